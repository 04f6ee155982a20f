/*
 * Carries one page of QuerySmtjCommonInfo results plus three Integer paging counters, mapped to
 * JSON keys by Gson. Getters, plain setters and chaining setters store values exactly as given.
 * Nothing here derives totlePage from totleNum or checks pageNum against either, so callers must
 * keep the three consistent. equals, hashCode and toString cover all four fields.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderListFinal implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Empty at start so addOrderListsItem appends without setup; a null list set later makes that
   * method throw NullPointerException.
   */
  @SerializedName("orderLists")
  private List<QuerySmtjCommonInfo> orderLists = new ArrayList<>();

  /**
   * Boxed Integers default to null, so an unset counter prints as "null" and is not equal to 0 in
   * equals.
   */
  @SerializedName("pageNum")
  private Integer pageNum = null;

  @SerializedName("totleNum")
  private Integer totleNum = null;

  @SerializedName("totlePage")
  private Integer totlePage = null;

  /**
   * Keeps the caller's list reference rather than copying it, so the caller's later edits show up
   * here.
   */
  public OrderListFinal orderLists(List<QuerySmtjCommonInfo> orderLists) {
    this.orderLists = orderLists;
    return this;
  }

  public OrderListFinal addOrderListsItem(QuerySmtjCommonInfo orderListsItem) {
    this.orderLists.add(orderListsItem);
    return this;
  }

   /**
   * Get orderLists
   * @return orderLists
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<QuerySmtjCommonInfo> getOrderLists() {
    return orderLists;
  }

  public void setOrderLists(List<QuerySmtjCommonInfo> orderLists) {
    this.orderLists = orderLists;
  }

  public OrderListFinal pageNum(Integer pageNum) {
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

  public OrderListFinal totleNum(Integer totleNum) {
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

  public OrderListFinal totlePage(Integer totlePage) {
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
    OrderListFinal orderListFinal = (OrderListFinal) o;
    // List comparison is ordered, so the same results in a different order make two pages unequal.
    return Objects.equals(this.orderLists, orderListFinal.orderLists) &&
        Objects.equals(this.pageNum, orderListFinal.pageNum) &&
        Objects.equals(this.totleNum, orderListFinal.totleNum) &&
        Objects.equals(this.totlePage, orderListFinal.totlePage);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, keeping equal objects at equal hash codes.
    return Objects.hash(orderLists, pageNum, totleNum, totlePage);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderListFinal {\n");
    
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
    // Indents each line after the first, e.g. "a\nb" becomes "a\n    b", so nested list output
    // stays under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
