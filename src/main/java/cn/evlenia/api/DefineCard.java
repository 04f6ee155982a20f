/*
 * Carries one custom check-in item as read from JSON: a numeric id and a name, each left null when
 * the response lacks that key.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 自定义打卡
 */
@ApiModel(description = "自定义打卡")
public class DefineCard implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private Long id = null;

  @SerializedName("cardName")
  private String cardName = null;

  @ApiModelProperty(example = "null", value = "")
  public Long getId() {
    return id;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getCardName() {
    return cardName;
  }
}
