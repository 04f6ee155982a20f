package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 打卡菜单与用户的自定义打卡
 */
public class ReturnMenu implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("healthMenu")
    private List<HealthMenu> healthMenu = null;

    @SerializedName("define")
    private List<DefineCard> define = null;

    public List<HealthMenu> getHealthMenu() {
        return healthMenu;
    }

    public List<DefineCard> getDefine() {
        return define;
    }
}
