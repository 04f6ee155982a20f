/*
 * Holds one policyholder's details as a Gson-mapped, Java-serializable bean with eight nullable
 * fields, each read and written only through a plain getter and setter with no validation. It has
 * the same shape as HMserviceInsUserBBR except that it has no email field and adds
 * relationWithBbr. The @SerializedName values fix the JSON keys independently of the Java field
 * names.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 投保人
 */
@ApiModel(description = "投保人")
public class HMserviceInsUserTBR implements Serializable {
  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("name")
  private String name = null;

  @SerializedName("cardNo")
  private String cardNo = null;

  /**
   * birthday is kept as text, with no format check in this class.
   */
  @SerializedName("birthday")
  private String birthday = null;

  @SerializedName("mobile")
  private String mobile = null;

  @SerializedName("sex")
  private Integer sex = null;

  @SerializedName("cardType")
  private Integer cardType = null;

  @SerializedName("isUsual")
  private Integer isUsual = null;

  /**
   * relationWithBbr is an Integer code stored as received; this class does not check it against
   * any set of allowed values.
   */
  @SerializedName("relationWithBbr")
  private Integer relationWithBbr = null;

  @ApiModelProperty(example = "null", value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getCardNo() {
    return cardNo;
  }

  public void setCardNo(String cardNo) {
    this.cardNo = cardNo;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getBirthday() {
    return birthday;
  }

  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  @ApiModelProperty(example = "null", value = "")
  public Integer getSex() {
    return sex;
  }

  public void setSex(Integer sex) {
    this.sex = sex;
  }

  @ApiModelProperty(example = "null", value = "")
  public Integer getCardType() {
    return cardType;
  }

  public void setCardType(Integer cardType) {
    this.cardType = cardType;
  }

  @ApiModelProperty(example = "null", value = "")
  public Integer getIsUsual() {
    return isUsual;
  }

  public void setIsUsual(Integer isUsual) {
    this.isUsual = isUsual;
  }

  @ApiModelProperty(example = "null", value = "")
  public Integer getRelationWithBbr() {
    return relationWithBbr;
  }

  public void setRelationWithBbr(Integer relationWithBbr) {
    this.relationWithBbr = relationWithBbr;
  }
}
