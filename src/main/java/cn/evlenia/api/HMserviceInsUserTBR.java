package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 投保人
 */
public class HMserviceInsUserTBR implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    private String name = null;

    @SerializedName("cardNo")
    private String cardNo = null;

    @SerializedName("birthday")
    private String birthday = null;

    @SerializedName("mobile")
    private String mobile = null;

    @SerializedName("sex")
    private Integer sex = null;

    @SerializedName("cardType")
    private Integer cardType = null;

    @SerializedName("isUsual")
    private Integer isUsual = null;

    @SerializedName("relationWithBbr")
    private Integer relationWithBbr = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public Integer getIsUsual() {
        return isUsual;
    }

    public void setIsUsual(Integer isUsual) {
        this.isUsual = isUsual;
    }

    public Integer getRelationWithBbr() {
        return relationWithBbr;
    }

    public void setRelationWithBbr(Integer relationWithBbr) {
        this.relationWithBbr = relationWithBbr;
    }
}
