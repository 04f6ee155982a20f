/*
 * Builds the body of a service order on the client side. It has setters only and no getters, so a
 * caller fills it and Gson writes the fields out under their @SerializedName keys.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * 服务订单(金额为分)
 */
@ApiModel(description = "服务订单(金额为分)")
public class HMserviceOrder implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("insId")
  private Long insId = null;

  @SerializedName("serviceId")
  private Long serviceId = null;

  @SerializedName("subProIds")
  private String subProIds = null;

  @SerializedName("title")
  private String title = null;

  /**
   * The three fee fields hold whole Integer amounts, so 12.50 yuan is set as 1250; subProIds is
   * one String, not a list.
   */
  @SerializedName("healthybeanFee")
  private Integer healthybeanFee = null;

  @SerializedName("settlementTotalFee")
  private Integer settlementTotalFee = null;

  @SerializedName("cashFee")
  private Integer cashFee = null;

  public void setInsId(Long insId) {
    this.insId = insId;
  }

  public void setServiceId(Long serviceId) {
    this.serviceId = serviceId;
  }

  public void setSubProIds(String subProIds) {
    this.subProIds = subProIds;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setHealthybeanFee(Integer healthybeanFee) {
    this.healthybeanFee = healthybeanFee;
  }

  public void setSettlementTotalFee(Integer settlementTotalFee) {
    this.settlementTotalFee = settlementTotalFee;
  }

  public void setCashFee(Integer cashFee) {
    this.cashFee = cashFee;
  }
}
