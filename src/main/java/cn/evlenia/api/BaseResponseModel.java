package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 答复外层：httpCode(200 成功,401 未登录,400 拒绝)与提示 msg
 */
public class BaseResponseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("httpCode")
    private Integer httpCode = null;

    @SerializedName("msg")
    private String msg = null;

    public Integer getHttpCode() {
        return httpCode;
    }

    public String getMsg() {
        return msg;
    }
}
