/*
 * Carries four values for a streak summary: total and consecutive counts as unparsed strings, and
 * beannumber and achievement as boxed integers. Every field starts null and has no setter, so
 * values come from Gson reading keys with these exact names. Unboxing a missing integer throws
 * NullPointerException.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 戒烟累计、连续天数、健康豆与成就
 */
@ApiModel(description = "戒烟累计、连续天数、健康豆与成就")
public class ReturnSmokeShow implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("totalnumber")
  private String totalnumber = null;

  @SerializedName("continuenumber")
  private String continuenumber = null;

  @SerializedName("beannumber")
  private Integer beannumber = null;

  @SerializedName("achievement")
  private Integer achievement = null;

  @ApiModelProperty(example = "null", value = "")
  public String getTotalnumber() {
    return totalnumber;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getContinuenumber() {
    return continuenumber;
  }

  @ApiModelProperty(example = "null", value = "")
  public Integer getBeannumber() {
    return beannumber;
  }

  @ApiModelProperty(example = "null", value = "")
  public Integer getAchievement() {
    return achievement;
  }
}
