/*
 * Represents one check-in menu entry read from a response: an id, a display name, a type code and
 * a link. Gson binds each of these to its @SerializedName key, and callers can read them only
 * through getters.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 打卡菜单项(type 1 计步,2 戒烟,3 高血压,4 糖尿病)
 */
@ApiModel(description = "打卡菜单项(type 1 计步,2 戒烟,3 高血压,4 糖尿病)")
public class HealthMenu implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private Long id = null;

  @SerializedName("name")
  private String name = null;

  /**
   * The type code is not validated, so a value outside the documented set, or null from a missing
   * key, reaches callers unchanged.
   */
  @SerializedName("type")
  private Integer type = null;

  @SerializedName("url")
  private String url = null;

  @ApiModelProperty(example = "null", value = "")
  public Long getId() {
    return id;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getName() {
    return name;
  }

  @ApiModelProperty(example = "null", value = "")
  public Integer getType() {
    return type;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getUrl() {
    return url;
  }
}
