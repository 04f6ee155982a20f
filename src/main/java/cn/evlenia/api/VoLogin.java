package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 登录结果：会话与身份证号
 */
public class VoLogin implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("session")
    private String session = null;

    @SerializedName("cardNo")
    private String cardNo = null;

    public String getSession() {
        return session;
    }

    public String getCardNo() {
        return cardNo;
    }
}
