/*
 * Holds a chat account name and password read from JSON by their Gson key names. With no setters,
 * the values come from deserialization and stay null when a key is absent.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 聊天账号
 */
@ApiModel(description = "聊天账号")
public class Regist implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("name")
  private String name = null;

  @SerializedName("password")
  private String password = null;

  @ApiModelProperty(example = "null", value = "")
  public String getName() {
    return name;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getPassword() {
    return password;
  }
}
