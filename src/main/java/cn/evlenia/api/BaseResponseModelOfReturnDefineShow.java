package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

/**
 * 答复：外层加数据 data
 */
public class BaseResponseModelOfReturnDefineShow extends BaseResponseModel {
    private static final long serialVersionUID = 1L;

    @SerializedName("data")
    private ReturnDefineShow data = null;

    public ReturnDefineShow getData() {
        return data;
    }
}
