package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 计步操作的提示
 */
public class ReturnStepCard implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("message")
    private String message = null;

    public String getMessage() {
        return message;
    }
}
