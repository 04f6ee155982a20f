package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * 用户血糖记录(sugartype 1 为异常)
 */
public class DiabetesMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("createTime")
    private DateTime createTime = null;

    @SerializedName("bloodSugar")
    private Float bloodSugar = null;

    @SerializedName("sugartype")
    private Integer sugartype = null;

    public DateTime getCreateTime() {
        return createTime;
    }

    public Float getBloodSugar() {
        return bloodSugar;
    }

    public Integer getSugartype() {
        return sugartype;
    }
}
