package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

/**
 * 答复：外层加数据 data
 */
public class BaseResponseModelOfobject extends BaseResponseModel {
    private static final long serialVersionUID = 1L;

    @SerializedName("data")
    private Object data = null;

    public Object getData() {
        return data;
    }
}
