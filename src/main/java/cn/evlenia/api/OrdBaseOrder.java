/*
 * Order record that Gson fills from the /ordBaseOrder/detail response. It has getters only, so
 * values arrive through reflection. A key missing from the JSON leaves its field null.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * 订单基本信息(金额为分)
 */
@ApiModel(description = "订单基本信息(金额为分)")
public class OrdBaseOrder implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private Long id = null;

  @SerializedName("id_")
  private String id_ = null;

  @SerializedName("title")
  private String title = null;

  /**
   * In fen: 1999 means 19.99 yuan. Null when the JSON has no cashFee.
   */
  @SerializedName("cashFee")
  private Integer cashFee = null;

  /**
   * Joda DateTime; Gson needs an adapter registered for this type to parse it.
   */
  @SerializedName("createTime")
  private DateTime createTime = null;

  @ApiModelProperty(example = "null", value = "")
  public Long getId() {
    return id;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getId_() {
    return id_;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getTitle() {
    return title;
  }

  @ApiModelProperty(example = "null", value = "")
  public Integer getCashFee() {
    return cashFee;
  }

  @ApiModelProperty(example = "null", value = "")
  public DateTime getCreateTime() {
    return createTime;
  }
}
