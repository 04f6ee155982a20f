/*
 * Carries only a message string, filled by Gson from the "message" key and returned as received,
 * or null when the key is absent.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 计步操作的提示
 */
@ApiModel(description = "计步操作的提示")
public class ReturnStepCard implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("message")
  private String message = null;

  @ApiModelProperty(example = "null", value = "")
  public String getMessage() {
    return message;
  }
}
