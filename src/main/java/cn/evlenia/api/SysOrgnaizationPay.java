/*
 * Holds one organization's payment settings as a mutable Gson/Swagger data object: fields prefixed
 * wx and zfb, a private-key field spelled zfgAppPrivateKey, and id, audit and enable fields. Every
 * field starts null and has three accessors. A fluent method assigns and returns this, a getter
 * carries the Swagger description, and a void setter does the same assignment bean-style. equals,
 * hashCode and toString each cover all 24 fields, and toString prints one field per line through
 * toIndentedString. No field is validated or required, so any combination of nulls is a legal
 * state.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Implements Serializable so instances can go through Java object serialization, and every field
 * type used here (String, Long, Boolean, Joda DateTime) is itself serializable, so none of them
 * breaks writing an instance out.
 */
public class SysOrgnaizationPay  implements Serializable {
  /**
   * Fixed at 1L, so streams written earlier still read back after compatible edits; changing it
   * makes those older streams fail with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each SerializedName value equals its field name, so the JSON keys are the Java names as
   * written, including the trailing underscore of id_. Renaming a field while keeping its
   * annotation keeps the wire format unchanged.
   */
  @SerializedName("alipayPublicKey")
  private String alipayPublicKey = null;

  @SerializedName("createBy")
  private Long createBy = null;

  /**
   * A Joda DateTime rather than a java.time type; Gson has no built-in handling for Joda classes,
   * so how this field and updateTime turn into JSON depends on the Gson instance doing the
   * conversion.
   */
  @SerializedName("createTime")
  private DateTime createTime = null;

  /**
   * Boxed Boolean with three states: null, true and false; code that unboxes it into a boolean
   * throws NullPointerException while it is still null.
   */
  @SerializedName("enable")
  private Boolean enable = null;

  /**
   * id (Long) and id_ (String) are two separate fields with separate JSON keys, and both take part
   * in equals and hashCode.
   */
  @SerializedName("id")
  private Long id = null;

  @SerializedName("id_")
  private String id_ = null;

  /**
   * Stored as a boxed Long, so an unset organization stays null rather than becoming 0.
   */
  @SerializedName("orgId")
  private Long orgId = null;

  @SerializedName("remark")
  private String remark = null;

  @SerializedName("updateBy")
  private Long updateBy = null;

  @SerializedName("updateTime")
  private DateTime updateTime = null;

  @SerializedName("wxApiKey")
  private String wxApiKey = null;

  @SerializedName("wxAppId")
  private String wxAppId = null;

  @SerializedName("wxCertPath")
  private String wxCertPath = null;

  @SerializedName("wxHealthNotifyUrl")
  private String wxHealthNotifyUrl = null;

  @SerializedName("wxMchId")
  private String wxMchId = null;

  @SerializedName("wxNotifyUrl")
  private String wxNotifyUrl = null;

  @SerializedName("wxRedirectUri")
  private String wxRedirectUri = null;

  @SerializedName("wxSignType")
  private String wxSignType = null;

  @SerializedName("wxSpbillCreateIp")
  private String wxSpbillCreateIp = null;

  @SerializedName("wxSuccessUrl")
  private String wxSuccessUrl = null;

  @SerializedName("zfbAppId")
  private String zfbAppId = null;

  @SerializedName("zfbHealthNotifyUrl")
  private String zfbHealthNotifyUrl = null;

  @SerializedName("zfbNotifyUrl")
  private String zfbNotifyUrl = null;

  @SerializedName("zfgAppPrivateKey")
  private String zfgAppPrivateKey = null;

  /**
   * Fluent form of setAlipayPublicKey that returns this so calls chain, e.g. new
   * SysOrgnaizationPay().orgId(5L).enable(true).wxMchId("m") sets three fields on one instance;
   * every other fluent method below follows this same pattern.
   */
  public SysOrgnaizationPay alipayPublicKey(String alipayPublicKey) {
    this.alipayPublicKey = alipayPublicKey;
    return this;
  }

