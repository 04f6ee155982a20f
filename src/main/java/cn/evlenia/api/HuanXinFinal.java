/*
 * Bundles a list of HuanXin entries with one Regist value into a Serializable object whose JSON
 * keys are fixed by Gson's SerializedName annotations. Each field has a getter, a plain setter and
 * a fluent setter that returns this, so calls chain, e.g. new
 * HuanXinFinal().regist(r).addHuanXinsItem(h). equals, hashCode and toString all cover both
 * fields.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HuanXinFinal implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Starts as an empty ArrayList so addHuanXinsItem works at once; after huanXins(null) or
   * setHuanXins(null), addHuanXinsItem throws NullPointerException.
   */
  @SerializedName("huanXins")
  private List<HuanXin> huanXins = new ArrayList<>();

  @SerializedName("regist")
  private Regist regist = null;

  /**
   * Stores the caller's list reference itself, so later changes to that list show through this
   * object.
   */
  public HuanXinFinal huanXins(List<HuanXin> huanXins) {
    this.huanXins = huanXins;
    return this;
  }

  public HuanXinFinal addHuanXinsItem(HuanXin huanXinsItem) {
    this.huanXins.add(huanXinsItem);
    return this;
  }

   /**
   * Get huanXins
   * @return huanXins
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<HuanXin> getHuanXins() {
    return huanXins;
  }

  public void setHuanXins(List<HuanXin> huanXins) {
    this.huanXins = huanXins;
  }

  public HuanXinFinal regist(Regist regist) {
    this.regist = regist;
    return this;
  }

   /**
   * Get regist
   * @return regist
  **/
  @ApiModelProperty(example = "null", value = "")
  public Regist getRegist() {
    return regist;
  }

  public void setRegist(Regist regist) {
    this.regist = regist;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a HuanXinFinal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HuanXinFinal huanXinFinal = (HuanXinFinal) o;
    return Objects.equals(this.huanXins, huanXinFinal.huanXins) &&
        Objects.equals(this.regist, huanXinFinal.regist);
  }

  @Override
  public int hashCode() {
    return Objects.hash(huanXins, regist);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HuanXinFinal {\n");
    
    sb.append("    huanXins: ").append(toIndentedString(huanXins)).append("\n");
    sb.append("    regist: ").append(toIndentedString(regist)).append("\n");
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
    // under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
