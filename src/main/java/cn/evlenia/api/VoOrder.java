/*
 * Gson model of an order list entry. Every field has a setter, so entries can be built or adjusted
 * in code as well as decoded. cashFee is a whole count, so it needs dividing for display: 1250
 * becomes 12.50. createtime is a Joda DateTime rather than text.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * 订单列表项(金额为分,seconds 为剩余支付毫秒)
 */
@ApiModel(description = "订单列表项(金额为分,seconds 为剩余支付毫秒)")
public class VoOrder implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("title")
  private String title = null;

  /**
   * A boxed Integer, so a missing fee is null and unboxing it would throw.
   */
  @SerializedName("cashFee")
  private Integer cashFee = null;

  @SerializedName("createtime")
  private DateTime createtime = null;

  /**
   * A Long count: 90000 here means 90 seconds remain. A Long also holds values past the Integer
   * range.
   */
  @SerializedName("seconds")
  private Long seconds = null;

  @ApiModelProperty(example = "null", value = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @ApiModelProperty(example = "null", value = "")
  public Integer getCashFee() {
    return cashFee;
  }

  public void setCashFee(Integer cashFee) {
    this.cashFee = cashFee;
  }

  @ApiModelProperty(example = "null", value = "")
  public DateTime getCreatetime() {
    return createtime;
  }

  public void setCreatetime(DateTime createtime) {
    this.createtime = createtime;
  }

  @ApiModelProperty(example = "null", value = "")
  public Long getSeconds() {
    return seconds;
  }

  public void setSeconds(Long seconds) {
    this.seconds = seconds;
  }
}
