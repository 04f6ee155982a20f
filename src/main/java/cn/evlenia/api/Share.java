package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 分享内容
 */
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

    public String getFileurl() {
        return fileurl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgurl() {
        return imgurl;
    }
}
