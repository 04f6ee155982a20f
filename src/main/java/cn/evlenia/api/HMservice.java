/*
 * Holds one service package as a mutable data object whose fields carry Gson key names and Swagger
 * descriptions, so it can be read from and written to JSON and described in an API model. Each
 * field has a chained setter that assigns and returns this, a getter, and a void setter; all of
 * them store the passed value as is with no checks, so any field may be null. Equality, hashing
 * and text output each walk the full field list in the same order, so adding a field means
 * updating all three.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * 服务包实体类
 */
@ApiModel(description = "服务包实体类")
public class HMservice implements Serializable {
  /**
   * Fixed version stamp for Java serialization: a stream written by one build reads back in
   * another while this stays 1L, whatever the fields are, so changing the field set without
   * changing it leaves dropped fields ignored and new fields at null after reading.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Every field starts null and nothing in this class fills it in, so a value absent from the
   * incoming JSON stays null and each getter can return null.
   */
  @SerializedName("comCode")
  private String comCode = null;

  @SerializedName("createBy")
  private Long createBy = null;

  /**
   * Both timestamps are Joda DateTime values, and this class declares no type adapter for them, so
   * their JSON form depends on how the Gson instance is built.
   */
  @SerializedName("createTime")
  private DateTime createTime = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("enable")
  private Boolean enable = null;

  /**
   * The JSON key keeps the lowercase h of the field, while the accessors are named
   * getHMserviceInsurance and setHMserviceInsurance; Gson reads the annotation on the field, so
   * renaming the accessors does not change the wire key.
   */
  @SerializedName("hMserviceInsurance")
  private HMserviceInsurance hMserviceInsurance = null;

  @SerializedName("hospitalPic")
  private String hospitalPic = null;

  @SerializedName("id")
  private Long id = null;

  /**
   * Kept apart from id: the two hold different types under different keys, and equals and hashCode
   * compare each on its own, so two objects with the same id but different id_ values are unequal.
   */
  @SerializedName("id_")
  private String id_ = null;

  @SerializedName("indexPic")
  private String indexPic = null;

  /**
   * isIncludeInsurance, isNeedSex and signOff are Integer codes rather than booleans, and no range
   * check is made anywhere here, so null or any int value is stored and returned unchanged.
   */
  @SerializedName("isIncludeInsurance")
  private Integer isIncludeInsurance = null;

  @SerializedName("isNeedSex")
  private Integer isNeedSex = null;

  @SerializedName("name")
  private String name = null;

  /**
   * The numeric price and the text showPrice are stored separately; nothing in this class derives
   * one from the other, so setting one leaves the other as it was.
   */
  @SerializedName("price")
  private Float price = null;

  @SerializedName("remark")
  private String remark = null;

  @SerializedName("servicePic")
  private String servicePic = null;

  @SerializedName("serviceTime")
  private Integer serviceTime = null;

  @SerializedName("showPrice")
  private String showPrice = null;

  @SerializedName("signOff")
  private Integer signOff = null;

  @SerializedName("topPic")
  private String topPic = null;

  @SerializedName("updateBy")
  private Long updateBy = null;

  @SerializedName("updateTime")
  private DateTime updateTime = null;

  /**
   * Chained form of setComCode: returning this lets calls be strung, for example new
   * HMservice().comCode(c).name(n).price(9.9f), and the same pattern repeats for every field
   * below.
   */
  public HMservice comCode(String comCode) {
    this.comCode = comCode;
    return this;
  }

   /**
   * 公司编码
   * @return comCode
  **/
  @ApiModelProperty(example = "null", value = "公司编码")
  public String getComCode() {
    return comCode;
  }

  public void setComCode(String comCode) {
    this.comCode = comCode;
  }

