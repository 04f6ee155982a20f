package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * 订单基本信息(金额为分)
 */
public class OrdBaseOrder implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private Long id = null;

    @SerializedName("id_")
    private String id_ = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("cashFee")
    private Integer cashFee = null;

    @SerializedName("createTime")
    private DateTime createTime = null;

    public Long getId() {
        return id;
    }

    public String getId_() {
        return id_;
    }

    public String getTitle() {
        return title;
    }

    public Integer getCashFee() {
        return cashFee;
    }

    public DateTime getCreateTime() {
        return createTime;
    }
}
