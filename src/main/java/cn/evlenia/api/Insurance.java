package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 保险产品
 */
public class Insurance implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("title")
    private String title = null;

    @SerializedName("url")
    private String url = null;

    @SerializedName("enable")
    private Boolean enable = null;

    @SerializedName("img")
    private String img = null;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Boolean getEnable() {
        return enable;
    }

    public String getImg() {
        return img;
    }
}
