package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

/**
 * 答复：外层加数据 data
 */
public class BaseResponseModelOfReturnBloodShow extends BaseResponseModel {
    private static final long serialVersionUID = 1L;

    @SerializedName("data")
    private ReturnBloodShow data = null;

    public ReturnBloodShow getData() {
        return data;
    }
}
