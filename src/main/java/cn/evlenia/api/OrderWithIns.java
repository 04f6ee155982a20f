/*
 * Groups one HMserviceOrder with one HMserviceInsUserBBR and one HMserviceInsUserTBR in a
 * Serializable object whose JSON keys are fixed by Gson's SerializedName. Unlike OrderNoInsBean it
 * has no HMserviceUserBFR field. Each field has a getter, a plain setter and a setter that returns
 * this so calls chain. equals and hashCode compare all three fields by value, and toString prints
 * them one per line with nested output indented.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * 订单有保险
 */
@ApiModel(description = "订单有保险")
public class OrderWithIns implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * All three fields start null; nothing requires any of them to be set before the object is
   * serialized, compared or printed.
   */
  @SerializedName("hMserviceInsUserBBR")
  private HMserviceInsUserBBR hMserviceInsUserBBR = null;

  @SerializedName("hMserviceInsUserTBR")
  private HMserviceInsUserTBR hMserviceInsUserTBR = null;

  @SerializedName("hMserviceOrder")
  private HMserviceOrder hMserviceOrder = null;

  public OrderWithIns hMserviceInsUserBBR(HMserviceInsUserBBR hMserviceInsUserBBR) {
    this.hMserviceInsUserBBR = hMserviceInsUserBBR;
    return this;
  }

   /**
   * 被保人信息
   * @return hMserviceInsUserBBR
  **/
  @ApiModelProperty(example = "null", value = "被保人信息")
  public HMserviceInsUserBBR getHMserviceInsUserBBR() {
    return hMserviceInsUserBBR;
  }

  public void setHMserviceInsUserBBR(HMserviceInsUserBBR hMserviceInsUserBBR) {
    this.hMserviceInsUserBBR = hMserviceInsUserBBR;
  }

  public OrderWithIns hMserviceInsUserTBR(HMserviceInsUserTBR hMserviceInsUserTBR) {
    this.hMserviceInsUserTBR = hMserviceInsUserTBR;
    return this;
  }

   /**
   * 投保人信息
   * @return hMserviceInsUserTBR
  **/
  @ApiModelProperty(example = "null", value = "投保人信息")
  public HMserviceInsUserTBR getHMserviceInsUserTBR() {
    return hMserviceInsUserTBR;
  }

  public void setHMserviceInsUserTBR(HMserviceInsUserTBR hMserviceInsUserTBR) {
    this.hMserviceInsUserTBR = hMserviceInsUserTBR;
  }

  /**
   * Returns this, e.g. new OrderWithIns().hMserviceOrder(o).hMserviceInsUserBBR(b) sets two fields
   * and leaves the third null.
   */
  public OrderWithIns hMserviceOrder(HMserviceOrder hMserviceOrder) {
    this.hMserviceOrder = hMserviceOrder;
    return this;
  }

   /**
   * 订单信息
   * @return hMserviceOrder
  **/
  @ApiModelProperty(example = "null", value = "订单信息")
  public HMserviceOrder getHMserviceOrder() {
    return hMserviceOrder;
  }

  public void setHMserviceOrder(HMserviceOrder hMserviceOrder) {
    this.hMserviceOrder = hMserviceOrder;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance is never equal to an
    // OrderWithIns.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderWithIns orderWithIns = (OrderWithIns) o;
    return Objects.equals(this.hMserviceInsUserBBR, orderWithIns.hMserviceInsUserBBR) &&
        Objects.equals(this.hMserviceInsUserTBR, orderWithIns.hMserviceInsUserTBR) &&
        Objects.equals(this.hMserviceOrder, orderWithIns.hMserviceOrder);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares; changing one after the object is stored
    // as a HashMap key leaves it under its old hash.
    return Objects.hash(hMserviceInsUserBBR, hMserviceInsUserTBR, hMserviceOrder);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderWithIns {\n");
    
    // Each value is passed through toIndentedString so nested multi-line output stays indented
    // under its label.
    sb.append("    hMserviceInsUserBBR: ").append(toIndentedString(hMserviceInsUserBBR)).append("\n");
    sb.append("    hMserviceInsUserTBR: ").append(toIndentedString(hMserviceInsUserTBR)).append("\n");
    sb.append("    hMserviceOrder: ").append(toIndentedString(hMserviceOrder)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents each line after the first, e.g. "a\nb" becomes "a\n    b"; a one-line value comes
    // back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
