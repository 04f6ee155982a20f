package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 医生
 */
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

    public String getImService() {
        return imService;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getHeadImg() {
        return headImg;
    }
}
