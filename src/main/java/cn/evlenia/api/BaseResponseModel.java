/*
 * Gson fills httpCode and msg from the JSON keys named in @SerializedName, and each stays null
 * when its key is absent. Each subclass adds one typed data field on top of these two and inherits
 * these getters.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 答复外层：httpCode(200 成功,401 未登录,400 拒绝)与提示 msg
 */
@ApiModel(description = "答复外层：httpCode(200 成功,401 未登录,400 拒绝)与提示 msg")
public class BaseResponseModel implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("httpCode")
  private Integer httpCode = null;

  @SerializedName("msg")
  private String msg = null;

  @ApiModelProperty(example = "null", value = "")
  public Integer getHttpCode() {
    return httpCode;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getMsg() {
    return msg;
  }
}
