/*
 * Stores four nullable text values bound by Gson to the JSON keys in the SerializedName
 * annotations. Values go in through chaining methods that return the same object or through
 * setters, and come out through getters. The equals, hashCode and toString methods each cover all
 * four fields, so two objects with the same text in every field are interchangeable in hash-based
 * collections.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * 血糖信息
 */
public class VoBloodSugarInfo implements Serializable   {
  private static final long serialVersionUID = 1L;

  @SerializedName("diabDrug")
  private String diabDrug = null;

  @SerializedName("diabStatus")
  private String diabStatus = null;

  @SerializedName("diabYears")
  private String diabYears = null;

  /**
   * Stored as text, not a boolean, so nothing here limits it to particular values; equals compares
   * whatever string was set.
   */
  @SerializedName("isDiab")
  private String isDiab = null;

  /**
   * Returns this for chaining: new VoBloodSugarInfo().isDiab("1").diabYears("5") sets two fields
   * in one expression.
   */
  public VoBloodSugarInfo diabDrug(String diabDrug) {
    this.diabDrug = diabDrug;
    return this;
  }

   /**
   * 药物
   * @return diabDrug
  **/
  @ApiModelProperty(example = "null", value = "药物")
  public String getDiabDrug() {
    return diabDrug;
  }

  public void setDiabDrug(String diabDrug) {
    this.diabDrug = diabDrug;
  }

  public VoBloodSugarInfo diabStatus(String diabStatus) {
    this.diabStatus = diabStatus;
    return this;
  }

   /**
   * 患病状态
   * @return diabStatus
  **/
  @ApiModelProperty(example = "null", value = "患病状态")
  public String getDiabStatus() {
    return diabStatus;
  }

  public void setDiabStatus(String diabStatus) {
    this.diabStatus = diabStatus;
  }

  public VoBloodSugarInfo diabYears(String diabYears) {
    this.diabYears = diabYears;
    return this;
  }

   /**
   * 患病年限
   * @return diabYears
  **/
  @ApiModelProperty(example = "null", value = "患病年限")
  public String getDiabYears() {
    return diabYears;
  }

  public void setDiabYears(String diabYears) {
    this.diabYears = diabYears;
  }

  public VoBloodSugarInfo isDiab(String isDiab) {
    this.isDiab = isDiab;
    return this;
  }

   /**
   * 是否有血糖 1：有 0：无
   * @return isDiab
  **/
  @ApiModelProperty(example = "null", value = "是否有血糖 1：有 0：无")
  public String getIsDiab() {
    return isDiab;
  }

  public void setIsDiab(String isDiab) {
    this.isDiab = isDiab;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass equality rejects subclasses as well as null, keeping equals symmetric between this
    // class and any subclass.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VoBloodSugarInfo voBloodSugarInfo = (VoBloodSugarInfo) o;
    // Null-safe per field: two objects whose diabStatus values are both null still match on that
    // field.
    return Objects.equals(this.diabDrug, voBloodSugarInfo.diabDrug) &&
        Objects.equals(this.diabStatus, voBloodSugarInfo.diabStatus) &&
        Objects.equals(this.diabYears, voBloodSugarInfo.diabYears) &&
        Objects.equals(this.isDiab, voBloodSugarInfo.isDiab);
  }

  @Override
  public int hashCode() {
    // Mirrors the field list in equals; a field added to one and not the other would break
    // hash-based lookups.
    return Objects.hash(diabDrug, diabStatus, diabYears, isDiab);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VoBloodSugarInfo {\n");
    
    sb.append("    diabDrug: ").append(toIndentedString(diabDrug)).append("\n");
    sb.append("    diabStatus: ").append(toIndentedString(diabStatus)).append("\n");
    sb.append("    diabYears: ").append(toIndentedString(diabYears)).append("\n");
    sb.append("    isDiab: ").append(toIndentedString(isDiab)).append("\n");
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
    // Shifts continuation lines right by four spaces, e.g. "a\nb" becomes "a\n    b"; a null field
    // prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
