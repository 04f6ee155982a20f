/*
 * Read-only Gson model of a login reply carrying the session string and cardNo. Each field is null
 * when the JSON lacks its key.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 登录结果：会话与身份证号
 */
@ApiModel(description = "登录结果：会话与身份证号")
public class VoLogin implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Only a getter exists, so the value comes solely from decoding.
   */
  @SerializedName("session")
  private String session = null;

  @SerializedName("cardNo")
  private String cardNo = null;

  @ApiModelProperty(example = "null", value = "")
  public String getSession() {
    return session;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getCardNo() {
    return cardNo;
  }
}
