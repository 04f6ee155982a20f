/*
 * Holds an organization's extension settings as a mutable, serializable value object whose JSON
 * keys come from the @SerializedName annotations. Every property has three accessors: a fluent
 * setter that returns this so calls can be chained, a getter that carries Swagger metadata, and a
 * plain setter. All fields start as null, so a property never set reads back and compares as null.
 * equals, hashCode and toString each list all seventeen fields, and toString runs every value
 * through toIndentedString so that multi-line values stay indented under their field.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * 机构扩展属性
 */
public class SysOrgnaizationExt implements Serializable  {
  /**
   * Java serialization checks this fixed value against the stream's value, so keeping it at 1 lets
   * previously serialized forms load after compatible field changes, while changing it makes them
   * fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The JSON key is taken from the annotation, not the field name, so renaming a Java field keeps
   * the wire format only while its annotation string is left unchanged.
   */
  @SerializedName("createBy")
  private Long createBy = null;

  /**
   * Gson ships no Joda-Time adapter, so how createTime and updateTime are read and written depends
   * on the Gson instance that handles this object.
   */
  @SerializedName("createTime")
  private DateTime createTime = null;

  @SerializedName("diagUrl")
  private String diagUrl = null;

  @SerializedName("enable")
  private Boolean enable = null;

  @SerializedName("id")
  private Long id = null;

  /**
   * id_ is a String kept apart from the Long id, and both take part in equals, so two objects with
   * the same id but different id_ values are unequal.
   */
  @SerializedName("id_")
  private String id_ = null;

  @SerializedName("medcialUrl")
  private String medcialUrl = null;

  @SerializedName("orgId")
  private Long orgId = null;

  @SerializedName("remark")
  private String remark = null;

  @SerializedName("smlogin")
  private String smlogin = null;

  @SerializedName("smname")
  private String smname = null;

  @SerializedName("smregdocr")
  private String smregdocr = null;

  @SerializedName("telregdocr")
  private String telregdocr = null;

  @SerializedName("updateBy")
  private Long updateBy = null;

  @SerializedName("updateTime")
  private DateTime updateTime = null;

  /**
   * Per its documentation this single string carries several values separated by "||"; nothing in
   * this class splits or joins it, so callers do both.
   */
  @SerializedName("xbanner")
  private String xbanner = null;

  @SerializedName("xlogo")
  private String xlogo = null;

