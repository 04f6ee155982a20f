/*
 * Holds what the client needs to open the ask-a-doctor entry: two page addresses, a queue name, an
 * IM service value, and a login name and password. Gson fills each field from its matching key,
 * and a field stays null when its key is absent.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 问医生入口：页面地址与聊天账号
 */
@ApiModel(description = "问医生入口：页面地址与聊天账号")
public class Diao implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("url")
  private String url = null;

  @SerializedName("h5url")
  private String h5url = null;

  @SerializedName("queueName")
  private String queueName = null;

  @SerializedName("imService")
  private String imService = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Kept as a plain String that getPassword returns unchanged. Because the class is Serializable,
   * it is written out with the other fields whenever an instance is serialized.
   */
  @SerializedName("password")
  private String password = null;

  @ApiModelProperty(example = "null", value = "")
  public String getUrl() {
    return url;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getH5url() {
    return h5url;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getQueueName() {
    return queueName;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getImService() {
    return imService;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getName() {
    return name;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getPassword() {
    return password;
  }
}
