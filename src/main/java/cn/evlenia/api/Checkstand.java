package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 收银台：订单 id、名称、订单号与应付金额(分)
 */
public class Checkstand implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private Long id = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("orderNo")
    private String orderNo = null;

    @SerializedName("price")
    private Integer price = null;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getPrice() {
        return price;
    }
}
