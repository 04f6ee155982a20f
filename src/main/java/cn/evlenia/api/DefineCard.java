package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 自定义打卡
 */
public class DefineCard implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private Long id = null;

    @SerializedName("cardName")
    private String cardName = null;

    public Long getId() {
        return id;
    }

    public String getCardName() {
        return cardName;
    }
}
