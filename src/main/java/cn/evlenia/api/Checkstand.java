/*
 * Holds one checkout record as Gson reads it from a response, filling each field from the JSON key
 * named in its @SerializedName. The class has only getters, so any value missing from the response
 * stays null.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 收银台：订单 id、名称、订单号与应付金额(分)
 */
@ApiModel(description = "收银台：订单 id、名称、订单号与应付金额(分)")
public class Checkstand implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private Long id = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("orderNo")
  private String orderNo = null;

  /**
   * A boxed Integer, so an absent price reads as null rather than 0; a value of 1999 stands for
   * 19.99 in the main currency unit.
   */
  @SerializedName("price")
  private Integer price = null;

  @ApiModelProperty(example = "null", value = "")
  public Long getId() {
    return id;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getTitle() {
    return title;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getOrderNo() {
    return orderNo;
  }

  @ApiModelProperty(example = "null", value = "")
  public Integer getPrice() {
    return price;
  }
}
