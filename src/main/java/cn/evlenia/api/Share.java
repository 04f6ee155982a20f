/*
 * Holds four strings for a piece of shared content: a file URL, a title, a description and an
 * image URL, each mapped from the JSON key of the same name. None has a setter and all start null,
 * so an absent key leaves its getter returning null.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 分享内容
 */
@ApiModel(description = "分享内容")
public class Share implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("fileurl")
  private String fileurl = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("desc")
  private String desc = null;

  @SerializedName("imgurl")
  private String imgurl = null;

  @ApiModelProperty(example = "null", value = "")
  public String getFileurl() {
    return fileurl;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getTitle() {
    return title;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getDesc() {
    return desc;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getImgurl() {
    return imgurl;
  }
}
