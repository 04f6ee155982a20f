/*
 * Holds one insurance entry as Gson reads it from a response. Each field is bound to the JSON key
 * named in its @SerializedName, starts as null and stays null when that key is absent. The class
 * offers only getters, so values arrive through Gson's reflective field writes rather than through
 * setters. The nested list carries HMserviceInsuranceProject entries in the same way, and the
 * getter hands back that same list, so a caller that edits it changes this object.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 健康服务所含保险
 */
@ApiModel(description = "健康服务所含保险")
public class HMserviceInsurance implements Serializable {
  /**
   * Fixed version for Java serialization; changing it makes previously serialized instances fail
   * to deserialize.
   */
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

  /**
   * Age bounds are kept as text, each paired with a separate suffix string, so nothing here
   * compares them numerically; a caller that needs a number must parse them.
   */
  @SerializedName("leastAge")
  private String leastAge = null;

  @SerializedName("mostAge")
  private String mostAge = null;

  @SerializedName("leastAgeSuffix")
  private String leastAgeSuffix = null;

  @SerializedName("mostAgeSuffix")
  private String mostAgeSuffix = null;

  /**
   * Both flags are boxed Integers, so a caller must check for null before unboxing, or an absent
   * key becomes a NullPointerException.
   */
  @SerializedName("isNeedHealthNotification")
  private Integer isNeedHealthNotification = null;

  @SerializedName("isNeedInsUser")
  private Integer isNeedInsUser = null;

  /**
   * The JSON key begins with a lowercase h while the getter is getHMserviceInsuranceProjectList,
   * so the annotation, not the getter name, decides the wire name.
   */
  @SerializedName("hMserviceInsuranceProjectList")
  private List<HMserviceInsuranceProject> hMserviceInsuranceProjectList = null;

  @ApiModelProperty(example = "null", value = "")
  public Long getId() {
    return id;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getName() {
    return name;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getComName() {
    return comName;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getComLogo() {
    return comLogo;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getItemUrl() {
    return itemUrl;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getScope() {
    return scope;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getDeadline() {
    return deadline;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getHealthNotification() {
    return healthNotification;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getLeastAge() {
    return leastAge;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getMostAge() {
    return mostAge;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getLeastAgeSuffix() {
    return leastAgeSuffix;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getMostAgeSuffix() {
    return mostAgeSuffix;
  }

  @ApiModelProperty(example = "null", value = "")
  public Integer getIsNeedHealthNotification() {
    return isNeedHealthNotification;
  }

  @ApiModelProperty(example = "null", value = "")
  public Integer getIsNeedInsUser() {
    return isNeedInsUser;
  }

  @ApiModelProperty(example = "null", value = "")
  public List<HMserviceInsuranceProject> getHMserviceInsuranceProjectList() {
    return hMserviceInsuranceProjectList;
  }
}
