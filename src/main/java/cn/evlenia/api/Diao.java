package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 问医生入口：页面地址与聊天账号
 */
public class Diao implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("url")
    private String url = null;

    @SerializedName("h5url")
    private String h5url = null;

    @SerializedName("queueName")
    private String queueName = null;

    @SerializedName("imService")
    private String imService = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("password")
    private String password = null;

    public String getUrl() {
        return url;
    }

    public String getH5url() {
        return h5url;
    }

    public String getQueueName() {
        return queueName;
    }

    public String getImService() {
        return imService;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }
}
