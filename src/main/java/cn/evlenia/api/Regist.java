package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 聊天账号
 */
public class Regist implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    private String name = null;

    @SerializedName("password")
    private String password = null;

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }
}
