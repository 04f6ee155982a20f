/*
 * Gson reads httpCode and msg through the parent and the "data" object into a Map of string keys
 * to string values; data stays null when the key is missing or null.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

/**
 * 答复：外层加数据 data
 */
@ApiModel(description = "答复：外层加数据 data")
public class BaseResponseModelOfMapOfstringAndstring extends BaseResponseModel {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private Map<String, String> data = null;

  @ApiModelProperty(example = "null", value = "")
  public Map<String, String> getData() {
    return data;
  }
}
