package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 一条历史步数记录
 */
public class StepDate implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("date")
    private String date = null;

    @SerializedName("step")
    private Integer step = null;

    @SerializedName("distance")
    private Float distance = null;

    public String getDate() {
        return date;
    }

    public Integer getStep() {
        return step;
    }

    public Float getDistance() {
        return distance;
    }
}
