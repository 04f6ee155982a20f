/*
 * Carries one sub-item of an insurance project, a sex code and a price, which Gson fills through
 * the annotated fields and callers read through getters only; both values are boxed and are null
 * when their key is missing.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 保险项目的子项(sex 0 女,1 男,2 不限)
 */
@ApiModel(description = "保险项目的子项(sex 0 女,1 男,2 不限)")
public class HMserviceInsuranceProSubpro implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("sex")
  private Integer sex = null;

  @SerializedName("price")
  private Float price = null;

  @ApiModelProperty(example = "null", value = "")
  public Integer getSex() {
    return sex;
  }

  @ApiModelProperty(example = "null", value = "")
  public Float getPrice() {
    return price;
  }
}