   /**
   * 支付宝公钥
   * @return alipayPublicKey
  **/
  @ApiModelProperty(example = "null", value = "支付宝公钥")
  public String getAlipayPublicKey() {
    return alipayPublicKey;
  }

  /**
   * Plain void setter doing the same assignment as the fluent method, kept for bean-style tools
   * that look for setX; every other setter below follows this same pattern.
   */
  public void setAlipayPublicKey(String alipayPublicKey) {
    this.alipayPublicKey = alipayPublicKey;
  }

  public SysOrgnaizationPay createBy(Long createBy) {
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

  /**
   * Stores the given DateTime reference as is, so the field and the caller share that object.
   */
  public SysOrgnaizationPay createTime(DateTime createTime) {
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

  public SysOrgnaizationPay enable(Boolean enable) {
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

  public SysOrgnaizationPay id(Long id) {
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

  public SysOrgnaizationPay id_(String id_) {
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

  public SysOrgnaizationPay orgId(Long orgId) {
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

  public SysOrgnaizationPay remark(String remark) {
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

  public SysOrgnaizationPay updateBy(Long updateBy) {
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

  public SysOrgnaizationPay updateTime(DateTime updateTime) {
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

  public SysOrgnaizationPay wxApiKey(String wxApiKey) {
    this.wxApiKey = wxApiKey;
    return this;
  }

   /**
   * 微信API密钥
   * @return wxApiKey
  **/
  @ApiModelProperty(example = "null", value = "微信API密钥")
  public String getWxApiKey() {
    return wxApiKey;
  }

  public void setWxApiKey(String wxApiKey) {
    this.wxApiKey = wxApiKey;
  }

  public SysOrgnaizationPay wxAppId(String wxAppId) {
    this.wxAppId = wxAppId;
    return this;
  }

   /**
   * 微信服务号的应用号appid
   * @return wxAppId
  **/
  @ApiModelProperty(example = "null", value = "微信服务号的应用号appid")
  public String getWxAppId() {
    return wxAppId;
  }

  public void setWxAppId(String wxAppId) {
    this.wxAppId = wxAppId;
  }

  public SysOrgnaizationPay wxCertPath(String wxCertPath) {
    this.wxCertPath = wxCertPath;
    return this;
  }

   /**
   * 微信支付证书存放路径地址
   * @return wxCertPath
  **/
  @ApiModelProperty(example = "null", value = "微信支付证书存放路径地址")
  public String getWxCertPath() {
    return wxCertPath;
  }

  public void setWxCertPath(String wxCertPath) {
    this.wxCertPath = wxCertPath;
  }

  /**
   * wxHealthNotifyUrl and wxNotifyUrl carry the same Swagger description, but they are independent
   * fields; setting one leaves the other untouched.
   */
  public SysOrgnaizationPay wxHealthNotifyUrl(String wxHealthNotifyUrl) {
    this.wxHealthNotifyUrl = wxHealthNotifyUrl;
    return this;
  }

   /**
   * 微信通知地址
   * @return wxHealthNotifyUrl
  **/
  @ApiModelProperty(example = "null", value = "微信通知地址")
  public String getWxHealthNotifyUrl() {
    return wxHealthNotifyUrl;
  }

  public void setWxHealthNotifyUrl(String wxHealthNotifyUrl) {
    this.wxHealthNotifyUrl = wxHealthNotifyUrl;
  }

  public SysOrgnaizationPay wxMchId(String wxMchId) {
    this.wxMchId = wxMchId;
    return this;
  }

   /**
   * 微信商户号
   * @return wxMchId
  **/
  @ApiModelProperty(example = "null", value = "微信商户号")
  public String getWxMchId() {
    return wxMchId;
  }

  public void setWxMchId(String wxMchId) {
    this.wxMchId = wxMchId;
  }

  public SysOrgnaizationPay wxNotifyUrl(String wxNotifyUrl) {
    this.wxNotifyUrl = wxNotifyUrl;
    return this;
  }

   /**
   * 微信通知地址
   * @return wxNotifyUrl
  **/
  @ApiModelProperty(example = "null", value = "微信通知地址")
  public String getWxNotifyUrl() {
    return wxNotifyUrl;
  }

  public void setWxNotifyUrl(String wxNotifyUrl) {
    this.wxNotifyUrl = wxNotifyUrl;
  }

  public SysOrgnaizationPay wxRedirectUri(String wxRedirectUri) {
    this.wxRedirectUri = wxRedirectUri;
    return this;
  }

   /**
   * 微信oauth2授权时回调action
   * @return wxRedirectUri
  **/
  @ApiModelProperty(example = "null", value = "微信oauth2授权时回调action")
  public String getWxRedirectUri() {
    return wxRedirectUri;
  }

  public void setWxRedirectUri(String wxRedirectUri) {
    this.wxRedirectUri = wxRedirectUri;
  }

  /**
   * Kept as free text; nothing in this class checks the value against a fixed set of signing
   * types.
   */
  public SysOrgnaizationPay wxSignType(String wxSignType) {
    this.wxSignType = wxSignType;
    return this;
  }

   /**
   * 微信签名加密方式
   * @return wxSignType
  **/
  @ApiModelProperty(example = "null", value = "微信签名加密方式")
  public String getWxSignType() {
    return wxSignType;
  }

  public void setWxSignType(String wxSignType) {
    this.wxSignType = wxSignType;
  }

  public SysOrgnaizationPay wxSpbillCreateIp(String wxSpbillCreateIp) {
    this.wxSpbillCreateIp = wxSpbillCreateIp;
    return this;
  }

   /**
   * 微信服务器IP
   * @return wxSpbillCreateIp
  **/
  @ApiModelProperty(example = "null", value = "微信服务器IP")
  public String getWxSpbillCreateIp() {
    return wxSpbillCreateIp;
  }

  public void setWxSpbillCreateIp(String wxSpbillCreateIp) {
    this.wxSpbillCreateIp = wxSpbillCreateIp;
  }

  public SysOrgnaizationPay wxSuccessUrl(String wxSuccessUrl) {
    this.wxSuccessUrl = wxSuccessUrl;
    return this;
  }

   /**
   * 微信支付成功支付后跳转的地址
   * @return wxSuccessUrl
  **/
  @ApiModelProperty(example = "null", value = "微信支付成功支付后跳转的地址")
  public String getWxSuccessUrl() {
    return wxSuccessUrl;
  }

  public void setWxSuccessUrl(String wxSuccessUrl) {
    this.wxSuccessUrl = wxSuccessUrl;
  }

  public SysOrgnaizationPay zfbAppId(String zfbAppId) {
    this.zfbAppId = zfbAppId;
    return this;
  }

   /**
   * 付保appid
   * @return zfbAppId
  **/
  @ApiModelProperty(example = "null", value = "付保appid")
  public String getZfbAppId() {
    return zfbAppId;
  }

  public void setZfbAppId(String zfbAppId) {
    this.zfbAppId = zfbAppId;
  }

  /**
   * zfbHealthNotifyUrl and zfbNotifyUrl are independent fields, like the wx pair, even though the
   * names differ only by the Health part.
   */
  public SysOrgnaizationPay zfbHealthNotifyUrl(String zfbHealthNotifyUrl) {
    this.zfbHealthNotifyUrl = zfbHealthNotifyUrl;
    return this;
  }

   /**
   * ZFB_HEALTH_NOTIFY_URL
   * @return zfbHealthNotifyUrl
  **/
  @ApiModelProperty(example = "null", value = "ZFB_HEALTH_NOTIFY_URL")
  public String getZfbHealthNotifyUrl() {
    return zfbHealthNotifyUrl;
  }

  public void setZfbHealthNotifyUrl(String zfbHealthNotifyUrl) {
    this.zfbHealthNotifyUrl = zfbHealthNotifyUrl;
  }

  public SysOrgnaizationPay zfbNotifyUrl(String zfbNotifyUrl) {
    this.zfbNotifyUrl = zfbNotifyUrl;
    return this;
  }

   /**
   * 支付保通知地址ZFB_NOTIFY_URL
   * @return zfbNotifyUrl
  **/
  @ApiModelProperty(example = "null", value = "支付保通知地址ZFB_NOTIFY_URL")
  public String getZfbNotifyUrl() {
    return zfbNotifyUrl;
  }

  public void setZfbNotifyUrl(String zfbNotifyUrl) {
    this.zfbNotifyUrl = zfbNotifyUrl;
  }

  /**
   * The field, its JSON key and both accessor names are spelled zfg while its neighbours use zfb;
   * renaming only the field would keep JSON working through SerializedName, but callers of
   * zfgAppPrivateKey and getZfgAppPrivateKey would have to change.
   */
  public SysOrgnaizationPay zfgAppPrivateKey(String zfgAppPrivateKey) {
    this.zfgAppPrivateKey = zfgAppPrivateKey;
    return this;
  }

   /**
   * 支付宝APP_PRIVATE_KEY
   * @return zfgAppPrivateKey
  **/
  @ApiModelProperty(example = "null", value = "支付宝APP_PRIVATE_KEY")
  public String getZfgAppPrivateKey() {
    return zfgAppPrivateKey;
  }

  public void setZfgAppPrivateKey(String zfgAppPrivateKey) {
    this.zfgAppPrivateKey = zfgAppPrivateKey;
  }


  /**
   * Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
   * SysOrgnaizationPay even when every field matches, which keeps equals symmetric.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A null argument or a different runtime class returns false before the cast below, so the
    // cast can never throw ClassCastException.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SysOrgnaizationPay sysOrgnaizationPay = (SysOrgnaizationPay) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances are equal. For the
    // DateTime fields, Joda equality compares both the instant and the chronology, so the same
    // moment in two different time zones counts as different. The && chain stops at the first
    // field that differs.
    return Objects.equals(this.alipayPublicKey, sysOrgnaizationPay.alipayPublicKey) &&
        Objects.equals(this.createBy, sysOrgnaizationPay.createBy) &&
        Objects.equals(this.createTime, sysOrgnaizationPay.createTime) &&
        Objects.equals(this.enable, sysOrgnaizationPay.enable) &&
        Objects.equals(this.id, sysOrgnaizationPay.id) &&
        Objects.equals(this.id_, sysOrgnaizationPay.id_) &&
        Objects.equals(this.orgId, sysOrgnaizationPay.orgId) &&
        Objects.equals(this.remark, sysOrgnaizationPay.remark) &&
        Objects.equals(this.updateBy, sysOrgnaizationPay.updateBy) &&
        Objects.equals(this.updateTime, sysOrgnaizationPay.updateTime) &&
        Objects.equals(this.wxApiKey, sysOrgnaizationPay.wxApiKey) &&
        Objects.equals(this.wxAppId, sysOrgnaizationPay.wxAppId) &&
        Objects.equals(this.wxCertPath, sysOrgnaizationPay.wxCertPath) &&
        Objects.equals(this.wxHealthNotifyUrl, sysOrgnaizationPay.wxHealthNotifyUrl) &&
        Objects.equals(this.wxMchId, sysOrgnaizationPay.wxMchId) &&
        Objects.equals(this.wxNotifyUrl, sysOrgnaizationPay.wxNotifyUrl) &&
        Objects.equals(this.wxRedirectUri, sysOrgnaizationPay.wxRedirectUri) &&
        Objects.equals(this.wxSignType, sysOrgnaizationPay.wxSignType) &&
        Objects.equals(this.wxSpbillCreateIp, sysOrgnaizationPay.wxSpbillCreateIp) &&
        Objects.equals(this.wxSuccessUrl, sysOrgnaizationPay.wxSuccessUrl) &&
        Objects.equals(this.zfbAppId, sysOrgnaizationPay.zfbAppId) &&
        Objects.equals(this.zfbHealthNotifyUrl, sysOrgnaizationPay.zfbHealthNotifyUrl) &&
        Objects.equals(this.zfbNotifyUrl, sysOrgnaizationPay.zfbNotifyUrl) &&
        Objects.equals(this.zfgAppPrivateKey, sysOrgnaizationPay.zfgAppPrivateKey);
  }

  /**
   * Hashes the same 24 fields equals compares, so equal objects give equal hash codes. Because
   * every field is mutable, changing one after the instance is used as a HashMap key or HashSet
   * element puts it in the wrong bucket.
   */
  @Override
  public int hashCode() {
    // Objects.hash wraps the fields in an array and delegates to Arrays.hashCode, where each null
    // field contributes 0 to the running 31-based sum.
    return Objects.hash(alipayPublicKey, createBy, createTime, enable, id, id_, orgId, remark, updateBy, updateTime, wxApiKey, wxAppId, wxCertPath, wxHealthNotifyUrl, wxMchId, wxNotifyUrl, wxRedirectUri, wxSignType, wxSpbillCreateIp, wxSuccessUrl, zfbAppId, zfbHealthNotifyUrl, zfbNotifyUrl, zfgAppPrivateKey);
  }


  /**
   * Builds a multi-line dump that includes every field, the key fields among them, in declaration
   * order.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output starts with "class SysOrgnaizationPay {" and each field then follows as four spaces,
    // name, colon, value and newline. An all-null instance prints lines like "    alipayPublicKey:
    // null" and ends with a lone "}".
    sb.append("class SysOrgnaizationPay {\n");

    // Values go through toIndentedString rather than straight into append, so a null prints as the
    // word null and a multi-line value stays indented under its field.
    sb.append("    alipayPublicKey: ").append(toIndentedString(alipayPublicKey)).append("\n");
    sb.append("    createBy: ").append(toIndentedString(createBy)).append("\n");
    sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
    sb.append("    enable: ").append(toIndentedString(enable)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    id_: ").append(toIndentedString(id_)).append("\n");
    sb.append("    orgId: ").append(toIndentedString(orgId)).append("\n");
    sb.append("    remark: ").append(toIndentedString(remark)).append("\n");
    sb.append("    updateBy: ").append(toIndentedString(updateBy)).append("\n");
    sb.append("    updateTime: ").append(toIndentedString(updateTime)).append("\n");
    sb.append("    wxApiKey: ").append(toIndentedString(wxApiKey)).append("\n");
    sb.append("    wxAppId: ").append(toIndentedString(wxAppId)).append("\n");
    sb.append("    wxCertPath: ").append(toIndentedString(wxCertPath)).append("\n");
    sb.append("    wxHealthNotifyUrl: ").append(toIndentedString(wxHealthNotifyUrl)).append("\n");
    sb.append("    wxMchId: ").append(toIndentedString(wxMchId)).append("\n");
    sb.append("    wxNotifyUrl: ").append(toIndentedString(wxNotifyUrl)).append("\n");
    sb.append("    wxRedirectUri: ").append(toIndentedString(wxRedirectUri)).append("\n");
    sb.append("    wxSignType: ").append(toIndentedString(wxSignType)).append("\n");
    sb.append("    wxSpbillCreateIp: ").append(toIndentedString(wxSpbillCreateIp)).append("\n");
    sb.append("    wxSuccessUrl: ").append(toIndentedString(wxSuccessUrl)).append("\n");
    sb.append("    zfbAppId: ").append(toIndentedString(zfbAppId)).append("\n");
    sb.append("    zfbHealthNotifyUrl: ").append(toIndentedString(zfbHealthNotifyUrl)).append("\n");
    sb.append("    zfbNotifyUrl: ").append(toIndentedString(zfbNotifyUrl)).append("\n");
    sb.append("    zfgAppPrivateKey: ").append(toIndentedString(zfgAppPrivateKey)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returning the literal "null" here avoids calling toString on a null reference, which would
    // throw NullPointerException.
    if (o == null) {
      return "null";
    }
    // Only newline characters after the first are followed by four spaces, e.g. "a\nb" becomes
    // "a\n    b"; a value without newlines is returned unchanged apart from its toString
    // conversion.
    return o.toString().replace("\n", "\n    ");
  }

}
