/*
 * Gson-mapped model of one step-count entry, filled from the JSON keys date, step and distance.
 * The fields start null and have only getters, so a key missing from the reply stays null instead
 * of becoming zero or empty.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 一条历史步数记录
 */
@ApiModel(description = "一条历史步数记录")
public class StepDate implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The date is kept as the raw JSON string and is not parsed into a date type.
   */
  @SerializedName("date")
  private String date = null;

  @SerializedName("step")
  private Integer step = null;

  @SerializedName("distance")
  private Float distance = null;

  @ApiModelProperty(example = "null", value = "")
  public String getDate() {
    return date;
  }

  @ApiModelProperty(example = "null", value = "")
  public Integer getStep() {
    return step;
  }

  @ApiModelProperty(example = "null", value = "")
  public Float getDistance() {
    return distance;
  }
}
