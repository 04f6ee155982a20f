/*
 * Holds four nullable text values that Gson maps to the JSON keys given in the SerializedName
 * annotations. Each value is set either through a fluent method that returns the same instance or
 * through a plain setter, and read through its getter. Equality, hashing and the text form all
 * cover the same four fields, so instances act as value objects in sets and maps.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * 血脂类信息
 */
public class VoBloodFatInfo implements Serializable   {
  private static final long serialVersionUID = 1L;

  @SerializedName("hplDrug")
  private String hplDrug = null;

  @SerializedName("hplStatus")
  private String hplStatus = null;

  @SerializedName("hplYears")
  private String hplYears = null;

  /**
   * Kept as text, so equals matches it exactly: "1" and "01" count as different values.
   */
  @SerializedName("isHpl")
  private String isHpl = null;

  /**
   * Returns this instance so calls chain, e.g. new VoBloodFatInfo().isHpl("1").hplYears("3") sets
   * two fields in one expression.
   */
  public VoBloodFatInfo hplDrug(String hplDrug) {
    this.hplDrug = hplDrug;
    return this;
  }

   /**
   * 高血脂在用药品 逗号分隔 他汀 贝特 烟酸 其他
   * @return hplDrug
  **/
  @ApiModelProperty(example = "null", value = "高血脂在用药品 逗号分隔 他汀 贝特 烟酸 其他")
  public String getHplDrug() {
    return hplDrug;
  }

  public void setHplDrug(String hplDrug) {
    this.hplDrug = hplDrug;
  }

  public VoBloodFatInfo hplStatus(String hplStatus) {
    this.hplStatus = hplStatus;
    return this;
  }

   /**
   * 高血脂症状 逗号分隔 低密度脂蛋白高(LDL) 高密度脂蛋白低(LDL) 甘油三酯高（TG）总胆固醇高（TC）
   * @return hplStatus
  **/
  @ApiModelProperty(example = "null", value = "高血脂症状 逗号分隔 低密度脂蛋白高(LDL) 高密度脂蛋白低(LDL) 甘油三酯高（TG）总胆固醇高（TC）")
  public String getHplStatus() {
    return hplStatus;
  }

  public void setHplStatus(String hplStatus) {
    this.hplStatus = hplStatus;
  }

  public VoBloodFatInfo hplYears(String hplYears) {
    this.hplYears = hplYears;
    return this;
  }

   /**
   * 高血脂年数
   * @return hplYears
  **/
  @ApiModelProperty(example = "null", value = "高血脂年数")
  public String getHplYears() {
    return hplYears;
  }

  public void setHplYears(String hplYears) {
    this.hplYears = hplYears;
  }

  public VoBloodFatInfo isHpl(String isHpl) {
    this.isHpl = isHpl;
    return this;
  }

   /**
   * 是否有高血脂 1：有 0：无
   * @return isHpl
  **/
  @ApiModelProperty(example = "null", value = "是否有高血脂 1：有 0：无")
  public String getIsHpl() {
    return isHpl;
  }

  public void setIsHpl(String isHpl) {
    this.isHpl = isHpl;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof makes a subclass instance unequal even when
    // every field value is the same.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VoBloodFatInfo voBloodFatInfo = (VoBloodFatInfo) o;
    // Objects.equals treats two nulls as equal, so two instances with every field unset compare
    // equal.
    return Objects.equals(this.hplDrug, voBloodFatInfo.hplDrug) &&
        Objects.equals(this.hplStatus, voBloodFatInfo.hplStatus) &&
        Objects.equals(this.hplYears, voBloodFatInfo.hplYears) &&
        Objects.equals(this.isHpl, voBloodFatInfo.isHpl);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal instances always get equal hash
    // codes.
    return Objects.hash(hplDrug, hplStatus, hplYears, isHpl);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VoBloodFatInfo {\n");
    
    sb.append("    hplDrug: ").append(toIndentedString(hplDrug)).append("\n");
    sb.append("    hplStatus: ").append(toIndentedString(hplStatus)).append("\n");
    sb.append("    hplYears: ").append(toIndentedString(hplYears)).append("\n");
    sb.append("    isHpl: ").append(toIndentedString(isHpl)).append("\n");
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
    // Indents every line after the first by four spaces so a multi-line value stays under its
    // label: "a\nb" becomes "a\n    b"; a null field prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
