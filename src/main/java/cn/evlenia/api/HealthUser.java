package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 健康服务用户：身份证号与是否开通
 */
public class HealthUser implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("idNO")
    private String idNO = null;

    @SerializedName("enable")
    private Boolean enable = null;

    public String getIdNO() {
        return idNO;
    }

    public Boolean getEnable() {
        return enable;
    }
}
