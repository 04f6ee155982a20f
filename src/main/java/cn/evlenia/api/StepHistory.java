/*
 * Gson-mapped step history: a top-level step and distance pair plus a list of StepDate entries
 * read from the key stepDate. Every field starts null and has only a getter. A reply that lacks
 * stepDate therefore yields null rather than an empty list, and callers must check for null before
 * iterating it.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 历史步数：最新一条与各条记录
 */
@ApiModel(description = "历史步数：最新一条与各条记录")
public class StepHistory implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("step")
  private Integer step = null;

  @SerializedName("distance")
  private Float distance = null;

  @SerializedName("stepDate")
  private List<StepDate> stepDate = null;

  @ApiModelProperty(example = "null", value = "")
  public Integer getStep() {
    return step;
  }

  @ApiModelProperty(example = "null", value = "")
  public Float getDistance() {
    return distance;
  }

  @ApiModelProperty(example = "null", value = "")
  public List<StepDate> getStepDate() {
    return stepDate;
  }
}
