/*
 * Wraps one server message string, filled by Gson from the "message" key. There is no setter, so
 * null means the response carried no such key.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 血压、血糖记录保存的提示
 */
@ApiModel(description = "血压、血糖记录保存的提示")
public class ReturnBloodCard implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("message")
  private String message = null;

  @ApiModelProperty(example = "null", value = "")
  public String getMessage() {
    return message;
  }
}
