package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 应用版本
 */
public class SysUpdate implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("code")
    private String code = null;

    @SerializedName("versionCode")
    private Integer versionCode = null;

    @SerializedName("versionName")
    private String versionName = null;

    @SerializedName("downloadUrl")
    private String downloadUrl = null;

    @SerializedName("description")
    private String description = null;

    public String getCode() {
        return code;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDescription() {
        return description;
    }
}
