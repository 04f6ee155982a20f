/*
 * Has the same three keys and types as ReturnBloodShow. totalnumber and continuenumber are
 * returned as raw strings and beannumber as an Integer. Every field stays null when its key is
 * absent, so callers must parse and null-check the values themselves.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 血糖打卡累计、连续天数与健康豆
 */
@ApiModel(description = "血糖打卡累计、连续天数与健康豆")
public class ReturnDiabetesShow implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("totalnumber")
  private String totalnumber = null;

  @SerializedName("continuenumber")
  private String continuenumber = null;

  @SerializedName("beannumber")
  private Integer beannumber = null;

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
}
