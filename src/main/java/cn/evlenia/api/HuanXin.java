/*
 * Holds one doctor entry read from a response: the imService string, a name, a note and a head
 * image. Gson binds each of these to its @SerializedName key; the class exposes getters only, and
 * every field is null unless its key was present.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 医生
 */
@ApiModel(description = "医生")
public class HuanXin implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("imService")
  private String imService = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("note")
  private String note = null;

  @SerializedName("headImg")
  private String headImg = null;

  @ApiModelProperty(example = "null", value = "")
  public String getImService() {
    return imService;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getName() {
    return name;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getNote() {
    return note;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getHeadImg() {
    return headImg;
  }
}
