/*
 * Holds one measurement record that Gson maps to and from JSON, each field bound by
 * @SerializedName to a key of the same name, including the separate keys id and id_. It carries
 * two Float readings with an Integer status for each, an Integer heart value, the owning userId, a
 * free-text remark, an enable flag, and audit data on who created or updated the record and when,
 * stored as Joda DateTime values. Every field starts as null and is filled through a chaining
 * method or a plain setter. equals, hashCode and toString each cover all fourteen fields.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * 用户血压信息实体
 */
@ApiModel(description = "用户血压信息实体")

public class BloodMessage implements Serializable {
  /**
   * Java serialization compares this value with the one stored in a stream and rejects the stream
   * on a mismatch.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("createBy")
  private Long createBy = null;

  @SerializedName("createTime")
  private DateTime createTime = null;

  /**
   * Boxed Boolean, so it has three states: true, false, and null when the JSON key was absent or
   * the field was never set.
   */
  @SerializedName("enable")
  private Boolean enable = null;

  @SerializedName("heart")
  private Integer heart = null;

  @SerializedName("high")
  private Float high = null;

  @SerializedName("hightype")
  private Integer hightype = null;

  @SerializedName("id")
  private Long id = null;

  /**
   * A String kept apart from the Long id; both take part in equality, so two records with the same
   * id but different id_ are unequal.
   */
  @SerializedName("id_")
  private String id_ = null;

  @SerializedName("low")
  private Float low = null;

  @SerializedName("lowtype")
  private Integer lowtype = null;

  @SerializedName("remark")
  private String remark = null;

  @SerializedName("updateBy")
  private Long updateBy = null;

  @SerializedName("updateTime")
  private DateTime updateTime = null;

  @SerializedName("userId")
  private Long userId = null;

  /**
   * Like every lower-case method named after a field here, this assigns and returns this, so a
   * record can be built in one expression such as new BloodMessage().userId(7L).heart(72).
   */
  public BloodMessage createBy(Long createBy) {
    this.createBy = createBy;
    return this;
  }

   /**
   * Get createBy
   * @return createBy
  **/
  @ApiModelProperty(example = "null", value = "")
  public Long getCreateBy() {
    return createBy;
  }

  public void setCreateBy(Long createBy) {
    this.createBy = createBy;
  }

  public BloodMessage createTime(DateTime createTime) {
    this.createTime = createTime;
    return this;
  }

   /**
   * Get createTime
   * @return createTime
  **/
  @ApiModelProperty(example = "null", value = "")
  public DateTime getCreateTime() {
    return createTime;
  }

  public void setCreateTime(DateTime createTime) {
    this.createTime = createTime;
  }

  public BloodMessage enable(Boolean enable) {
    this.enable = enable;
    return this;
  }

   /**
   * Get enable
   * @return enable
  **/
  @ApiModelProperty(example = "null", value = "")
  public Boolean getEnable() {
    return enable;
  }

  public void setEnable(Boolean enable) {
    this.enable = enable;
  }

  public BloodMessage heart(Integer heart) {
    this.heart = heart;
    return this;
  }

   /**
   * 心率
   * @return heart
  **/
  @ApiModelProperty(example = "null", value = "心率")
  public Integer getHeart() {
    return heart;
  }

  public void setHeart(Integer heart) {
    this.heart = heart;
  }

  /**
   * Accepts any Float, including null and NaN; no range or relation to low is checked here.
   */
  public BloodMessage high(Float high) {
    this.high = high;
    return this;
  }

   /**
   * 低压
   * @return high
  **/
  @ApiModelProperty(example = "null", value = "低压")
  public Float getHigh() {
    return high;
  }

  public void setHigh(Float high) {
    this.high = high;
  }

  public BloodMessage hightype(Integer hightype) {
    this.hightype = hightype;
    return this;
  }

   /**
   * 高压状态
   * @return hightype
  **/
  @ApiModelProperty(example = "null", value = "高压状态")
  public Integer getHightype() {
    return hightype;
  }

  public void setHightype(Integer hightype) {
    this.hightype = hightype;
  }

