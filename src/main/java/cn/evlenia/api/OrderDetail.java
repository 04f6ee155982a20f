/*
 * Holds one order's details for Gson and Swagger: three typed person objects, a service time
 * string, a status code, a service id and name, and two lists of CodeItemBean entries. Every field
 * has a getter, a plain setter and a fluent setter returning this for chaining. The two lists also
 * have add methods that append to whichever list is held at the time. equals and hashCode compare
 * all nine fields by value, and toString prints each field on its own line, indenting nested
 * output.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 订单详情实体类
 */
@ApiModel(description = "订单详情实体类")
public class OrderDetail implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Starts empty so addCardListItem can append right away; replacing it with null through
   * cardList(...) or setCardList makes addCardListItem throw NullPointerException.
   */
  @SerializedName("cardList")
  private List<CodeItemBean> cardList = new ArrayList<>();

  @SerializedName("hMserviceInsUserBBR")
  private HMserviceInsUserBBR hMserviceInsUserBBR = null;

  @SerializedName("hMserviceInsUserTBR")
  private HMserviceInsUserTBR hMserviceInsUserTBR = null;

  @SerializedName("hMserviceUserBFR")
  private HMserviceUserBFR hMserviceUserBFR = null;

  /**
   * Kept as raw text; nothing in this class parses it or checks its format.
   */
  @SerializedName("orderServiceTime")
  private String orderServiceTime = null;

  /**
   * 保单状态1已承保 2已过期其余待审核
   */
  @SerializedName("orderState")
  private Integer orderState = null;

  /**
   * Same rule as cardList: addRelationListItem appends to whatever list is held, so a null list
   * makes it throw NullPointerException.
   */
  @SerializedName("relationList")
  private List<CodeItemBean> relationList = new ArrayList<>();

  /**
   * 服务包id
   */
  @SerializedName("serviceId")
  private Long serviceId = null;

  /**
   * 服务包名称
   */
  @SerializedName("serviceName")
  private String serviceName = null;

  /**
   * Stores the caller's list itself, not a copy, so later edits by the caller are visible through
   * getCardList and count in equals.
   */
  public OrderDetail cardList(List<CodeItemBean> cardList) {
    this.cardList = cardList;
    return this;
  }

  /**
   * Returns this so calls chain; addCardListItem(a).addCardListItem(b) leaves a then b in that
   * order.
   */
  public OrderDetail addCardListItem(CodeItemBean cardListItem) {
    this.cardList.add(cardListItem);
    return this;
  }

   /**
   * 证件类型
   * @return cardList
  **/
  @ApiModelProperty(example = "null", value = "证件类型")
  public List<CodeItemBean> getCardList() {
    return cardList;
  }

  public void setCardList(List<CodeItemBean> cardList) {
    this.cardList = cardList;
  }

  public OrderDetail hMserviceInsUserBBR(HMserviceInsUserBBR hMserviceInsUserBBR) {
    this.hMserviceInsUserBBR = hMserviceInsUserBBR;
    return this;
  }

   /**
   * 被保人
   * @return hMserviceInsUserBBR
  **/
  @ApiModelProperty(example = "null", value = "被保人")
  public HMserviceInsUserBBR getHMserviceInsUserBBR() {
    return hMserviceInsUserBBR;
  }

  public void setHMserviceInsUserBBR(HMserviceInsUserBBR hMserviceInsUserBBR) {
    this.hMserviceInsUserBBR = hMserviceInsUserBBR;
  }

  public OrderDetail hMserviceInsUserTBR(HMserviceInsUserTBR hMserviceInsUserTBR) {
    this.hMserviceInsUserTBR = hMserviceInsUserTBR;
    return this;
  }

   /**
   * 投保人
   * @return hMserviceInsUserTBR
  **/
  @ApiModelProperty(example = "null", value = "投保人")
  public HMserviceInsUserTBR getHMserviceInsUserTBR() {
    return hMserviceInsUserTBR;
  }

  public void setHMserviceInsUserTBR(HMserviceInsUserTBR hMserviceInsUserTBR) {
    this.hMserviceInsUserTBR = hMserviceInsUserTBR;
  }

  public OrderDetail hMserviceUserBFR(HMserviceUserBFR hMserviceUserBFR) {
    this.hMserviceUserBFR = hMserviceUserBFR;
    return this;
  }

   /**
   * 被服务人
   * @return hMserviceUserBFR
  **/
  @ApiModelProperty(example = "null", value = "被服务人")
  public HMserviceUserBFR getHMserviceUserBFR() {
    return hMserviceUserBFR;
  }

  public void setHMserviceUserBFR(HMserviceUserBFR hMserviceUserBFR) {
    this.hMserviceUserBFR = hMserviceUserBFR;
  }

  public OrderDetail orderServiceTime(String orderServiceTime) {
    this.orderServiceTime = orderServiceTime;
    return this;
  }

   /**
   * 服务时间
   * @return orderServiceTime
  **/
  @ApiModelProperty(example = "null", value = "服务时间")
  public String getOrderServiceTime() {
    return orderServiceTime;
  }

  public void setOrderServiceTime(String orderServiceTime) {
    this.orderServiceTime = orderServiceTime;
  }

  /**
   * Stores the code as given; nothing here limits it to the values named in the field comment, and
   * null is accepted.
   */
  public OrderDetail orderState(Integer orderState) {
    this.orderState = orderState;
    return this;
  }

   /**
   * 保单状态1已承保 2已过期其余待审核
   * @return orderState
  **/
  @ApiModelProperty(example = "null", value = "保单状态1已承保 2已过期其余待审核")
  public Integer getOrderState() {
    return orderState;
  }

  public void setOrderState(Integer orderState) {
    this.orderState = orderState;
  }

  public OrderDetail relationList(List<CodeItemBean> relationList) {
    this.relationList = relationList;
    return this;
  }

  /**
   * Appends in call order, and that order counts when two OrderDetail objects are compared.
   */
  public OrderDetail addRelationListItem(CodeItemBean relationListItem) {
    this.relationList.add(relationListItem);
    return this;
  }

   /**
   * 关系类型
   * @return relationList
  **/
  @ApiModelProperty(example = "null", value = "关系类型")
  public List<CodeItemBean> getRelationList() {
    return relationList;
  }

  public void setRelationList(List<CodeItemBean> relationList) {
    this.relationList = relationList;
  }

  /**
   * Boxed Long, so null stands for unset and is kept apart from any number in equals and hashCode.
   */
  public OrderDetail serviceId(Long serviceId) {
    this.serviceId = serviceId;
    return this;
  }

   /**
   * 服务包id
   * @return serviceId
  **/
  @ApiModelProperty(example = "null", value = "服务包id")
  public Long getServiceId() {
    return serviceId;
  }

  public void setServiceId(Long serviceId) {
    this.serviceId = serviceId;
  }

  public OrderDetail serviceName(String serviceName) {
    this.serviceName = serviceName;
    return this;
  }

   /**
   * 服务包名称
   * @return serviceName
  **/
  @ApiModelProperty(example = "null", value = "服务包名称")
  public String getServiceName() {
    return serviceName;
  }

  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance is never equal to an
    // OrderDetail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderDetail orderDetail = (OrderDetail) o;
    // Lists compare element by element in order, so the same items in a different order make two
    // details unequal.
    return Objects.equals(this.cardList, orderDetail.cardList) &&
        Objects.equals(this.hMserviceInsUserBBR, orderDetail.hMserviceInsUserBBR) &&
        Objects.equals(this.hMserviceInsUserTBR, orderDetail.hMserviceInsUserTBR) &&
        Objects.equals(this.hMserviceUserBFR, orderDetail.hMserviceUserBFR) &&
        Objects.equals(this.orderServiceTime, orderDetail.orderServiceTime) &&
        Objects.equals(this.orderState, orderDetail.orderState) &&
        Objects.equals(this.relationList, orderDetail.relationList) &&
        Objects.equals(this.serviceId, orderDetail.serviceId) &&
        Objects.equals(this.serviceName, orderDetail.serviceName);
  }

  @Override
  public int hashCode() {
    // Built from the same nine fields as equals so equal objects hash alike; changing any field
    // after the object is used as a HashMap key or HashSet member leaves it under its old hash.
    return Objects.hash(cardList, hMserviceInsUserBBR, hMserviceInsUserTBR, hMserviceUserBFR, orderServiceTime, orderState, relationList, serviceId, serviceName);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderDetail {\n");
    
    // Each value goes through toIndentedString so multi-line nested output stays indented under
    // its label.
    sb.append("    cardList: ").append(toIndentedString(cardList)).append("\n");
    sb.append("    hMserviceInsUserBBR: ").append(toIndentedString(hMserviceInsUserBBR)).append("\n");
    sb.append("    hMserviceInsUserTBR: ").append(toIndentedString(hMserviceInsUserTBR)).append("\n");
    sb.append("    hMserviceUserBFR: ").append(toIndentedString(hMserviceUserBFR)).append("\n");
    sb.append("    orderServiceTime: ").append(toIndentedString(orderServiceTime)).append("\n");
    sb.append("    orderState: ").append(toIndentedString(orderState)).append("\n");
    sb.append("    relationList: ").append(toIndentedString(relationList)).append("\n");
    sb.append("    serviceId: ").append(toIndentedString(serviceId)).append("\n");
    sb.append("    serviceName: ").append(toIndentedString(serviceName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For example "x\ny" becomes "x\n    y"; a value with no line breaks is returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
