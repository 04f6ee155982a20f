/*
 * Gson model of an app-version record. The fields code, versionCode, versionName, downloadUrl and
 * description are read from same-named JSON keys. All fields start null and have only getters.
 * versionCode is a boxed Integer, so unboxing it to an int when the key is absent throws
 * NullPointerException.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 应用版本
 */
@ApiModel(description = "应用版本")
public class SysUpdate implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("code")
  private String code = null;

  @SerializedName("versionCode")
  private Integer versionCode = null;

  @SerializedName("versionName")
  private String versionName = null;

  @SerializedName("downloadUrl")
  private String downloadUrl = null;

  @SerializedName("description")
  private String description = null;

  @ApiModelProperty(example = "null", value = "")
  public String getCode() {
    return code;
  }

  @ApiModelProperty(example = "null", value = "")
  public Integer getVersionCode() {
    return versionCode;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getVersionName() {
    return versionName;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getDownloadUrl() {
    return downloadUrl;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getDescription() {
    return description;
  }
}
