/*
 * A serializable data bean that describes an insurance coverage project inside a service package,
 * with Gson field mappings and Swagger model annotations. It carries audit fields, insurance
 * amount fields and a list of sub-items. Each property can be set in two ways: a fluent method
 * that returns this, so calls can be chained, or a plain void setter. equals, hashCode and
 * toString all cover the same sixteen fields, so two beans compare equal only when every field
 * matches.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * 服务包中保险保障项目实体类
 */
@ApiModel(description = "服务包中保险保障项目实体类")

public class HMserviceInsuranceProject implements Serializable {
  /**
   * Fixed at 1 for Java serialization, so serialized forms stay compatible only while the field
   * layout stays compatible.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("createBy")
  private Long createBy = null;

  @SerializedName("createTime")
  private DateTime createTime = null;

  @SerializedName("enable")
  private Boolean enable = null;

  /**
   * This is the only field that starts non-null. A freshly built bean can therefore take items
   * through addHMserviceInsuranceProSubproListItem without first setting a list.
   */
  @SerializedName("hMserviceInsuranceProSubproList")
  private List<HMserviceInsuranceProSubpro> hMserviceInsuranceProSubproList = new ArrayList<>();

  @SerializedName("id")
  private Long id = null;

  /**
   * Kept separately from the Long id and mapped to the JSON key "id_", so the two values serialize
   * independently.
   */
  @SerializedName("id_")
  private String id_ = null;

  @SerializedName("insuranceId")
  private Long insuranceId = null;

  @SerializedName("isNumValue")
  private Integer isNumValue = null;

  @SerializedName("leastMoney")
  private Integer leastMoney = null;

  @SerializedName("moneyScope")
  private String moneyScope = null;

  @SerializedName("mostMoney")
  private Integer mostMoney = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("remark")
  private String remark = null;

  @SerializedName("unitMoney")
  private Integer unitMoney = null;

  @SerializedName("updateBy")
  private Long updateBy = null;

  @SerializedName("updateTime")
  private DateTime updateTime = null;

