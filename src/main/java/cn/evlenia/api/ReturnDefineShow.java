/*
 * Groups a month label, streak and total counts kept as strings, and the per-day entries of that
 * month. getReturnDate returns the field itself, so changes made to that list are seen by this
 * object.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 自定义打卡月历：月份、连续与累计天数、每日标记
 */
@ApiModel(description = "自定义打卡月历：月份、连续与累计天数、每日标记")
public class ReturnDefineShow implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("month")
  private String month = null;

  @SerializedName("continuenumber")
  private String continuenumber = null;

  @SerializedName("totalnumber")
  private String totalnumber = null;

  /**
   * Gson builds the ReturnDate elements from the generic field type; a missing key leaves the list
   * null, not empty.
   */
  @SerializedName("returnDate")
  private List<ReturnDate> returnDate = null;

  @ApiModelProperty(example = "null", value = "")
  public String getMonth() {
    return month;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getContinuenumber() {
    return continuenumber;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getTotalnumber() {
    return totalnumber;
  }

  @ApiModelProperty(example = "null", value = "")
  public List<ReturnDate> getReturnDate() {
    return returnDate;
  }
}
