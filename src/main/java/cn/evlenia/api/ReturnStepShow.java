/*
 * Holds four nullable boxed numbers for the step summary, each read by Gson from its lower-case
 * key. goalstep, beannumber and step are Integers, and mile is a Float.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 今日步数、里程(公里)、目标步数与健康豆
 */
@ApiModel(description = "今日步数、里程(公里)、目标步数与健康豆")
public class ReturnStepShow implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("goalstep")
  private Integer goalstep = null;

  /**
   * Stored in single precision, so a distance such as 0.1 is held only approximately.
   */
  @SerializedName("mile")
  private Float mile = null;

  @SerializedName("beannumber")
  private Integer beannumber = null;

  @SerializedName("step")
  private Integer step = null;

  @ApiModelProperty(example = "null", value = "")
  public Integer getGoalstep() {
    return goalstep;
  }

  @ApiModelProperty(example = "null", value = "")
  public Float getMile() {
    return mile;
  }

  @ApiModelProperty(example = "null", value = "")
  public Integer getBeannumber() {
    return beannumber;
  }

  @ApiModelProperty(example = "null", value = "")
  public Integer getStep() {
    return step;
  }
}
