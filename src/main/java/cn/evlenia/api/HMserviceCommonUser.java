/*
 * Groups five lists for the people on a service package: three lists of person records and two
 * lists of code items, each mapped to a JSON key through Gson and described for Swagger. Each list
 * starts empty and can be replaced wholesale through a chained or void setter, or grown one item
 * at a time through an add method. Getters hand back the stored list itself, so edits made through
 * them change this object. Equality, hashing and text output all cover the five lists in the same
 * order.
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
 * 投保/被保/被服务人通用类
 */
@ApiModel(description = "投保/被保/被服务人通用类")
public class HMserviceCommonUser implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Each list is created empty at construction, so the add methods work on a fresh object; if a
   * setter replaces a list with null, the matching add method then throws NullPointerException.
   */
  @SerializedName("cardList")
  private List<CodeItemBean> cardList = new ArrayList<>();

  @SerializedName("hMserviceInsUserBBRList")
  private List<HMserviceInsUserBBR> hMserviceInsUserBBRList = new ArrayList<>();

  @SerializedName("hMserviceInsUserTBRList")
  private List<HMserviceInsUserTBR> hMserviceInsUserTBRList = new ArrayList<>();

  @SerializedName("hMserviceUserBFRList")
  private List<HMserviceUserBFR> hMserviceUserBFRList = new ArrayList<>();

  @SerializedName("relationList")
  private List<CodeItemBean> relationList = new ArrayList<>();

  /**
   * Stores the caller's list reference without copying, so later changes the caller makes to that
   * list show up here, and a fixed-size or unmodifiable list passed in makes addCardListItem throw
   * UnsupportedOperationException.
   */
  public HMserviceCommonUser cardList(List<CodeItemBean> cardList) {
    this.cardList = cardList;
    return this;
  }

  /**
   * Appends to whichever list is currently stored, so after cardList(x) the item lands in x;
   * duplicates are not checked.
   */
  public HMserviceCommonUser addCardListItem(CodeItemBean cardListItem) {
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

  public HMserviceCommonUser hMserviceInsUserBBRList(List<HMserviceInsUserBBR> hMserviceInsUserBBRList) {
    this.hMserviceInsUserBBRList = hMserviceInsUserBBRList;
    return this;
  }

  /**
   * Same append-to-current-list rule as addCardListItem; nothing ties an item to the other person
   * lists, so one record may sit in several of them.
   */
  public HMserviceCommonUser addHMserviceInsUserBBRListItem(HMserviceInsUserBBR hMserviceInsUserBBRListItem) {
    this.hMserviceInsUserBBRList.add(hMserviceInsUserBBRListItem);
    return this;
  }

   /**
   * 被保人集合
   * @return hMserviceInsUserBBRList
  **/
  @ApiModelProperty(example = "null", value = "被保人集合")
  public List<HMserviceInsUserBBR> getHMserviceInsUserBBRList() {
    return hMserviceInsUserBBRList;
  }

  public void setHMserviceInsUserBBRList(List<HMserviceInsUserBBR> hMserviceInsUserBBRList) {
    this.hMserviceInsUserBBRList = hMserviceInsUserBBRList;
  }

  public HMserviceCommonUser hMserviceInsUserTBRList(List<HMserviceInsUserTBR> hMserviceInsUserTBRList) {
    this.hMserviceInsUserTBRList = hMserviceInsUserTBRList;
    return this;
  }

  public HMserviceCommonUser addHMserviceInsUserTBRListItem(HMserviceInsUserTBR hMserviceInsUserTBRListItem) {
    this.hMserviceInsUserTBRList.add(hMserviceInsUserTBRListItem);
    return this;
  }

   /**
   * 投保人集合
   * @return hMserviceInsUserTBRList
  **/
  @ApiModelProperty(example = "null", value = "投保人集合")
  public List<HMserviceInsUserTBR> getHMserviceInsUserTBRList() {
    return hMserviceInsUserTBRList;
  }

  public void setHMserviceInsUserTBRList(List<HMserviceInsUserTBR> hMserviceInsUserTBRList) {
    this.hMserviceInsUserTBRList = hMserviceInsUserTBRList;
  }

  public HMserviceCommonUser hMserviceUserBFRList(List<HMserviceUserBFR> hMserviceUserBFRList) {
    this.hMserviceUserBFRList = hMserviceUserBFRList;
    return this;
  }

  public HMserviceCommonUser addHMserviceUserBFRListItem(HMserviceUserBFR hMserviceUserBFRListItem) {
    this.hMserviceUserBFRList.add(hMserviceUserBFRListItem);
    return this;
  }

   /**
   * 被服务人集合
   * @return hMserviceUserBFRList
  **/
  @ApiModelProperty(example = "null", value = "被服务人集合")
  public List<HMserviceUserBFR> getHMserviceUserBFRList() {
    return hMserviceUserBFRList;
  }

  public void setHMserviceUserBFRList(List<HMserviceUserBFR> hMserviceUserBFRList) {
    this.hMserviceUserBFRList = hMserviceUserBFRList;
  }

  public HMserviceCommonUser relationList(List<CodeItemBean> relationList) {
    this.relationList = relationList;
    return this;
  }

  public HMserviceCommonUser addRelationListItem(CodeItemBean relationListItem) {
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HMserviceCommonUser hmserviceCommonUser = (HMserviceCommonUser) o;
    // Lists compare element by element in order through List.equals, so the same items in another
    // order make two objects unequal, and an empty list never equals a null one.
    return Objects.equals(this.cardList, hmserviceCommonUser.cardList) &&
        Objects.equals(this.hMserviceInsUserBBRList, hmserviceCommonUser.hMserviceInsUserBBRList) &&
        Objects.equals(this.hMserviceInsUserTBRList, hmserviceCommonUser.hMserviceInsUserTBRList) &&
        Objects.equals(this.hMserviceUserBFRList, hmserviceCommonUser.hMserviceUserBFRList) &&
        Objects.equals(this.relationList, hmserviceCommonUser.relationList);
  }

  @Override
  public int hashCode() {
    // Hashes the same five lists equals uses; because the lists are mutable and shared by
    // reference, adding an item changes the hash of an object already stored in a hash-based
    // collection.
    return Objects.hash(cardList, hMserviceInsUserBBRList, hMserviceInsUserTBRList, hMserviceUserBFRList, relationList);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class HMserviceCommonUser {\n");
    
    // Each list prints through its own toString, so nested records appear inside the list
    // brackets, with their extra lines shifted four spaces by toIndentedString.
    sb.append("    cardList: ").append(toIndentedString(cardList)).append("\n");
    sb.append("    hMserviceInsUserBBRList: ").append(toIndentedString(hMserviceInsUserBBRList)).append("\n");
    sb.append("    hMserviceInsUserTBRList: ").append(toIndentedString(hMserviceInsUserTBRList)).append("\n");
    sb.append("    hMserviceUserBFRList: ").append(toIndentedString(hMserviceUserBFRList)).append("\n");
    sb.append("    relationList: ").append(toIndentedString(relationList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A list set to null prints as the text null rather than throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
