package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 当前用户
 */
public class SysUser implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("account")
    private String account = null;

    @SerializedName("cardNo")
    private String cardNo = null;

    public String getAccount() {
        return account;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