  public HMservice createBy(Long createBy) {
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

  public HMservice createTime(DateTime createTime) {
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

  public HMservice description(String description) {
    this.description = description;
    return this;
  }

   /**
   * 描述
   * @return description
  **/
  @ApiModelProperty(example = "null", value = "描述")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public HMservice enable(Boolean enable) {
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

  public HMservice hMserviceInsurance(HMserviceInsurance hMserviceInsurance) {
    this.hMserviceInsurance = hMserviceInsurance;
    return this;
  }

   /**
   * 关联保险
   * @return hMserviceInsurance
  **/
  @ApiModelProperty(example = "null", value = "关联保险")
  public HMserviceInsurance getHMserviceInsurance() {
    return hMserviceInsurance;
  }

  public void setHMserviceInsurance(HMserviceInsurance hMserviceInsurance) {
    this.hMserviceInsurance = hMserviceInsurance;
  }

  public HMservice hospitalPic(String hospitalPic) {
    this.hospitalPic = hospitalPic;
    return this;
  }

   /**
   * 医院服务图片
   * @return hospitalPic
  **/
  @ApiModelProperty(example = "null", value = "医院服务图片")
  public String getHospitalPic() {
    return hospitalPic;
  }

  public void setHospitalPic(String hospitalPic) {
    this.hospitalPic = hospitalPic;
  }

  public HMservice id(Long id) {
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

  public HMservice id_(String id_) {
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

  public HMservice indexPic(String indexPic) {
    this.indexPic = indexPic;
    return this;
  }

   /**
   * 首页图片
   * @return indexPic
  **/
  @ApiModelProperty(example = "null", value = "首页图片")
  public String getIndexPic() {
    return indexPic;
  }

  public void setIndexPic(String indexPic) {
    this.indexPic = indexPic;
  }

  public HMservice isIncludeInsurance(Integer isIncludeInsurance) {
    this.isIncludeInsurance = isIncludeInsurance;
    return this;
  }

   /**
   * 是否包含保险0不包含1包含 
   * @return isIncludeInsurance
  **/
  @ApiModelProperty(example = "null", value = "是否包含保险0不包含1包含 ")
  public Integer getIsIncludeInsurance() {
    return isIncludeInsurance;
  }

  public void setIsIncludeInsurance(Integer isIncludeInsurance) {
    this.isIncludeInsurance = isIncludeInsurance;
  }

  public HMservice isNeedSex(Integer isNeedSex) {
    this.isNeedSex = isNeedSex;
    return this;
  }

   /**
   * 是否需要性别
   * @return isNeedSex
  **/
  @ApiModelProperty(example = "null", value = "是否需要性别")
  public Integer getIsNeedSex() {
    return isNeedSex;
  }

  public void setIsNeedSex(Integer isNeedSex) {
    this.isNeedSex = isNeedSex;
  }

  public HMservice name(String name) {
    this.name = name;
    return this;
  }

   /**
   * 服务名称
   * @return name
  **/
  @ApiModelProperty(example = "null", value = "服务名称")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public HMservice price(Float price) {
    this.price = price;
    return this;
  }

   /**
   * 医院服务价格
   * @return price
  **/
  @ApiModelProperty(example = "null", value = "医院服务价格")
  public Float getPrice() {
    return price;
  }

  public void setPrice(Float price) {
    this.price = price;
  }

  public HMservice remark(String remark) {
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

  public HMservice servicePic(String servicePic) {
    this.servicePic = servicePic;
    return this;
  }

   /**
   * 服务包介绍图片
   * @return servicePic
  **/
  @ApiModelProperty(example = "null", value = "服务包介绍图片")
  public String getServicePic() {
    return servicePic;
  }

  public void setServicePic(String servicePic) {
    this.servicePic = servicePic;
  }

  public HMservice serviceTime(Integer serviceTime) {
    this.serviceTime = serviceTime;
    return this;
  }

   /**
   * 服务时间 单位天
   * @return serviceTime
  **/
  @ApiModelProperty(example = "null", value = "服务时间 单位天")
  public Integer getServiceTime() {
    return serviceTime;
  }

  public void setServiceTime(Integer serviceTime) {
    this.serviceTime = serviceTime;
  }

  public HMservice showPrice(String showPrice) {
    this.showPrice = showPrice;
    return this;
  }

   /**
   * 展示价格
   * @return showPrice
  **/
  @ApiModelProperty(example = "null", value = "展示价格")
  public String getShowPrice() {
    return showPrice;
  }

  public void setShowPrice(String showPrice) {
    this.showPrice = showPrice;
  }

  public HMservice signOff(Integer signOff) {
    this.signOff = signOff;
    return this;
  }

   /**
   * 是否上架 0不上 1上架
   * @return signOff
  **/
  @ApiModelProperty(example = "null", value = "是否上架 0不上 1上架")
  public Integer getSignOff() {
    return signOff;
  }

  public void setSignOff(Integer signOff) {
    this.signOff = signOff;
  }

  public HMservice topPic(String topPic) {
    this.topPic = topPic;
    return this;
  }

   /**
   * 详情页图片
   * @return topPic
  **/
  @ApiModelProperty(example = "null", value = "详情页图片")
  public String getTopPic() {
    return topPic;
  }

  public void setTopPic(String topPic) {
    this.topPic = topPic;
  }

  public HMservice updateBy(Long updateBy) {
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

  public HMservice updateTime(DateTime updateTime) {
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


  @Override
  public boolean equals(Object o) {
    // The same reference short-circuits before any field is compared.
    if (this == o) {
      return true;
    }
    // Exact class match rather than instanceof, so a subclass instance never equals an HMservice
    // even with equal fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HMservice hmservice = (HMservice) o;
    // Objects.equals treats two nulls as equal and otherwise defers to each field's own equals;
    // for price that means Float.equals, so 0.0f and -0.0f differ while two NaN prices match, and
    // the nested insurance object is compared through its own equals.
    return Objects.equals(this.comCode, hmservice.comCode) &&
        Objects.equals(this.createBy, hmservice.createBy) &&
        Objects.equals(this.createTime, hmservice.createTime) &&
        Objects.equals(this.description, hmservice.description) &&
        Objects.equals(this.enable, hmservice.enable) &&
        Objects.equals(this.hMserviceInsurance, hmservice.hMserviceInsurance) &&
        Objects.equals(this.hospitalPic, hmservice.hospitalPic) &&
        Objects.equals(this.id, hmservice.id) &&
        Objects.equals(this.id_, hmservice.id_) &&
        Objects.equals(this.indexPic, hmservice.indexPic) &&
        Objects.equals(this.isIncludeInsurance, hmservice.isIncludeInsurance) &&
        Objects.equals(this.isNeedSex, hmservice.isNeedSex) &&
        Objects.equals(this.name, hmservice.name) &&
        Objects.equals(this.price, hmservice.price) &&
        Objects.equals(this.remark, hmservice.remark) &&
        Objects.equals(this.servicePic, hmservice.servicePic) &&
        Objects.equals(this.serviceTime, hmservice.serviceTime) &&
        Objects.equals(this.showPrice, hmservice.showPrice) &&
        Objects.equals(this.signOff, hmservice.signOff) &&
        Objects.equals(this.topPic, hmservice.topPic) &&
        Objects.equals(this.updateBy, hmservice.updateBy) &&
        Objects.equals(this.updateTime, hmservice.updateTime);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, so equal objects get equal hashes; since every field
    // is mutable, changing one after the object is used as a HashSet element or HashMap key leaves
    // it stored under its old hash.
    return Objects.hash(comCode, createBy, createTime, description, enable, hMserviceInsurance, hospitalPic, id, id_, indexPic, isIncludeInsurance, isNeedSex, name, price, remark, servicePic, serviceTime, showPrice, signOff, topPic, updateBy, updateTime);
  }


  @Override
  public String toString()  {
    // Builds a header line, then one line per field in declared order indented four spaces, then a
    // closing brace; each value goes through toIndentedString so a multi-line nested value lines
    // up under its label.
    StringBuilder sb = new StringBuilder();
    sb.append("class HMservice {\n");
    
    sb.append("    comCode: ").append(toIndentedString(comCode)).append("\n");
    sb.append("    createBy: ").append(toIndentedString(createBy)).append("\n");
    sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    enable: ").append(toIndentedString(enable)).append("\n");
    sb.append("    hMserviceInsurance: ").append(toIndentedString(hMserviceInsurance)).append("\n");
    sb.append("    hospitalPic: ").append(toIndentedString(hospitalPic)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    id_: ").append(toIndentedString(id_)).append("\n");
    sb.append("    indexPic: ").append(toIndentedString(indexPic)).append("\n");
    sb.append("    isIncludeInsurance: ").append(toIndentedString(isIncludeInsurance)).append("\n");
    sb.append("    isNeedSex: ").append(toIndentedString(isNeedSex)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    price: ").append(toIndentedString(price)).append("\n");
    sb.append("    remark: ").append(toIndentedString(remark)).append("\n");
    sb.append("    servicePic: ").append(toIndentedString(servicePic)).append("\n");
    sb.append("    serviceTime: ").append(toIndentedString(serviceTime)).append("\n");
    sb.append("    showPrice: ").append(toIndentedString(showPrice)).append("\n");
    sb.append("    signOff: ").append(toIndentedString(signOff)).append("\n");
    sb.append("    topPic: ").append(toIndentedString(topPic)).append("\n");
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
    // Null prints as the text null instead of throwing from o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline and none before the first line, because the caller has
    // already written the label there; a nested value printed as class A {, x: 1 and } on three
    // lines comes back with its second and third lines shifted four more spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
