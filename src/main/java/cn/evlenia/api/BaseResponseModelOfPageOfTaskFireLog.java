/*
 * Gson reads httpCode and msg through the parent and the "data" key into a PageOfTaskFireLog; data
 * stays null when that key is missing or null.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 答复：外层加数据 data
 */
@ApiModel(description = "答复：外层加数据 data")
public class BaseResponseModelOfPageOfTaskFireLog extends BaseResponseModel {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private PageOfTaskFireLog data = null;

  @ApiModelProperty(example = "null", value = "")
  public PageOfTaskFireLog getData() {
    return data;
  }
}
