package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 打卡菜单项(type 1 计步,2 戒烟,3 高血压,4 糖尿病)
 */
public class HealthMenu implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private Long id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("type")
    private Integer type = null;

    @SerializedName("url")
    private String url = null;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
