/*
 * Holds the single message string from a check-in reply, read from the "message" key. With no
 * setter, it is null unless that key was present.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 戒烟打卡的提示
 */
@ApiModel(description = "戒烟打卡的提示")
public class ReturnSmokeCard implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("message")
  private String message = null;

  @ApiModelProperty(example = "null", value = "")
  public String getMessage() {
    return message;
  }
}
