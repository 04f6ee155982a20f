package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 健康服务所含保险
 */
public class HMserviceInsurance implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private Long id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("comName")
    private String comName = null;

    @SerializedName("comLogo")
    private String comLogo = null;

    @SerializedName("itemUrl")
    private String itemUrl = null;

    @SerializedName("scope")
    private String scope = null;

    @SerializedName("deadline")
    private String deadline = null;

    @SerializedName("healthNotification")
    private String healthNotification = null;

    @SerializedName("leastAge")
    private String leastAge = null;

    @SerializedName("mostAge")
    private String mostAge = null;

    @SerializedName("leastAgeSuffix")
    private String leastAgeSuffix = null;

    @SerializedName("mostAgeSuffix")
    private String mostAgeSuffix = null;

    @SerializedName("isNeedHealthNotification")
    private Integer isNeedHealthNotification = null;

    @SerializedName("isNeedInsUser")
    private Integer isNeedInsUser = null;

    @SerializedName("hMserviceInsuranceProjectList")
    private List<HMserviceInsuranceProject> hMserviceInsuranceProjectList = null;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getComName() {
        return comName;
    }

    public String getComLogo() {
        return comLogo;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public String getScope() {
        return scope;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getHealthNotification() {
        return healthNotification;
    }

    public String getLeastAge() {
        return leastAge;
    }

    public String getMostAge() {
        return mostAge;
    }

    public String getLeastAgeSuffix() {
        return leastAgeSuffix;
    }

    public String getMostAgeSuffix() {
        return mostAgeSuffix;
    }

    public Integer getIsNeedHealthNotification() {
        return isNeedHealthNotification;
    }

    public Integer getIsNeedInsUser() {
        return isNeedInsUser;
    }

    public List<HMserviceInsuranceProject> getHMserviceInsuranceProjectList() {
        return hMserviceInsuranceProjectList;
    }
}
