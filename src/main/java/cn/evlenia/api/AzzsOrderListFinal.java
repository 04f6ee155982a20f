/*
 * Carries one page of QueryAzzsCommonInfo entries with the page number and totals, which Gson maps
 * from the JSON keys orderLists, pageNum, totleNum and totlePage. The list starts empty so items
 * can be appended at once, while the three counters start as null and stay null until set. Fields
 * are filled by chaining methods or plain setters, and equals, hashCode and toString all read the
 * same four fields.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AzzsOrderListFinal implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("orderLists")
  private List<QueryAzzsCommonInfo> orderLists = new ArrayList<QueryAzzsCommonInfo>();

  @SerializedName("pageNum")
  private Integer pageNum = null;

  @SerializedName("totleNum")
  private Integer totleNum = null;

  @SerializedName("totlePage")
  private Integer totlePage = null;

  /**
   * Stores the given list itself, so later changes made by the caller show up here; passing null
   * makes a later addOrderListsItem throw NullPointerException.
   */
  public AzzsOrderListFinal orderLists(List<QueryAzzsCommonInfo> orderLists) {
    this.orderLists = orderLists;
    return this;
  }

  public AzzsOrderListFinal addOrderListsItem(QueryAzzsCommonInfo orderListsItem) {
    this.orderLists.add(orderListsItem);
    return this;
  }

   /**
   * Get orderLists
   * @return orderLists
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<QueryAzzsCommonInfo> getOrderLists() {
    // Returns the live list, not a copy, so edits made through it change the equals and hashCode
    // results of this object.
    return orderLists;
  }

  public void setOrderLists(List<QueryAzzsCommonInfo> orderLists) {
    this.orderLists = orderLists;
  }

  public AzzsOrderListFinal pageNum(Integer pageNum) {
    this.pageNum = pageNum;
    return this;
  }

   /**
   * Get pageNum
   * @return pageNum
  **/
  @ApiModelProperty(example = "null", value = "")
  public Integer getPageNum() {
    return pageNum;
  }

  public void setPageNum(Integer pageNum) {
    this.pageNum = pageNum;
  }

  public AzzsOrderListFinal totleNum(Integer totleNum) {
    this.totleNum = totleNum;
    return this;
  }

   /**
   * Get totleNum
   * @return totleNum
  **/
  @ApiModelProperty(example = "null", value = "")
  public Integer getTotleNum() {
    return totleNum;
  }

  public void setTotleNum(Integer totleNum) {
    this.totleNum = totleNum;
  }

  public AzzsOrderListFinal totlePage(Integer totlePage) {
    this.totlePage = totlePage;
    return this;
  }

   /**
   * Get totlePage
   * @return totlePage
  **/
  @ApiModelProperty(example = "null", value = "")
  public Integer getTotlePage() {
    return totlePage;
  }

  public void setTotlePage(Integer totlePage) {
    this.totlePage = totlePage;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AzzsOrderListFinal azzsOrderListFinal = (AzzsOrderListFinal) o;
    // List equality is element by element in order, so the same entries in a different order are
    // unequal.
    return Objects.equals(this.orderLists, azzsOrderListFinal.orderLists) &&
        Objects.equals(this.pageNum, azzsOrderListFinal.pageNum) &&
        Objects.equals(this.totleNum, azzsOrderListFinal.totleNum) &&
        Objects.equals(this.totlePage, azzsOrderListFinal.totlePage);
  }

  @Override
  public int hashCode() {
    // A fresh instance hashes to 953312: starting from 1, the empty list adds 1 and each null
    // Integer adds 0, giving 31*1+1=32, then 992, 30752, 953312.
    return Objects.hash(orderLists, pageNum, totleNum, totlePage);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AzzsOrderListFinal {\n");
    
    sb.append("    orderLists: ").append(toIndentedString(orderLists)).append("\n");
    sb.append("    pageNum: ").append(toIndentedString(pageNum)).append("\n");
    sb.append("    totleNum: ").append(toIndentedString(totleNum)).append("\n");
    sb.append("    totlePage: ").append(toIndentedString(totlePage)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
