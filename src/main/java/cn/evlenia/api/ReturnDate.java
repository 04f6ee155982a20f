/*
 * Describes one calendar cell through a time string and two integer codes, each filled by Gson
 * from the key of the same name. The codes are boxed, so a missing key gives null rather than 0,
 * and they should be compared with equals, not ==.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 月历中的一天(type 0 无,1 未完成,2 已完成;istoday 1 为今天)
 */
@ApiModel(description = "月历中的一天(type 0 无,1 未完成,2 已完成;istoday 1 为今天)")
public class ReturnDate implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("time")
  private String time = null;

  @SerializedName("type")
  private Integer type = null;

  @SerializedName("istoday")
  private Integer istoday = null;

  @ApiModelProperty(example = "null", value = "")
  public String getTime() {
    return time;
  }

  @ApiModelProperty(example = "null", value = "")
  public Integer getType() {
    return type;
  }

  @ApiModelProperty(example = "null", value = "")
  public Integer getIstoday() {
    return istoday;
  }
}