  /**
   * Fluent form of setCreateBy, for example new SysOrgnaizationExt().orgId(5L).enable(true) builds
   * an object in one expression; passing null clears the field just as the plain setter does.
   */
  public SysOrgnaizationExt createBy(Long createBy) {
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

  public SysOrgnaizationExt createTime(DateTime createTime) {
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

  public SysOrgnaizationExt diagUrl(String diagUrl) {
    this.diagUrl = diagUrl;
    return this;
  }

   /**
   * 智能诊断地址
   * @return diagUrl
  **/
  @ApiModelProperty(example = "null", value = "智能诊断地址")
  public String getDiagUrl() {
    return diagUrl;
  }

  public void setDiagUrl(String diagUrl) {
    this.diagUrl = diagUrl;
  }

  /**
   * enable is a Boolean wrapper with three states, true, false and null when unset, so unboxing
   * getEnable() straight into a boolean throws NullPointerException on an object where it was
   * never set.
   */
  public SysOrgnaizationExt enable(Boolean enable) {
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

  public SysOrgnaizationExt id(Long id) {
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

  public SysOrgnaizationExt id_(String id_) {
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

  public SysOrgnaizationExt medcialUrl(String medcialUrl) {
    this.medcialUrl = medcialUrl;
    return this;
  }

   /**
   * 医疗地址
   * @return medcialUrl
  **/
  @ApiModelProperty(example = "null", value = "医疗地址")
  public String getMedcialUrl() {
    return medcialUrl;
  }

  public void setMedcialUrl(String medcialUrl) {
    this.medcialUrl = medcialUrl;
  }

  public SysOrgnaizationExt orgId(Long orgId) {
    this.orgId = orgId;
    return this;
  }

   /**
   * 关机机构ID
   * @return orgId
  **/
  @ApiModelProperty(example = "null", value = "关机机构ID")
  public Long getOrgId() {
    return orgId;
  }

  public void setOrgId(Long orgId) {
    this.orgId = orgId;
  }

  public SysOrgnaizationExt remark(String remark) {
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

  public SysOrgnaizationExt smlogin(String smlogin) {
    this.smlogin = smlogin;
    return this;
  }

   /**
   * 登录短信验证码模板
   * @return smlogin
  **/
  @ApiModelProperty(example = "null", value = "登录短信验证码模板")
  public String getSmlogin() {
    return smlogin;
  }

  public void setSmlogin(String smlogin) {
    this.smlogin = smlogin;
  }

  public SysOrgnaizationExt smname(String smname) {
    this.smname = smname;
    return this;
  }

   /**
   * 登录短信验证码name变量
   * @return smname
  **/
  @ApiModelProperty(example = "null", value = "登录短信验证码name变量")
  public String getSmname() {
    return smname;
  }

  public void setSmname(String smname) {
    this.smname = smname;
  }

  public SysOrgnaizationExt smregdocr(String smregdocr) {
    this.smregdocr = smregdocr;
    return this;
  }

   /**
   * 名医预约短信模板
   * @return smregdocr
  **/
  @ApiModelProperty(example = "null", value = "名医预约短信模板")
  public String getSmregdocr() {
    return smregdocr;
  }

  public void setSmregdocr(String smregdocr) {
    this.smregdocr = smregdocr;
  }

  public SysOrgnaizationExt telregdocr(String telregdocr) {
    this.telregdocr = telregdocr;
    return this;
  }

   /**
   * 名医预约电话
   * @return telregdocr
  **/
  @ApiModelProperty(example = "null", value = "名医预约电话")
  public String getTelregdocr() {
    return telregdocr;
  }

  public void setTelregdocr(String telregdocr) {
    this.telregdocr = telregdocr;
  }

  public SysOrgnaizationExt updateBy(Long updateBy) {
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

  public SysOrgnaizationExt updateTime(DateTime updateTime) {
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

  public SysOrgnaizationExt xbanner(String xbanner) {
    this.xbanner = xbanner;
    return this;
  }

   /**
   * String类型, || 进行分隔.
   * @return xbanner
  **/
  @ApiModelProperty(example = "null", value = "String类型, || 进行分隔.")
  public String getXbanner() {
    return xbanner;
  }

  public void setXbanner(String xbanner) {
    this.xbanner = xbanner;
  }

  public SysOrgnaizationExt xlogo(String xlogo) {
    this.xlogo = xlogo;
    return this;
  }

   /**
   * 小程序logo,带x为企业小程序专用字段,h开头为医院专用字段
   * @return xlogo
  **/
  @ApiModelProperty(example = "null", value = "小程序logo,带x为企业小程序专用字段,h开头为医院专用字段")
  public String getXlogo() {
    return xlogo;
  }

  public void setXlogo(String xlogo) {
    this.xlogo = xlogo;
  }


  /**
   * Comparing getClass() instead of using instanceof means a subclass instance never equals a base
   * instance even when every field matches, which keeps equals symmetric.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SysOrgnaizationExt sysOrgnaizationExt = (SysOrgnaizationExt) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed objects are equal; the
    // DateTime fields use Joda's equals, which also compares chronology, so the same instant held
    // in two different time zones makes the objects unequal.
    return Objects.equals(this.createBy, sysOrgnaizationExt.createBy) &&
        Objects.equals(this.createTime, sysOrgnaizationExt.createTime) &&
        Objects.equals(this.diagUrl, sysOrgnaizationExt.diagUrl) &&
        Objects.equals(this.enable, sysOrgnaizationExt.enable) &&
        Objects.equals(this.id, sysOrgnaizationExt.id) &&
        Objects.equals(this.id_, sysOrgnaizationExt.id_) &&
        Objects.equals(this.medcialUrl, sysOrgnaizationExt.medcialUrl) &&
        Objects.equals(this.orgId, sysOrgnaizationExt.orgId) &&
        Objects.equals(this.remark, sysOrgnaizationExt.remark) &&
        Objects.equals(this.smlogin, sysOrgnaizationExt.smlogin) &&
        Objects.equals(this.smname, sysOrgnaizationExt.smname) &&
        Objects.equals(this.smregdocr, sysOrgnaizationExt.smregdocr) &&
        Objects.equals(this.telregdocr, sysOrgnaizationExt.telregdocr) &&
        Objects.equals(this.updateBy, sysOrgnaizationExt.updateBy) &&
        Objects.equals(this.updateTime, sysOrgnaizationExt.updateTime) &&
        Objects.equals(this.xbanner, sysOrgnaizationExt.xbanner) &&
        Objects.equals(this.xlogo, sysOrgnaizationExt.xlogo);
  }

  @Override
  public int hashCode() {
    // Hashes the same seventeen fields that equals compares, so equal objects always get equal
    // hash codes; because every field is mutable, changing one after the object is put in a
    // HashSet or used as a HashMap key leaves it stored under the old hash, where lookups miss it.
    return Objects.hash(createBy, createTime, diagUrl, enable, id, id_, medcialUrl, orgId, remark, smlogin, smname, smregdocr, telregdocr, updateBy, updateTime, xbanner, xlogo);
  }


  @Override
  public String toString() {
    // Builds a block with one "    name: value" line per field, for example an object with only id
    // set to 7 prints "    id: 7" and "null" for the other sixteen fields.
    StringBuilder sb = new StringBuilder();
    sb.append("class SysOrgnaizationExt {\n");
    
    sb.append("    createBy: ").append(toIndentedString(createBy)).append("\n");
    sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
    sb.append("    diagUrl: ").append(toIndentedString(diagUrl)).append("\n");
    sb.append("    enable: ").append(toIndentedString(enable)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    id_: ").append(toIndentedString(id_)).append("\n");
    sb.append("    medcialUrl: ").append(toIndentedString(medcialUrl)).append("\n");
    sb.append("    orgId: ").append(toIndentedString(orgId)).append("\n");
    sb.append("    remark: ").append(toIndentedString(remark)).append("\n");
    sb.append("    smlogin: ").append(toIndentedString(smlogin)).append("\n");
    sb.append("    smname: ").append(toIndentedString(smname)).append("\n");
    sb.append("    smregdocr: ").append(toIndentedString(smregdocr)).append("\n");
    sb.append("    telregdocr: ").append(toIndentedString(telregdocr)).append("\n");
    sb.append("    updateBy: ").append(toIndentedString(updateBy)).append("\n");
    sb.append("    updateTime: ").append(toIndentedString(updateTime)).append("\n");
    sb.append("    xbanner: ").append(toIndentedString(xbanner)).append("\n");
    sb.append("    xlogo: ").append(toIndentedString(xlogo)).append("\n");
    // The closing brace has no trailing newline, so when this text is nested inside another
    // object's toString, that caller adds its own line break after it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the literal text "null" rather than throwing, which is why toString
    // can append any field without checking it first.
    if (o == null) {
      return "null";
    }
    // Putting four spaces after every newline keeps a multi-line value under its field, for
    // example "a\nb" becomes "a\n    b", so a nested object's own block lines up one level deeper
    // than its parent's.
    return o.toString().replace("\n", "\n    ");
  }

}
