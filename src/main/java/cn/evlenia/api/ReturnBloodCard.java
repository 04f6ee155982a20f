package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 血压、血糖记录保存的提示
 */
public class ReturnBloodCard implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("message")
    private String message = null;

    public String getMessage() {
        return message;
    }
}