  /**
   * The fluent methods assign the field and return the same instance. For example, new
   * HMserviceInsuranceProject().id(5L).name("x") leaves one object with both values set.
   */
  public HMserviceInsuranceProject createBy(Long createBy) {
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

  /**
   * The setters store values exactly as given, with no checks. Null, negative amounts and a
   * leastMoney above mostMoney are all accepted, so callers are responsible for any ranges.
   */
  public void setCreateBy(Long createBy) {
    this.createBy = createBy;
  }

  public HMserviceInsuranceProject createTime(DateTime createTime) {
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

  public HMserviceInsuranceProject enable(Boolean enable) {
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
   * Stores the caller's list reference itself. Later changes the caller makes to that list show up
   * in this bean, and the reverse is also true.
   */
  public HMserviceInsuranceProject hMserviceInsuranceProSubproList(List<HMserviceInsuranceProSubpro> hMserviceInsuranceProSubproList) {
    this.hMserviceInsuranceProSubproList = hMserviceInsuranceProSubproList;
    return this;
  }

  /**
   * Appends to whatever list is currently held. If the list was replaced with null through the
   * fluent method or the setter, this call throws NullPointerException.
   */
  public HMserviceInsuranceProject addHMserviceInsuranceProSubproListItem(HMserviceInsuranceProSubpro hMserviceInsuranceProSubproListItem) {
    hMserviceInsuranceProSubproList.add(hMserviceInsuranceProSubproListItem);
    return this;
  }

  /**
   * 关联保障项目子项目
   * @return hMserviceInsuranceProSubproList
  **/
  @ApiModelProperty(example = "null", value = "关联保障项目子项目")
  public List<HMserviceInsuranceProSubpro> getHMserviceInsuranceProSubproList() {
    // Returns the live internal list rather than a copy, so adding to the result changes this bean
    // and its equals and hashCode results.
    return hMserviceInsuranceProSubproList;
  }

  /**
   * Same reference semantics as the fluent list method, but returns nothing, for frameworks that
   * expect bean setters.
   */
  public void setHMserviceInsuranceProSubproList(List<HMserviceInsuranceProSubpro> hMserviceInsuranceProSubproList) {
    this.hMserviceInsuranceProSubproList = hMserviceInsuranceProSubproList;
  }

  public HMserviceInsuranceProject id(Long id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(example = "null", value = "")
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public HMserviceInsuranceProject id_(String id_) {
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

  public HMserviceInsuranceProject insuranceId(Long insuranceId) {
    this.insuranceId = insuranceId;
    return this;
  }

  /**
   * 保险id
   * @return insuranceId
  **/
  @ApiModelProperty(example = "null", value = "保险id")
  public Long getInsuranceId() {
    return insuranceId;
  }

  public void setInsuranceId(Long insuranceId) {
    this.insuranceId = insuranceId;
  }

  /**
   * Nothing limits this field to the two values its description names. Any Integer, or null, is
   * stored.
   */
  public HMserviceInsuranceProject isNumValue(Integer isNumValue) {
    this.isNumValue = isNumValue;
    return this;
  }

  /**
   * 是否数值保额 1是 0否
   * @return isNumValue
  **/
  @ApiModelProperty(example = "null", value = "是否数值保额 1是 0否")
  public Integer getIsNumValue() {
    return isNumValue;
  }

  public void setIsNumValue(Integer isNumValue) {
    this.isNumValue = isNumValue;
  }

  /**
   * leastMoney, mostMoney and unitMoney are Integers, so any of them may be null when the JSON
   * omits the key.
   */
  public HMserviceInsuranceProject leastMoney(Integer leastMoney) {
    this.leastMoney = leastMoney;
    return this;
  }

  /**
   * 最小保额
   * @return leastMoney
  **/
  @ApiModelProperty(example = "null", value = "最小保额")
  public Integer getLeastMoney() {
    return leastMoney;
  }

  public void setLeastMoney(Integer leastMoney) {
    this.leastMoney = leastMoney;
  }

  public HMserviceInsuranceProject moneyScope(String moneyScope) {
    this.moneyScope = moneyScope;
    return this;
  }

  /**
   * 保额范围
   * @return moneyScope
  **/
  @ApiModelProperty(example = "null", value = "保额范围")
  public String getMoneyScope() {
    return moneyScope;
  }

  public void setMoneyScope(String moneyScope) {
    this.moneyScope = moneyScope;
  }

  public HMserviceInsuranceProject mostMoney(Integer mostMoney) {
    this.mostMoney = mostMoney;
    return this;
  }

  /**
   * 最大保额
   * @return mostMoney
  **/
  @ApiModelProperty(example = "null", value = "最大保额")
  public Integer getMostMoney() {
    return mostMoney;
  }

  public void setMostMoney(Integer mostMoney) {
    this.mostMoney = mostMoney;
  }

  public HMserviceInsuranceProject name(String name) {
    this.name = name;
    return this;
  }

  /**
   * 名称
   * @return name
  **/
  @ApiModelProperty(example = "null", value = "名称")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public HMserviceInsuranceProject remark(String remark) {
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

  public HMserviceInsuranceProject unitMoney(Integer unitMoney) {
    this.unitMoney = unitMoney;
    return this;
  }

  /**
   * 单位保额
   * @return unitMoney
  **/
  @ApiModelProperty(example = "null", value = "单位保额")
  public Integer getUnitMoney() {
    return unitMoney;
  }

  public void setUnitMoney(Integer unitMoney) {
    this.unitMoney = unitMoney;
  }

  public HMserviceInsuranceProject updateBy(Long updateBy) {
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

  public HMserviceInsuranceProject updateTime(DateTime updateTime) {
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
   * Field-by-field value equality. Objects.equals treats two nulls as equal, and the sub-item
   * lists are compared element by element through List.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass is used instead of instanceof, so a subclass instance never equals a plain
    // HMserviceInsuranceProject, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HMserviceInsuranceProject hmserviceInsuranceProject = (HMserviceInsuranceProject) o;
    // The && chain stops at the first field that differs. Adding a field to the class means adding
    // it here, in hashCode and in toString to keep the three consistent.
    return Objects.equals(this.createBy, hmserviceInsuranceProject.createBy) &&
        Objects.equals(this.createTime, hmserviceInsuranceProject.createTime) &&
        Objects.equals(this.enable, hmserviceInsuranceProject.enable) &&
        Objects.equals(this.hMserviceInsuranceProSubproList, hmserviceInsuranceProject.hMserviceInsuranceProSubproList) &&
        Objects.equals(this.id, hmserviceInsuranceProject.id) &&
        Objects.equals(this.id_, hmserviceInsuranceProject.id_) &&
        Objects.equals(this.insuranceId, hmserviceInsuranceProject.insuranceId) &&
        Objects.equals(this.isNumValue, hmserviceInsuranceProject.isNumValue) &&
        Objects.equals(this.leastMoney, hmserviceInsuranceProject.leastMoney) &&
        Objects.equals(this.moneyScope, hmserviceInsuranceProject.moneyScope) &&
        Objects.equals(this.mostMoney, hmserviceInsuranceProject.mostMoney) &&
        Objects.equals(this.name, hmserviceInsuranceProject.name) &&
        Objects.equals(this.remark, hmserviceInsuranceProject.remark) &&
        Objects.equals(this.unitMoney, hmserviceInsuranceProject.unitMoney) &&
        Objects.equals(this.updateBy, hmserviceInsuranceProject.updateBy) &&
        Objects.equals(this.updateTime, hmserviceInsuranceProject.updateTime);
  }

  /**
   * Hashes the same fields equals compares, which keeps equal beans at equal hash codes. Because
   * every field is mutable, changing one after the bean is put in a HashSet or used as a HashMap
   * key changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(createBy, createTime, enable, hMserviceInsuranceProSubproList, id, id_, insuranceId, isNumValue, leastMoney, moneyScope, mostMoney, name, remark, unitMoney, updateBy, updateTime);
  }


  /**
   * Builds a multi-line dump with one "name: value" line per field, each indented by four spaces
   * and wrapped in "class HMserviceInsuranceProject { ... }".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HMserviceInsuranceProject {\n");
    
    sb.append("    createBy: ").append(toIndentedString(createBy)).append("\n");
    sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
    sb.append("    enable: ").append(toIndentedString(enable)).append("\n");
    // Passing through toIndentedString keeps multi-line text from the list's elements nested under
    // this field instead of starting at column zero.
    sb.append("    hMserviceInsuranceProSubproList: ").append(toIndentedString(hMserviceInsuranceProSubproList)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    id_: ").append(toIndentedString(id_)).append("\n");
    sb.append("    insuranceId: ").append(toIndentedString(insuranceId)).append("\n");
    sb.append("    isNumValue: ").append(toIndentedString(isNumValue)).append("\n");
    sb.append("    leastMoney: ").append(toIndentedString(leastMoney)).append("\n");
    sb.append("    moneyScope: ").append(toIndentedString(moneyScope)).append("\n");
    sb.append("    mostMoney: ").append(toIndentedString(mostMoney)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    remark: ").append(toIndentedString(remark)).append("\n");
    sb.append("    unitMoney: ").append(toIndentedString(unitMoney)).append("\n");
    sb.append("    updateBy: ").append(toIndentedString(updateBy)).append("\n");
    sb.append("    updateTime: ").append(toIndentedString(updateTime)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the literal text null rather than throwing when toString is called on
    // them.
    if (o == null) {
      return "null";
    }
    // Only line breaks after the first line get four extra spaces. For example, "a\nb" becomes
    // "a\n    b", because the first line already follows the field label.
    return o.toString().replace("\n", "\n    ");
  }
  
}
