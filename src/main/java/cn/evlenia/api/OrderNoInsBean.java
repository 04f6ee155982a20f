/*
 * Pairs one HMserviceOrder with one HMserviceUserBFR in a Serializable object whose JSON keys are
 * fixed by Gson's SerializedName. Unlike OrderWithIns it has no HMserviceInsUserBBR or
 * HMserviceInsUserTBR field. Chaining setters return this, and equals, hashCode and toString cover
 * both fields.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * 订单无保险
 */
@ApiModel(description = "订单无保险")
public class OrderNoInsBean implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Both fields start null and may stay so; two instances with both fields null compare equal.
   */
  @SerializedName("hMserviceOrder")
  private HMserviceOrder hMserviceOrder = null;

  @SerializedName("hMserviceUserBFR")
  private HMserviceUserBFR hMserviceUserBFR = null;

  public OrderNoInsBean hMserviceOrder(HMserviceOrder hMserviceOrder) {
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

  public OrderNoInsBean hMserviceUserBFR(HMserviceUserBFR hMserviceUserBFR) {
    this.hMserviceUserBFR = hMserviceUserBFR;
    return this;
  }

   /**
   * 被服务人信息
   * @return hMserviceUserBFR
  **/
  @ApiModelProperty(example = "null", value = "被服务人信息")
  public HMserviceUserBFR getHMserviceUserBFR() {
    return hMserviceUserBFR;
  }

  public void setHMserviceUserBFR(HMserviceUserBFR hMserviceUserBFR) {
    this.hMserviceUserBFR = hMserviceUserBFR;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals an OrderNoInsBean.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderNoInsBean orderNoInsBean = (OrderNoInsBean) o;
    return Objects.equals(this.hMserviceOrder, orderNoInsBean.hMserviceOrder) &&
        Objects.equals(this.hMserviceUserBFR, orderNoInsBean.hMserviceUserBFR);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects give equal hash codes.
    return Objects.hash(hMserviceOrder, hMserviceUserBFR);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderNoInsBean {\n");
    
    sb.append("    hMserviceOrder: ").append(toIndentedString(hMserviceOrder)).append("\n");
    sb.append("    hMserviceUserBFR: ").append(toIndentedString(hMserviceUserBFR)).append("\n");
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
    // Indents each line after the first, e.g. "a\nb" becomes "a\n    b", so nested output lines up
    // under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
