/*
 * Pairs a code with its display name for a lookup list; Gson fills both from the "code" and "name"
 * keys, and callers can only read them through the getters.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 代码项(证件类型、关系)
 */
@ApiModel(description = "代码项(证件类型、关系)")
public class CodeItemBean implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("code")
  private String code = null;

  @SerializedName("name")
  private String name = null;

  @ApiModelProperty(example = "null", value = "")
  public String getCode() {
    return code;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getName() {
    return name;
  }
}
