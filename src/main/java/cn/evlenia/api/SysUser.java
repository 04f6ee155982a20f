/*
 * Gson model of the current user with account and cardNo. Only cardNo has a setter, so it can be
 * replaced after decoding while account keeps the decoded value.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 当前用户
 */
@ApiModel(description = "当前用户")
public class SysUser implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("account")
  private String account = null;

  @SerializedName("cardNo")
  private String cardNo = null;

  @ApiModelProperty(example = "null", value = "")
  public String getAccount() {
    return account;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getCardNo() {
    return cardNo;
  }

  /**
   * Overwrites only the local field; nothing here sends the change to the server.
   */
  public void setCardNo(String cardNo) {
    this.cardNo = cardNo;
  }
}
