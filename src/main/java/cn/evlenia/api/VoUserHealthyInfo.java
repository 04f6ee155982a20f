/*
 * Carries two nullable text values that Gson binds to the JSON keys in the SerializedName
 * annotations, set through chaining methods or setters and read through getters. Both fields feed
 * equals, hashCode and toString, so two objects with the same pair of strings are equal and hash
 * alike.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * 健康信息
 */
public class VoUserHealthyInfo implements Serializable   {
  private static final long serialVersionUID = 1L;

  @SerializedName("fhIllness")
  private String fhIllness = null;

  @SerializedName("healthStatus")
  private String healthStatus = null;

  /**
   * Returns this, so new VoUserHealthyInfo().fhIllness("a").healthStatus("b") fills both fields in
   * one expression.
   */
  public VoUserHealthyInfo fhIllness(String fhIllness) {
    this.fhIllness = fhIllness;
    return this;
  }

   /**
   * 所吃药物集合
   * @return fhIllness
  **/
  @ApiModelProperty(example = "null", value = "所吃药物集合")
  public String getFhIllness() {
    return fhIllness;
  }

  public void setFhIllness(String fhIllness) {
    this.fhIllness = fhIllness;
  }

  public VoUserHealthyInfo healthStatus(String healthStatus) {
    this.healthStatus = healthStatus;
    return this;
  }

   /**
   * 健康状态疾病
   * @return healthStatus
  **/
  @ApiModelProperty(example = "null", value = "健康状态疾病")
  public String getHealthStatus() {
    return healthStatus;
  }

  public void setHealthStatus(String healthStatus) {
    this.healthStatus = healthStatus;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VoUserHealthyInfo voUserHealthyInfo = (VoUserHealthyInfo) o;
    // Both fields must match; Objects.equals counts two nulls as a match, so two empty objects are
    // equal.
    return Objects.equals(this.fhIllness, voUserHealthyInfo.fhIllness) &&
        Objects.equals(this.healthStatus, voUserHealthyInfo.healthStatus);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares.
    return Objects.hash(fhIllness, healthStatus);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VoUserHealthyInfo {\n");
    
    sb.append("    fhIllness: ").append(toIndentedString(fhIllness)).append("\n");
    sb.append("    healthStatus: ").append(toIndentedString(healthStatus)).append("\n");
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
    // Each line after the first gets four leading spaces, so "a\nb" prints as "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
