/*
 * Holds one organization record as a mutable, serializable bean whose twenty nullable fields each
 * map to a JSON key of the same spelling through Gson's @SerializedName, while the
 * @ApiModelProperty annotations describe the getters for Swagger documentation. Every field has a
 * getter, a setter and a fluent method that assigns and returns this, so a record can be built in
 * one chained expression such as new SysOrgnaization().id(5L).orgName("A").type(1). equals,
 * hashCode and toString each list all fields, so a new field must be added to all three as well as
 * given accessors. No value is checked, converted or defaulted beyond starting as null.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * 组织机构
 */
public class SysOrgnaization   implements Serializable {

/**
 * Fixed at 1L so Java serialization does not compute an identifier from the class shape; changing
 * it makes streams written with the old value fail to deserialize with InvalidClassException.
 */
private static final long serialVersionUID = 1L;

  /**
   * Every field starts as null, so a field never set and one set to null look the same to the
   * getters, to equals and to toString.
   */
  @SerializedName("address")
  private String address = null;

  @SerializedName("createBy")
  private Long createBy = null;

  /**
   * Joda DateTime equality compares both the instant and the chronology, so two timestamps for the
   * same moment in different zones make equals return false.
   */
  @SerializedName("createTime")
  private DateTime createTime = null;

  @SerializedName("enable")
  private Boolean enable = null;

  @SerializedName("id")
  private Long id = null;

  /**
   * Kept apart from the Long id with its own JSON key "id_"; both fields take part in equals and
   * hashCode, so records that agree on one but not the other are unequal.
   */
  @SerializedName("id_")
  private String id_ = null;

  @SerializedName("idencode")
  private String idencode = null;

  @SerializedName("introduct")
  private String introduct = null;

  @SerializedName("leaf")
  private Integer leaf = null;

  @SerializedName("linkman")
  private String linkman = null;

  @SerializedName("online")
  private Boolean online = null;

  @SerializedName("orgName")
  private String orgName = null;

  @SerializedName("parentId")
  private String parentId = null;

  @SerializedName("phone")
  private String phone = null;

  @SerializedName("remark")
  private String remark = null;

  @SerializedName("servicetel")
  private String servicetel = null;

  @SerializedName("sortNo")
  private Integer sortNo = null;

  /**
   * Holds the code as a plain Integer; nothing here limits it to the values its documentation
   * lists, so any number or null is stored unchanged.
   */
  @SerializedName("type")
  private Integer type = null;

  @SerializedName("updateBy")
  private Long updateBy = null;

  @SerializedName("updateTime")
  private DateTime updateTime = null;

  /**
   * Fluent form of setAddress: same assignment, but it returns this so further setters can be
   * chained on the same instance.
   */
  public SysOrgnaization address(String address) {
    this.address = address;
    return this;
  }

