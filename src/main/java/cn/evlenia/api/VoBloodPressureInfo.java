/*
 * Carries five nullable text values that Gson maps to and from the JSON keys named in the
 * SerializedName annotations. Callers fill it with fluent methods that return the same object, so
 * assignments chain, or with plain setters, and read values back through getters. The equals,
 * hashCode and toString methods all walk the same five fields, keeping the three consistent.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * 血压类信息
 */
public class VoBloodPressureInfo implements Serializable   {
  /**
   * Fixed so Java serialization does not compute a version from the class layout, which would
   * change whenever members are added.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("htnDrug")
  private String htnDrug = null;

  /**
   * Both limits are stored as text with no numeric parsing or range check here, so "140" and
   * "140.0" are distinct values to equals.
   */
  @SerializedName("htnLimitH")
  private String htnLimitH = null;

  @SerializedName("htnLimitL")
  private String htnLimitL = null;

  @SerializedName("htnYears")
  private String htnYears = null;

  @SerializedName("isHtn")
  private String isHtn = null;

  public VoBloodPressureInfo htnDrug(String htnDrug) {
    this.htnDrug = htnDrug;
    return this;
  }

   /**
   * 药物
   * @return htnDrug
  **/
  @ApiModelProperty(example = "null", value = "药物")
  public String getHtnDrug() {
    return htnDrug;
  }

  public void setHtnDrug(String htnDrug) {
    this.htnDrug = htnDrug;
  }

  /**
   * Returns this, so a reading can be built in one expression, e.g. new
   * VoBloodPressureInfo().htnLimitH("140").htnLimitL("90").
   */
  public VoBloodPressureInfo htnLimitH(String htnLimitH) {
    this.htnLimitH = htnLimitH;
    return this;
  }

   /**
   * 高压
   * @return htnLimitH
  **/
  @ApiModelProperty(example = "null", value = "高压")
  public String getHtnLimitH() {
    return htnLimitH;
  }

  public void setHtnLimitH(String htnLimitH) {
    this.htnLimitH = htnLimitH;
  }

  public VoBloodPressureInfo htnLimitL(String htnLimitL) {
    this.htnLimitL = htnLimitL;
    return this;
  }

   /**
   * 低压
   * @return htnLimitL
  **/
  @ApiModelProperty(example = "null", value = "低压")
  public String getHtnLimitL() {
    return htnLimitL;
  }

  public void setHtnLimitL(String htnLimitL) {
    this.htnLimitL = htnLimitL;
  }

  public VoBloodPressureInfo htnYears(String htnYears) {
    this.htnYears = htnYears;
    return this;
  }

   /**
   * 患病年限
   * @return htnYears
  **/
  @ApiModelProperty(example = "null", value = "患病年限")
  public String getHtnYears() {
    return htnYears;
  }

  public void setHtnYears(String htnYears) {
    this.htnYears = htnYears;
  }

  public VoBloodPressureInfo isHtn(String isHtn) {
    this.isHtn = isHtn;
    return this;
  }

   /**
   * 是否有高血压 1：有 0：无
   * @return isHtn
  **/
  @ApiModelProperty(example = "null", value = "是否有高血压 1：有 0：无")
  public String getIsHtn() {
    return isHtn;
  }

  public void setIsHtn(String isHtn) {
    this.isHtn = isHtn;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A null argument or any other runtime class, including a subclass, is unequal before any
    // field is read.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VoBloodPressureInfo voBloodPressureInfo = (VoBloodPressureInfo) o;
    // All five fields must match, and Objects.equals counts two nulls as a match but null against
    // "0" as a mismatch.
    return Objects.equals(this.htnDrug, voBloodPressureInfo.htnDrug) &&
        Objects.equals(this.htnLimitH, voBloodPressureInfo.htnLimitH) &&
        Objects.equals(this.htnLimitL, voBloodPressureInfo.htnLimitL) &&
        Objects.equals(this.htnYears, voBloodPressureInfo.htnYears) &&
        Objects.equals(this.isHtn, voBloodPressureInfo.isHtn);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields equals compares, so equal objects land in the same hash bucket.
    return Objects.hash(htnDrug, htnLimitH, htnLimitL, htnYears, isHtn);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VoBloodPressureInfo {\n");
    
    sb.append("    htnDrug: ").append(toIndentedString(htnDrug)).append("\n");
    sb.append("    htnLimitH: ").append(toIndentedString(htnLimitH)).append("\n");
    sb.append("    htnLimitL: ").append(toIndentedString(htnLimitL)).append("\n");
    sb.append("    htnYears: ").append(toIndentedString(htnYears)).append("\n");
    sb.append("    isHtn: ").append(toIndentedString(isHtn)).append("\n");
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
    // Pads each line after the first with four spaces, so a value holding "x\ny" prints as "x\n
    // y" under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
