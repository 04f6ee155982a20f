/*
 * Holds the result of the health-user check as Gson decodes it, an identity number string and an
 * enable flag, both readable only through getters. enable is a boxed Boolean and is null when its
 * key is missing.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 健康服务用户：身份证号与是否开通
 */
@ApiModel(description = "健康服务用户：身份证号与是否开通")
public class HealthUser implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("idNO")
  private String idNO = null;

  @SerializedName("enable")
  private Boolean enable = null;

  @ApiModelProperty(example = "null", value = "")
  public String getIdNO() {
    return idNO;
  }

  @ApiModelProperty(example = "null", value = "")
  public Boolean getEnable() {
    return enable;
  }
}