   /**
   * 机构地址
   * @return address
  **/
  @ApiModelProperty(example = "null", value = "机构地址")
  public String getAddress() {
    // Returns the stored reference as it is, or null when no address was set.
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public SysOrgnaization createBy(Long createBy) {
    this.createBy = createBy;
    return this;
  }

   /**
   * Get createBy
   * @return createBy
  **/
  @ApiModelProperty(example = "null", value = "")
  public Long getCreateBy() {
    return createBy;
  }

  public void setCreateBy(Long createBy) {
    this.createBy = createBy;
  }

  public SysOrgnaization createTime(DateTime createTime) {
    this.createTime = createTime;
    return this;
  }

   /**
   * Get createTime
   * @return createTime
  **/
  @ApiModelProperty(example = "null", value = "")
  public DateTime getCreateTime() {
    return createTime;
  }

  public void setCreateTime(DateTime createTime) {
    this.createTime = createTime;
  }

  public SysOrgnaization enable(Boolean enable) {
    this.enable = enable;
    return this;
  }

   /**
   * Get enable
   * @return enable
  **/
  @ApiModelProperty(example = "null", value = "")
  public Boolean getEnable() {
    return enable;
  }

  public void setEnable(Boolean enable) {
    this.enable = enable;
  }

  /**
   * Assigns only the numeric id; id_ and parentId are left as they were.
   */
  public SysOrgnaization id(Long id) {
    this.id = id;
    return this;
  }

   /**
   * 组织机构id
   * @return id
  **/
  @ApiModelProperty(example = "null", value = "组织机构ID")
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public SysOrgnaization id_(String id_) {
    this.id_ = id_;
    return this;
  }

   /**
   * Get id_
   * @return id_
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getId_() {
    return id_;
  }

  public void setId_(String id_) {
    this.id_ = id_;
  }

  public SysOrgnaization idencode(String idencode) {
    this.idencode = idencode;
    return this;
  }

   /**
   * 机构唯一识别码
   * @return idencode
  **/
  @ApiModelProperty(example = "null", value = "机构唯一识别码")
  public String getIdencode() {
    return idencode;
  }

  public void setIdencode(String idencode) {
    this.idencode = idencode;
  }

  public SysOrgnaization introduct(String introduct) {
    this.introduct = introduct;
    return this;
  }

   /**
   * 机构介绍h5页面
   * @return introduct
  **/
  @ApiModelProperty(example = "null", value = "机构介绍h5页面")
  public String getIntroduct() {
    return introduct;
  }

  public void setIntroduct(String introduct) {
    this.introduct = introduct;
  }

  public SysOrgnaization leaf(Integer leaf) {
    this.leaf = leaf;
    return this;
  }

   /**
   * Get leaf
   * @return leaf
  **/
  @ApiModelProperty(example = "null", value = "")
  public Integer getLeaf() {
    return leaf;
  }

  public void setLeaf(Integer leaf) {
    this.leaf = leaf;
  }

  public SysOrgnaization linkman(String linkman) {
    this.linkman = linkman;
    return this;
  }

   /**
   * 机构联系人
   * @return linkman
  **/
  @ApiModelProperty(example = "null", value = "机构联系人")
  public String getLinkman() {
    return linkman;
  }

  public void setLinkman(String linkman) {
    this.linkman = linkman;
  }

  public SysOrgnaization online(Boolean online) {
    this.online = online;
    return this;
  }

   /**
   * 是否上线,1:上线,0 未上线
   * @return online
  **/
  @ApiModelProperty(example = "false", value = "是否上线,1:上线,0 未上线")
  public Boolean getOnline() {
    // Returns the boxed value, so unboxing it into a primitive boolean throws NullPointerException
    // when online was never set.
    return online;
  }

  public void setOnline(Boolean online) {
    this.online = online;
  }

  public SysOrgnaization orgName(String orgName) {
    this.orgName = orgName;
    return this;
  }

   /**
   * 机构名称
   * @return orgName
  **/
  @ApiModelProperty(example = "null", value = "机构名称")
  public String getOrgName() {
    return orgName;
  }

  public void setOrgName(String orgName) {
    this.orgName = orgName;
  }

  public SysOrgnaization parentId(String parentId) {
    this.parentId = parentId;
    return this;
  }

   /**
   * 父ID
   * @return parentId
  **/
  @ApiModelProperty(example = "null", value = "父ID")
  public String getParentId() {
    return parentId;
  }

  public void setParentId(String parentId) {
    this.parentId = parentId;
  }

  public SysOrgnaization phone(String phone) {
    this.phone = phone;
    return this;
  }

   /**
   * 机构联系人电话
   * @return phone
  **/
  @ApiModelProperty(example = "null", value = "机构联系人电话")
  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public SysOrgnaization remark(String remark) {
    this.remark = remark;
    return this;
  }

   /**
   * Get remark
   * @return remark
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public SysOrgnaization servicetel(String servicetel) {
    this.servicetel = servicetel;
    return this;
  }

   /**
   * 客服电话
   * @return servicetel
  **/
  @ApiModelProperty(example = "null", value = "客服电话")
  public String getServicetel() {
    return servicetel;
  }

  public void setServicetel(String servicetel) {
    this.servicetel = servicetel;
  }

  public SysOrgnaization sortNo(Integer sortNo) {
    this.sortNo = sortNo;
    return this;
  }

   /**
   * 排序
   * @return sortNo
  **/
  @ApiModelProperty(example = "null", value = "排序")
  public Integer getSortNo() {
    // Returns a boxed Integer that may be null; comparing or sorting on it directly as an int
    // unboxes and throws NullPointerException for unset records.
    return sortNo;
  }

  public void setSortNo(Integer sortNo) {
    this.sortNo = sortNo;
  }

  public SysOrgnaization type(Integer type) {
    this.type = type;
    return this;
  }

   /**
   * /0:医院  1: 企业
   * @return type
  **/
  @ApiModelProperty(example = "null", value = "/0:医院  1: 企业")
  public Integer getType() {
    return type;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  public SysOrgnaization updateBy(Long updateBy) {
    this.updateBy = updateBy;
    return this;
  }

   /**
   * Get updateBy
   * @return updateBy
  **/
  @ApiModelProperty(example = "null", value = "")
  public Long getUpdateBy() {
    return updateBy;
  }

  public void setUpdateBy(Long updateBy) {
    this.updateBy = updateBy;
  }

  public SysOrgnaization updateTime(DateTime updateTime) {
    this.updateTime = updateTime;
    return this;
  }

   /**
   * Get updateTime
   * @return updateTime
  **/
  @ApiModelProperty(example = "null", value = "")
  public DateTime getUpdateTime() {
    return updateTime;
  }

  public void setUpdateTime(DateTime updateTime) {
    this.updateTime = updateTime;
  }


  /**
   * Value equality over every field, consistent with hashCode below; two freshly built instances
   * with all fields null are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
    // instance of this class even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here because the exact-class check above has already passed.
    SysOrgnaization sysOrgnaization = (SysOrgnaization) o;
    // Objects.equals treats two nulls as equal and null against a value as unequal; the chain
    // stops at the first differing field, so records differing only in remark, for example,
    // compare unequal.
    return Objects.equals(this.address, sysOrgnaization.address) &&
        Objects.equals(this.createBy, sysOrgnaization.createBy) &&
        Objects.equals(this.createTime, sysOrgnaization.createTime) &&
        Objects.equals(this.enable, sysOrgnaization.enable) &&
        Objects.equals(this.id, sysOrgnaization.id) &&
        Objects.equals(this.id_, sysOrgnaization.id_) &&
        Objects.equals(this.idencode, sysOrgnaization.idencode) &&
        Objects.equals(this.introduct, sysOrgnaization.introduct) &&
        Objects.equals(this.leaf, sysOrgnaization.leaf) &&
        Objects.equals(this.linkman, sysOrgnaization.linkman) &&
        Objects.equals(this.online, sysOrgnaization.online) &&
        Objects.equals(this.orgName, sysOrgnaization.orgName) &&
        Objects.equals(this.parentId, sysOrgnaization.parentId) &&
        Objects.equals(this.phone, sysOrgnaization.phone) &&
        Objects.equals(this.remark, sysOrgnaization.remark) &&
        Objects.equals(this.servicetel, sysOrgnaization.servicetel) &&
        Objects.equals(this.sortNo, sysOrgnaization.sortNo) &&
        Objects.equals(this.type, sysOrgnaization.type) &&
        Objects.equals(this.updateBy, sysOrgnaization.updateBy) &&
        Objects.equals(this.updateTime, sysOrgnaization.updateTime);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, so equal records always give equal hashes; because all
    // fields are mutable, changing one after the record is placed in a HashSet or used as a
    // HashMap key changes its hash, and later lookups for it miss.
    return Objects.hash(address, createBy, createTime, enable, id, id_, idencode, introduct, leaf, linkman, online, orgName, parentId, phone, remark, servicetel, sortNo, type, updateBy, updateTime);
  }


  @Override
  public String toString()  {
    // Builds a multi-line description with one "name: value" line per field, indented four spaces
    // inside "class SysOrgnaization {" and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class SysOrgnaization {\n");
    
    // Each value goes through toIndentedString so that a value whose text spans several lines
    // keeps its continuation lines aligned under the field instead of at column zero.
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    createBy: ").append(toIndentedString(createBy)).append("\n");
    sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
    sb.append("    enable: ").append(toIndentedString(enable)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    id_: ").append(toIndentedString(id_)).append("\n");
    sb.append("    idencode: ").append(toIndentedString(idencode)).append("\n");
    sb.append("    introduct: ").append(toIndentedString(introduct)).append("\n");
    sb.append("    leaf: ").append(toIndentedString(leaf)).append("\n");
    sb.append("    linkman: ").append(toIndentedString(linkman)).append("\n");
    sb.append("    online: ").append(toIndentedString(online)).append("\n");
    sb.append("    orgName: ").append(toIndentedString(orgName)).append("\n");
    sb.append("    parentId: ").append(toIndentedString(parentId)).append("\n");
    sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
    sb.append("    remark: ").append(toIndentedString(remark)).append("\n");
    sb.append("    servicetel: ").append(toIndentedString(servicetel)).append("\n");
    sb.append("    sortNo: ").append(toIndentedString(sortNo)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    updateBy: ").append(toIndentedString(updateBy)).append("\n");
    // updateTime is rendered with DateTime's own toString, which gives its ISO-8601 text including
    // the offset.
    sb.append("    updateTime: ").append(toIndentedString(updateTime)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field is rendered as the text "null" rather than throwing when toString is called on
    // it.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so "a\nb" becomes "a\n    b"; the first line gets none
    // because the field name already precedes it on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
