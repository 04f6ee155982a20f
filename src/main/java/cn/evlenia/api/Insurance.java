/*
 * Holds one insurance product entry as Gson decodes it: a title, a url, an image and an enable
 * flag. Each is filled from the key in its @SerializedName and can be read only through getters.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 保险产品
 */
@ApiModel(description = "保险产品")
public class Insurance implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("title")
  private String title = null;

  @SerializedName("url")
  private String url = null;

  /**
   * enable is a boxed Boolean, so it is null when the key is absent; testing it with
   * Boolean.TRUE.equals avoids an unboxing exception.
   */
  @SerializedName("enable")
  private Boolean enable = null;

  @SerializedName("img")
  private String img = null;

  @ApiModelProperty(example = "null", value = "")
  public String getTitle() {
    return title;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getUrl() {
    return url;
  }

  @ApiModelProperty(example = "null", value = "")
  public Boolean getEnable() {
    return enable;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getImg() {
    return img;
  }
}
