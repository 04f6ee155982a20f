/*
 * Pairs two lists from one response: menu entries under "healthMenu" and user-defined cards under
 * "define". Each list is null, not empty, when its key is absent, and the getters return the
 * stored lists themselves.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 打卡菜单与用户的自定义打卡
 */
@ApiModel(description = "打卡菜单与用户的自定义打卡")
public class ReturnMenu implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("healthMenu")
  private List<HealthMenu> healthMenu = null;

  @SerializedName("define")
  private List<DefineCard> define = null;

  @ApiModelProperty(example = "null", value = "")
  public List<HealthMenu> getHealthMenu() {
    return healthMenu;
  }

  @ApiModelProperty(example = "null", value = "")
  public List<DefineCard> getDefine() {
    return define;
  }
}