  public BloodMessage id(Long id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(example = "null", value = "")
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public BloodMessage id_(String id_) {
    this.id_ = id_;
    return this;
  }

   /**
   * Get id_
   * @return id_
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getId_() {
    return id_;
  }

  public void setId_(String id_) {
    this.id_ = id_;
  }

  public BloodMessage low(Float low) {
    this.low = low;
    return this;
  }

   /**
   * 高压
   * @return low
  **/
  @ApiModelProperty(example = "null", value = "高压")
  public Float getLow() {
    return low;
  }

  public void setLow(Float low) {
    this.low = low;
  }

  public BloodMessage lowtype(Integer lowtype) {
    this.lowtype = lowtype;
    return this;
  }

   /**
   * 低压状态
   * @return lowtype
  **/
  @ApiModelProperty(example = "null", value = "低压状态")
  public Integer getLowtype() {
    return lowtype;
  }

  public void setLowtype(Integer lowtype) {
    this.lowtype = lowtype;
  }

  public BloodMessage remark(String remark) {
    this.remark = remark;
    return this;
  }

   /**
   * Get remark
   * @return remark
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public BloodMessage updateBy(Long updateBy) {
    this.updateBy = updateBy;
    return this;
  }

   /**
   * Get updateBy
   * @return updateBy
  **/
  @ApiModelProperty(example = "null", value = "")
  public Long getUpdateBy() {
    return updateBy;
  }

  public void setUpdateBy(Long updateBy) {
    this.updateBy = updateBy;
  }

  public BloodMessage updateTime(DateTime updateTime) {
    this.updateTime = updateTime;
    return this;
  }

   /**
   * Get updateTime
   * @return updateTime
  **/
  @ApiModelProperty(example = "null", value = "")
  public DateTime getUpdateTime() {
    return updateTime;
  }

  public void setUpdateTime(DateTime updateTime) {
    this.updateTime = updateTime;
  }

  public BloodMessage userId(Long userId) {
    this.userId = userId;
    return this;
  }

   /**
   * 用户id
   * @return userId
  **/
  @ApiModelProperty(example = "null", value = "用户id")
  public Long getUserId() {
    return userId;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BloodMessage bloodMessage = (BloodMessage) o;
    // Floats compare through Float.equals, so NaN equals NaN but 0.0f and -0.0f differ; DateTime
    // fields compare by instant and chronology, so the same moment in two time zones counts as
    // unequal.
    return Objects.equals(this.createBy, bloodMessage.createBy) &&
        Objects.equals(this.createTime, bloodMessage.createTime) &&
        Objects.equals(this.enable, bloodMessage.enable) &&
        Objects.equals(this.heart, bloodMessage.heart) &&
        Objects.equals(this.high, bloodMessage.high) &&
        Objects.equals(this.hightype, bloodMessage.hightype) &&
        Objects.equals(this.id, bloodMessage.id) &&
        Objects.equals(this.id_, bloodMessage.id_) &&
        Objects.equals(this.low, bloodMessage.low) &&
        Objects.equals(this.lowtype, bloodMessage.lowtype) &&
        Objects.equals(this.remark, bloodMessage.remark) &&
        Objects.equals(this.updateBy, bloodMessage.updateBy) &&
        Objects.equals(this.updateTime, bloodMessage.updateTime) &&
        Objects.equals(this.userId, bloodMessage.userId);
  }

  @Override
  public int hashCode() {
    // Objects.hash folds the fourteen values as result = 31 * result + hash, starting from 1 with
    // null counted as 0, so it agrees with equals field for field.
    return Objects.hash(createBy, createTime, enable, heart, high, hightype, id, id_, low, lowtype, remark, updateBy, updateTime, userId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BloodMessage {\n");
    
    // Fields print in declaration order, one per line, with a null value shown as the word null.
    sb.append("    createBy: ").append(toIndentedString(createBy)).append("\n");
    sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
    sb.append("    enable: ").append(toIndentedString(enable)).append("\n");
    sb.append("    heart: ").append(toIndentedString(heart)).append("\n");
    sb.append("    high: ").append(toIndentedString(high)).append("\n");
    sb.append("    hightype: ").append(toIndentedString(hightype)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    id_: ").append(toIndentedString(id_)).append("\n");
    sb.append("    low: ").append(toIndentedString(low)).append("\n");
    sb.append("    lowtype: ").append(toIndentedString(lowtype)).append("\n");
    sb.append("    remark: ").append(toIndentedString(remark)).append("\n");
    sb.append("    updateBy: ").append(toIndentedString(updateBy)).append("\n");
    sb.append("    updateTime: ").append(toIndentedString(updateTime)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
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
    // A value whose text is "x\ny" becomes "x\n    y", keeping continuation lines indented inside
    // the braces.
    return o.toString().replace("\n", "\n    ");
  }
}
