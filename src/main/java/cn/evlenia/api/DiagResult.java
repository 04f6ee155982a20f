/*
 * Carries one result record as a flat, mutable object of 52 nullable fields that Gson maps to and
 * from JSON keys of the same names, while the Swagger annotations describe each property for
 * generated API docs. Callers fill it either through the chainable methods, which set a field and
 * return the same instance, or through the void bean setters. Both kinds write the same field with
 * no checks, so whichever call runs last wins. Every measurement, label and text is held as a
 * String with no parsing, and the audit fields use Long and Joda DateTime. equals, hashCode and
 * toString each walk the full field list in the same order, so a field added to the class must be
 * added to all three to keep them in step.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Implements Serializable so instances can go through Java serialization as well as Gson; every
 * field type used here (String, Long, Boolean, Joda DateTime) is itself serializable, and a new
 * field of a non-serializable type would make writing an instance fail at runtime.
 */
public class DiagResult  implements Serializable {
    /**
     * Fixed at 1 so Java deserialization does not reject a stream written before fields were added
     * or removed; fields missing from an older stream come back as null, and fields no longer in
     * the class are dropped.
     */
    private static final long serialVersionUID = 1L;
  @SerializedName("amiLabel")
  private String amiLabel = null;

  /**
   * The key contains uppercase letters and digits, and Gson matches keys case-sensitively, so a
   * payload spelling it "amilabel10y" would leave this field null.
   */
  @SerializedName("amiLabel10Y")
  private String amiLabel10Y = null;

  @SerializedName("amiRank")
  private String amiRank = null;

  @SerializedName("amiRank10Y")
  private String amiRank10Y = null;

  /**
   * Stored as text rather than a number, so no rounding or parsing happens here; "23.5" and
   * "23.50" are kept as given and compare unequal in equals.
   */
  @SerializedName("bmi")
  private String bmi = null;

  @SerializedName("casesumtxt")
  private String casesumtxt = null;

  @SerializedName("chdtxt")
  private String chdtxt = null;

  /**
   * Boxed Long so an absent value stays null instead of turning into 0; Objects.equals compares
   * the numeric values, so two separate Long objects holding 5 count as equal.
   */
  @SerializedName("createBy")
  private Long createBy = null;

  /**
   * Joda DateTime equality compares both the instant and the chronology, including the time zone,
   * so the same moment recorded in two different zones makes two otherwise identical records
   * unequal.
   */
  @SerializedName("createTime")
  private DateTime createTime = null;

  @SerializedName("ctltizhong")
  private String ctltizhong = null;

  /**
   * Holds a current reading next to the target reading in dbpexp; the class never compares the
   * two, and any judgement of whether the reading meets the target happens in code that reads
   * these values.
   */
  @SerializedName("dbp")
  private String dbp = null;

  @SerializedName("dbpexp")
  private String dbpexp = null;

  @SerializedName("diabLabel")
  private String diabLabel = null;

  @SerializedName("diabRank")
  private String diabRank = null;

  @SerializedName("dmproposal")
  private String dmproposal = null;

  /**
   * Boxed Boolean with three states: null when the key is absent, true or false otherwise; callers
   * that unbox it with a primitive boolean get a NullPointerException in the null case.
   */
  @SerializedName("enable")
  private Boolean enable = null;

  @SerializedName("hba1cexp")
  private String hba1cexp = null;

  @SerializedName("hbac1")
  private String hbac1 = null;

  @SerializedName("hbpproposal")
  private String hbpproposal = null;

  @SerializedName("hbpriskfactor")
  private String hbpriskfactor = null;

  @SerializedName("hbptxt")
  private String hbptxt = null;

  @SerializedName("hdlc")
  private String hdlc = null;

  @SerializedName("hdlcexp")
  private String hdlcexp = null;

  @SerializedName("htnLabel")
  private String htnLabel = null;

  @SerializedName("htnRank")
  private String htnRank = null;

  /**
   * The "id" key and the "id_" key below are separate fields of different types, and nothing here
   * keeps them in sync, so setting one leaves the other unchanged.
   */
  @SerializedName("id")
  private Long id = null;

  /**
   * Kept apart from id so that a JSON payload carrying both keys does not collide on a single Java
   * field.
   */
  @SerializedName("id_")
  private String id_ = null;

  @SerializedName("kongfu")
  private String kongfu = null;

  @SerializedName("kongfuexp")
  private String kongfuexp = null;

  @SerializedName("ldlc")
  private String ldlc = null;

  @SerializedName("ldlcexp")
  private String ldlcexp = null;

  @SerializedName("lifestyle")
  private String lifestyle = null;

  @SerializedName("nailiang")
  private String nailiang = null;

  @SerializedName("nailiangexp")
  private String nailiangexp = null;

  @SerializedName("naoxueguan")
  private String naoxueguan = null;

  @SerializedName("remark")
  private String remark = null;

  /**
   * Any string is accepted; no format or reachability check happens here.
   */
  @SerializedName("resultImgurl")
  private String resultImgurl = null;

  @SerializedName("sbp")
  private String sbp = null;

  @SerializedName("sbpexp")
  private String sbpexp = null;

  @SerializedName("tangdaixie")
  private String tangdaixie = null;

  @SerializedName("tc")
  private String tc = null;

  @SerializedName("tcexp")
  private String tcexp = null;

  @SerializedName("tg")
  private String tg = null;

  @SerializedName("tgexp")
  private String tgexp = null;

  @SerializedName("tizhongtxt")
  private String tizhongtxt = null;

  @SerializedName("updateBy")
  private Long updateBy = null;

  /**
   * Like createTime, compared by instant and zone in equals, and printed through DateTime.toString
   * in toString.
   */
  @SerializedName("updateTime")
  private DateTime updateTime = null;

  /**
   * 他系统识别用户ID
   */
  @SerializedName("userId")
  private String userId = null;

  /**
   * The long text fields from here to the end of the list are plain strings, and any line breaks
   * they contain are re-indented by toIndentedString when the object is printed.
   */
  @SerializedName("xiazhidongmai")
  private String xiazhidongmai = null;

  @SerializedName("xiyantxt")
  private String xiyantxt = null;

  @SerializedName("yinjiutxt")
  private String yinjiutxt = null;

  @SerializedName("zhidaixie")
  private String zhidaixie = null;

  /**
   * Chainable setter: it stores the value and returns this, so a record can be built in one
   * expression such as new DiagResult().amiLabel("a").amiRank("b"), with each call changing and
   * returning the same instance.
   */
  public DiagResult amiLabel(String amiLabel) {
    this.amiLabel = amiLabel;
    // Returning the same object rather than a copy means that every reference to the instance sees
    // the change.
    return this;
  }

   /**
   * 心梗和中风风险标签
   * @return amiLabel
  **/
  @ApiModelProperty(example = "null", value = "心梗和中风风险标签")
  public String getAmiLabel() {
    // Returns the stored reference as is, so the result is null whenever the field was never set
    // or the JSON lacked the key.
    return amiLabel;
  }

  /**
   * Void setter following JavaBean naming for frameworks that look for setX, and it writes the
   * same field as the chainable method above.
   */
  public void setAmiLabel(String amiLabel) {
    this.amiLabel = amiLabel;
  }

  /**
   * Accepts null like every setter here, which clears a previously set value.
   */
  public DiagResult amiLabel10Y(String amiLabel10Y) {
    this.amiLabel10Y = amiLabel10Y;
    return this;
  }

   /**
   * 10年内心梗和中风风险标签
   * @return amiLabel10Y
  **/
  @ApiModelProperty(example = "null", value = "10年内心梗和中风风险标签")
  public String getAmiLabel10Y() {
    return amiLabel10Y;
  }

  public void setAmiLabel10Y(String amiLabel10Y) {
    this.amiLabel10Y = amiLabel10Y;
  }

  public DiagResult amiRank(String amiRank) {
    this.amiRank = amiRank;
    return this;
  }

   /**
   * 心梗和中风风险等级
   * @return amiRank
  **/
  @ApiModelProperty(example = "null", value = "心梗和中风风险等级")
  public String getAmiRank() {
    return amiRank;
  }

  public void setAmiRank(String amiRank) {
    this.amiRank = amiRank;
  }

  public DiagResult amiRank10Y(String amiRank10Y) {
    this.amiRank10Y = amiRank10Y;
    return this;
  }

   /**
   * 10年内心梗和中风风险几率
   * @return amiRank10Y
  **/
  @ApiModelProperty(example = "null", value = "10年内心梗和中风风险几率")
  public String getAmiRank10Y() {
    return amiRank10Y;
  }

  public void setAmiRank10Y(String amiRank10Y) {
    this.amiRank10Y = amiRank10Y;
  }

  /**
   * No range or format check is made, so an empty string is stored as empty and is not treated as
   * null.
   */
  public DiagResult bmi(String bmi) {
    this.bmi = bmi;
    return this;
  }

   /**
   *  BMI指数
   * @return bmi
  **/
  @ApiModelProperty(example = "null", value = " BMI指数")
  public String getBmi() {
    return bmi;
  }

  public void setBmi(String bmi) {
    this.bmi = bmi;
  }

  public DiagResult casesumtxt(String casesumtxt) {
    this.casesumtxt = casesumtxt;
    return this;
  }

   /**
   * 健康档案病情汇总
   * @return casesumtxt
  **/
  @ApiModelProperty(example = "null", value = "健康档案病情汇总")
  public String getCasesumtxt() {
    return casesumtxt;
  }

  public void setCasesumtxt(String casesumtxt) {
    this.casesumtxt = casesumtxt;
  }

  public DiagResult chdtxt(String chdtxt) {
    this.chdtxt = chdtxt;
    return this;
  }

   /**
   * 冠心病专业解读
   * @return chdtxt
  **/
  @ApiModelProperty(example = "null", value = "冠心病专业解读")
  public String getChdtxt() {
    return chdtxt;
  }

  public void setChdtxt(String chdtxt) {
    this.chdtxt = chdtxt;
  }

  /**
   * The audit fields (createBy, createTime, updateBy, updateTime) are plain values; no code in
   * this class fills them automatically when the record is created or changed.
   */
  public DiagResult createBy(Long createBy) {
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
   * The caller supplies the timestamp; the object never reads the clock.
   */
  public DiagResult createTime(DateTime createTime) {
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

  public DiagResult ctltizhong(String ctltizhong) {
    this.ctltizhong = ctltizhong;
    return this;
  }

   /**
   * 生活方式专业解读
   * @return ctltizhong
  **/
  @ApiModelProperty(example = "null", value = "生活方式专业解读")
  public String getCtltizhong() {
    return ctltizhong;
  }

  public void setCtltizhong(String ctltizhong) {
    this.ctltizhong = ctltizhong;
  }

  public DiagResult dbp(String dbp) {
    this.dbp = dbp;
    return this;
  }

   /**
   * 高血压 有注意事项舒张压(低压)当前值
   * @return dbp
  **/
  @ApiModelProperty(example = "null", value = "高血压 有注意事项舒张压(低压)当前值")
  public String getDbp() {
    return dbp;
  }

  public void setDbp(String dbp) {
    this.dbp = dbp;
  }

  public DiagResult dbpexp(String dbpexp) {
    this.dbpexp = dbpexp;
    return this;
  }

   /**
   * 高血压 有注意事项舒张压(低压)达标值
   * @return dbpexp
  **/
  @ApiModelProperty(example = "null", value = "高血压 有注意事项舒张压(低压)达标值")
  public String getDbpexp() {
    return dbpexp;
  }

  public void setDbpexp(String dbpexp) {
    this.dbpexp = dbpexp;
  }

  public DiagResult diabLabel(String diabLabel) {
    this.diabLabel = diabLabel;
    return this;
  }

   /**
   * 血糖标签
   * @return diabLabel
  **/
  @ApiModelProperty(example = "null", value = "血糖标签")
  public String getDiabLabel() {
    return diabLabel;
  }

  public void setDiabLabel(String diabLabel) {
    this.diabLabel = diabLabel;
  }

  public DiagResult diabRank(String diabRank) {
    this.diabRank = diabRank;
    return this;
  }

   /**
   * 血糖等级
   * @return diabRank
  **/
  @ApiModelProperty(example = "null", value = "血糖等级")
  public String getDiabRank() {
    return diabRank;
  }

  public void setDiabRank(String diabRank) {
    this.diabRank = diabRank;
  }

  public DiagResult dmproposal(String dmproposal) {
    this.dmproposal = dmproposal;
    return this;
  }

   /**
   * 血糖专业解读
   * @return dmproposal
  **/
  @ApiModelProperty(example = "null", value = "血糖专业解读")
  public String getDmproposal() {
    return dmproposal;
  }

  public void setDmproposal(String dmproposal) {
    this.dmproposal = dmproposal;
  }

  /**
   * Passing null here is distinct from passing false, and equals treats the two as different.
   */
  public DiagResult enable(Boolean enable) {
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
   * Its JSON key is spelled "hba1cexp" while the current-value key below is "hbac1"; a client must
   * use each spelling exactly, because Gson ignores unknown keys and the field would silently stay
   * null.
   */
  public DiagResult hba1cexp(String hba1cexp) {
    this.hba1cexp = hba1cexp;
    return this;
  }

   /**
   * 血糖糖化血红蛋白达标值
   * @return hba1cexp
  **/
  @ApiModelProperty(example = "null", value = "血糖糖化血红蛋白达标值")
  public String getHba1cexp() {
    return hba1cexp;
  }

  public void setHba1cexp(String hba1cexp) {
    this.hba1cexp = hba1cexp;
  }

  /**
   * Paired with hba1cexp by meaning only; neither method reads or updates the other field.
   */
  public DiagResult hbac1(String hbac1) {
    this.hbac1 = hbac1;
    return this;
  }

   /**
   * 血糖糖化血红蛋白当前值
   * @return hbac1
  **/
  @ApiModelProperty(example = "null", value = "血糖糖化血红蛋白当前值")
  public String getHbac1() {
    return hbac1;
  }

  public void setHbac1(String hbac1) {
    this.hbac1 = hbac1;
  }

  public DiagResult hbpproposal(String hbpproposal) {
    this.hbpproposal = hbpproposal;
    return this;
  }

   /**
   * 高血压 有注意事项专业解读
   * @return hbpproposal
  **/
  @ApiModelProperty(example = "null", value = "高血压 有注意事项专业解读")
  public String getHbpproposal() {
    return hbpproposal;
  }

  public void setHbpproposal(String hbpproposal) {
    this.hbpproposal = hbpproposal;
  }

  public DiagResult hbpriskfactor(String hbpriskfactor) {
    this.hbpriskfactor = hbpriskfactor;
    return this;
  }

   /**
   * 高血压 有注意事项专业解读
   * @return hbpriskfactor
  **/
  @ApiModelProperty(example = "null", value = "高血压 有注意事项专业解读")
  public String getHbpriskfactor() {
    return hbpriskfactor;
  }

  public void setHbpriskfactor(String hbpriskfactor) {
    this.hbpriskfactor = hbpriskfactor;
  }

  public DiagResult hbptxt(String hbptxt) {
    this.hbptxt = hbptxt;
    return this;
  }

   /**
   * 高血压 有注意事项专业解读
   * @return hbptxt
  **/
  @ApiModelProperty(example = "null", value = "高血压 有注意事项专业解读")
  public String getHbptxt() {
    return hbptxt;
  }

  public void setHbptxt(String hbptxt) {
    this.hbptxt = hbptxt;
  }

  public DiagResult hdlc(String hdlc) {
    this.hdlc = hdlc;
    return this;
  }

   /**
   * 血脂高密度脂蛋白(HDL)当前值
   * @return hdlc
  **/
  @ApiModelProperty(example = "null", value = "血脂高密度脂蛋白(HDL)当前值")
  public String getHdlc() {
    return hdlc;
  }

  public void setHdlc(String hdlc) {
    this.hdlc = hdlc;
  }

  public DiagResult hdlcexp(String hdlcexp) {
    this.hdlcexp = hdlcexp;
    return this;
  }

   /**
   * 血脂高密度脂蛋白(HDL)达标值
   * @return hdlcexp
  **/
  @ApiModelProperty(example = "null", value = "血脂高密度脂蛋白(HDL)达标值")
  public String getHdlcexp() {
    return hdlcexp;
  }

  public void setHdlcexp(String hdlcexp) {
    this.hdlcexp = hdlcexp;
  }

  public DiagResult htnLabel(String htnLabel) {
    this.htnLabel = htnLabel;
    return this;
  }

   /**
   * 高血压标签
   * @return htnLabel
  **/
  @ApiModelProperty(example = "null", value = "高血压标签")
  public String getHtnLabel() {
    return htnLabel;
  }

  public void setHtnLabel(String htnLabel) {
    this.htnLabel = htnLabel;
  }

  public DiagResult htnRank(String htnRank) {
    this.htnRank = htnRank;
    return this;
  }

   /**
   * 高血压等级
   * @return htnRank
  **/
  @ApiModelProperty(example = "null", value = "高血压等级")
  public String getHtnRank() {
    return htnRank;
  }

  public void setHtnRank(String htnRank) {
    this.htnRank = htnRank;
  }

  /**
   * Numeric id; see id_ for the separate string-valued key.
   */
  public DiagResult id(Long id) {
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

  /**
   * The underscore is part of both the Java name and the JSON key, so getter and setter carry it
   * too.
   */
  public DiagResult id_(String id_) {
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

  public DiagResult kongfu(String kongfu) {
    this.kongfu = kongfu;
    return this;
  }

   /**
   * 血糖空腹血糖当前值
   * @return kongfu
  **/
  @ApiModelProperty(example = "null", value = "血糖空腹血糖当前值")
  public String getKongfu() {
    return kongfu;
  }

  public void setKongfu(String kongfu) {
    this.kongfu = kongfu;
  }

  public DiagResult kongfuexp(String kongfuexp) {
    this.kongfuexp = kongfuexp;
    return this;
  }

   /**
   * 血糖空腹血糖达标值
   * @return kongfuexp
  **/
  @ApiModelProperty(example = "null", value = "血糖空腹血糖达标值")
  public String getKongfuexp() {
    return kongfuexp;
  }

  public void setKongfuexp(String kongfuexp) {
    this.kongfuexp = kongfuexp;
  }

  public DiagResult ldlc(String ldlc) {
    this.ldlc = ldlc;
    return this;
  }

   /**
   * 血脂低密度脂蛋白（LDL）当前值
   * @return ldlc
  **/
  @ApiModelProperty(example = "null", value = "血脂低密度脂蛋白（LDL）当前值")
  public String getLdlc() {
    return ldlc;
  }

  public void setLdlc(String ldlc) {
    this.ldlc = ldlc;
  }

  public DiagResult ldlcexp(String ldlcexp) {
    this.ldlcexp = ldlcexp;
    return this;
  }

   /**
   * 血脂低密度脂蛋白（LDL）达标值
   * @return ldlcexp
  **/
  @ApiModelProperty(example = "null", value = "血脂低密度脂蛋白（LDL）达标值")
  public String getLdlcexp() {
    return ldlcexp;
  }

  public void setLdlcexp(String ldlcexp) {
    this.ldlcexp = ldlcexp;
  }

  /**
   * Stored independently of ctltizhong even though their documented descriptions match; setting
   * one does not fill the other.
   */
  public DiagResult lifestyle(String lifestyle) {
    this.lifestyle = lifestyle;
    return this;
  }

   /**
   * 生活方式专业解读
   * @return lifestyle
  **/
  @ApiModelProperty(example = "null", value = "生活方式专业解读")
  public String getLifestyle() {
    return lifestyle;
  }

  public void setLifestyle(String lifestyle) {
    this.lifestyle = lifestyle;
  }

  public DiagResult nailiang(String nailiang) {
    this.nailiang = nailiang;
    return this;
  }

   /**
   * 血糖餐后血糖当前值
   * @return nailiang
  **/
  @ApiModelProperty(example = "null", value = "血糖餐后血糖当前值")
  public String getNailiang() {
    return nailiang;
  }

  public void setNailiang(String nailiang) {
    this.nailiang = nailiang;
  }

  public DiagResult nailiangexp(String nailiangexp) {
    this.nailiangexp = nailiangexp;
    return this;
  }

   /**
   * 血糖餐后血糖达标值
   * @return nailiangexp
  **/
  @ApiModelProperty(example = "null", value = "血糖餐后血糖达标值")
  public String getNailiangexp() {
    return nailiangexp;
  }

  public void setNailiangexp(String nailiangexp) {
    this.nailiangexp = nailiangexp;
  }

  public DiagResult naoxueguan(String naoxueguan) {
    this.naoxueguan = naoxueguan;
    return this;
  }

   /**
   * 脑血管病专业解读
   * @return naoxueguan
  **/
  @ApiModelProperty(example = "null", value = "脑血管病专业解读")
  public String getNaoxueguan() {
    return naoxueguan;
  }

  public void setNaoxueguan(String naoxueguan) {
    this.naoxueguan = naoxueguan;
  }

  /**
   * Free text with no length limit enforced in this class.
   */
  public DiagResult remark(String remark) {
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

  /**
   * Any string, including a relative path or an empty one, is accepted unchanged.
   */
  public DiagResult resultImgurl(String resultImgurl) {
    this.resultImgurl = resultImgurl;
    return this;
  }

   /**
   * 疾病结果图片地址
   * @return resultImgurl
  **/
  @ApiModelProperty(example = "null", value = "疾病结果图片地址")
  public String getResultImgurl() {
    return resultImgurl;
  }

  public void setResultImgurl(String resultImgurl) {
    this.resultImgurl = resultImgurl;
  }

  public DiagResult sbp(String sbp) {
    this.sbp = sbp;
    return this;
  }

   /**
   * 高血压 有注意事项收缩压(高压)当前值
   * @return sbp
  **/
  @ApiModelProperty(example = "null", value = "高血压 有注意事项收缩压(高压)当前值")
  public String getSbp() {
    return sbp;
  }

  public void setSbp(String sbp) {
    this.sbp = sbp;
  }

  public DiagResult sbpexp(String sbpexp) {
    this.sbpexp = sbpexp;
    return this;
  }

   /**
   * 高血压 有注意事项收缩压(高压)达标值
   * @return sbpexp
  **/
  @ApiModelProperty(example = "null", value = "高血压 有注意事项收缩压(高压)达标值")
  public String getSbpexp() {
    return sbpexp;
  }

  public void setSbpexp(String sbpexp) {
    this.sbpexp = sbpexp;
  }

  public DiagResult tangdaixie(String tangdaixie) {
    this.tangdaixie = tangdaixie;
    return this;
  }

   /**
   * 血糖专业解读
   * @return tangdaixie
  **/
  @ApiModelProperty(example = "null", value = "血糖专业解读")
  public String getTangdaixie() {
    return tangdaixie;
  }

  public void setTangdaixie(String tangdaixie) {
    this.tangdaixie = tangdaixie;
  }

  public DiagResult tc(String tc) {
    this.tc = tc;
    return this;
  }

   /**
   * 血脂总胆固醇（TC）当前值
   * @return tc
  **/
  @ApiModelProperty(example = "null", value = "血脂总胆固醇（TC）当前值")
  public String getTc() {
    return tc;
  }

  public void setTc(String tc) {
    this.tc = tc;
  }

  public DiagResult tcexp(String tcexp) {
    this.tcexp = tcexp;
    return this;
  }

   /**
   * 血脂总胆固醇（TC）达标值
   * @return tcexp
  **/
  @ApiModelProperty(example = "null", value = "血脂总胆固醇（TC）达标值")
  public String getTcexp() {
    return tcexp;
  }

  public void setTcexp(String tcexp) {
    this.tcexp = tcexp;
  }

  public DiagResult tg(String tg) {
    this.tg = tg;
    return this;
  }

   /**
   * 血脂甘油三酯（TG） 当前值
   * @return tg
  **/
  @ApiModelProperty(example = "null", value = "血脂甘油三酯（TG） 当前值")
  public String getTg() {
    return tg;
  }

  public void setTg(String tg) {
    this.tg = tg;
  }

  public DiagResult tgexp(String tgexp) {
    this.tgexp = tgexp;
    return this;
  }

   /**
   * 血脂甘油三酯（TG） 达标值
   * @return tgexp
  **/
  @ApiModelProperty(example = "null", value = "血脂甘油三酯（TG） 达标值")
  public String getTgexp() {
    return tgexp;
  }

  public void setTgexp(String tgexp) {
    this.tgexp = tgexp;
  }

  public DiagResult tizhongtxt(String tizhongtxt) {
    this.tizhongtxt = tizhongtxt;
    return this;
  }

   /**
   * 体重专业解读
   * @return tizhongtxt
  **/
  @ApiModelProperty(example = "null", value = "体重专业解读")
  public String getTizhongtxt() {
    return tizhongtxt;
  }

  public void setTizhongtxt(String tizhongtxt) {
    this.tizhongtxt = tizhongtxt;
  }

  public DiagResult updateBy(Long updateBy) {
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

  public DiagResult updateTime(DateTime updateTime) {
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
   * Kept as a String, so identifiers from another system are compared exactly, including leading
   * zeros and case.
   */
  public DiagResult userId(String userId) {
    this.userId = userId;
    return this;
  }

   /**
   * 他系统识别用户ID
   * @return userId
  **/
  @ApiModelProperty(example = "null", value = "他系统识别用户ID")
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public DiagResult xiazhidongmai(String xiazhidongmai) {
    this.xiazhidongmai = xiazhidongmai;
    return this;
  }

   /**
   * 下肢动脉疾病专业解读
   * @return xiazhidongmai
  **/
  @ApiModelProperty(example = "null", value = "下肢动脉疾病专业解读")
  public String getXiazhidongmai() {
    return xiazhidongmai;
  }

  public void setXiazhidongmai(String xiazhidongmai) {
    this.xiazhidongmai = xiazhidongmai;
  }

  public DiagResult xiyantxt(String xiyantxt) {
    this.xiyantxt = xiyantxt;
    return this;
  }

   /**
   * 吸烟专业解读
   * @return xiyantxt
  **/
  @ApiModelProperty(example = "null", value = "吸烟专业解读")
  public String getXiyantxt() {
    return xiyantxt;
  }

  public void setXiyantxt(String xiyantxt) {
    this.xiyantxt = xiyantxt;
  }

  public DiagResult yinjiutxt(String yinjiutxt) {
    this.yinjiutxt = yinjiutxt;
    return this;
  }

   /**
   * 喝酒专业解读
   * @return yinjiutxt
  **/
  @ApiModelProperty(example = "null", value = "喝酒专业解读")
  public String getYinjiutxt() {
    return yinjiutxt;
  }

  public void setYinjiutxt(String yinjiutxt) {
    this.yinjiutxt = yinjiutxt;
  }

  /**
   * Last field in the alphabetic order that equals, hashCode and toString all follow, so a new
   * field belongs in the same place in each of them.
   */
  public DiagResult zhidaixie(String zhidaixie) {
    this.zhidaixie = zhidaixie;
    return this;
  }

   /**
   * 血脂专业解读
   * @return zhidaixie
  **/
  @ApiModelProperty(example = "null", value = "血脂专业解读")
  public String getZhidaixie() {
    return zhidaixie;
  }

  public void setZhidaixie(String zhidaixie) {
    this.zhidaixie = zhidaixie;
  }


  /**
   * Value equality over every instance field, so two separately built records with the same
   * contents are equal, even if their id values are both null.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut skips the 52 field comparisons when an object is compared with itself.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of any subclass is never equal to a
    // plain DiagResult; this keeps equals symmetric when a subclass adds fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail because the class check above has already passed.
    DiagResult diagResult = (DiagResult) o;
    // Objects.equals is null-safe: two nulls match, while null against "" does not. The && chain
    // stops at the first mismatched field, so the order affects only speed, not the result.
    return Objects.equals(this.amiLabel, diagResult.amiLabel) &&
        Objects.equals(this.amiLabel10Y, diagResult.amiLabel10Y) &&
        Objects.equals(this.amiRank, diagResult.amiRank) &&
        Objects.equals(this.amiRank10Y, diagResult.amiRank10Y) &&
        Objects.equals(this.bmi, diagResult.bmi) &&
        Objects.equals(this.casesumtxt, diagResult.casesumtxt) &&
        Objects.equals(this.chdtxt, diagResult.chdtxt) &&
        Objects.equals(this.createBy, diagResult.createBy) &&
        Objects.equals(this.createTime, diagResult.createTime) &&
        Objects.equals(this.ctltizhong, diagResult.ctltizhong) &&
        Objects.equals(this.dbp, diagResult.dbp) &&
        Objects.equals(this.dbpexp, diagResult.dbpexp) &&
        Objects.equals(this.diabLabel, diagResult.diabLabel) &&
        Objects.equals(this.diabRank, diagResult.diabRank) &&
        Objects.equals(this.dmproposal, diagResult.dmproposal) &&
        Objects.equals(this.enable, diagResult.enable) &&
        Objects.equals(this.hba1cexp, diagResult.hba1cexp) &&
        Objects.equals(this.hbac1, diagResult.hbac1) &&
        Objects.equals(this.hbpproposal, diagResult.hbpproposal) &&
        Objects.equals(this.hbpriskfactor, diagResult.hbpriskfactor) &&
        Objects.equals(this.hbptxt, diagResult.hbptxt) &&
        Objects.equals(this.hdlc, diagResult.hdlc) &&
        Objects.equals(this.hdlcexp, diagResult.hdlcexp) &&
        Objects.equals(this.htnLabel, diagResult.htnLabel) &&
        Objects.equals(this.htnRank, diagResult.htnRank) &&
        Objects.equals(this.id, diagResult.id) &&
        Objects.equals(this.id_, diagResult.id_) &&
        Objects.equals(this.kongfu, diagResult.kongfu) &&
        Objects.equals(this.kongfuexp, diagResult.kongfuexp) &&
        Objects.equals(this.ldlc, diagResult.ldlc) &&
        Objects.equals(this.ldlcexp, diagResult.ldlcexp) &&
        Objects.equals(this.lifestyle, diagResult.lifestyle) &&
        Objects.equals(this.nailiang, diagResult.nailiang) &&
        Objects.equals(this.nailiangexp, diagResult.nailiangexp) &&
        Objects.equals(this.naoxueguan, diagResult.naoxueguan) &&
        Objects.equals(this.remark, diagResult.remark) &&
        Objects.equals(this.resultImgurl, diagResult.resultImgurl) &&
        Objects.equals(this.sbp, diagResult.sbp) &&
        Objects.equals(this.sbpexp, diagResult.sbpexp) &&
        Objects.equals(this.tangdaixie, diagResult.tangdaixie) &&
        Objects.equals(this.tc, diagResult.tc) &&
        Objects.equals(this.tcexp, diagResult.tcexp) &&
        Objects.equals(this.tg, diagResult.tg) &&
        Objects.equals(this.tgexp, diagResult.tgexp) &&
        Objects.equals(this.tizhongtxt, diagResult.tizhongtxt) &&
        Objects.equals(this.updateBy, diagResult.updateBy) &&
        Objects.equals(this.updateTime, diagResult.updateTime) &&
        Objects.equals(this.userId, diagResult.userId) &&
        Objects.equals(this.xiazhidongmai, diagResult.xiazhidongmai) &&
        Objects.equals(this.xiyantxt, diagResult.xiyantxt) &&
        Objects.equals(this.yinjiutxt, diagResult.yinjiutxt) &&
        Objects.equals(this.zhidaixie, diagResult.zhidaixie);
  }

  /**
   * Built from exactly the fields that equals compares, which keeps the contract that equal
   * objects share a hash code.
   */
  @Override
  public int hashCode() {
    // Objects.hash wraps the values in an array and uses 0 for each null. Because every field is
    // mutable, changing one after the object is put into a HashSet or used as a HashMap key
    // changes this value and makes the entry unreachable.
    return Objects.hash(amiLabel, amiLabel10Y, amiRank, amiRank10Y, bmi, casesumtxt, chdtxt, createBy, createTime, ctltizhong, dbp, dbpexp, diabLabel, diabRank, dmproposal, enable, hba1cexp, hbac1, hbpproposal, hbpriskfactor, hbptxt, hdlc, hdlcexp, htnLabel, htnRank, id, id_, kongfu, kongfuexp, ldlc, ldlcexp, lifestyle, nailiang, nailiangexp, naoxueguan, remark, resultImgurl, sbp, sbpexp, tangdaixie, tc, tcexp, tg, tgexp, tizhongtxt, updateBy, updateTime, userId, xiazhidongmai, xiyantxt, yinjiutxt, zhidaixie);
  }

  /**
   * Produces a multi-line dump of every field for logs and debugging; it is not the JSON form,
   * which Gson builds from the annotated fields.
   */
  @Override
  public String toString() {
    // A single builder collects all lines, avoiding a new string for each of the 52
    // concatenations.
    StringBuilder sb = new StringBuilder();
    // The header line always appears, even when every field is null.
    sb.append("class DiagResult {\n");
    
    // Each field gets one line of four spaces, the field name, a colon and the value. A null value
    // prints as the word null, so the output for a fresh object is 52 lines ending in ": null".
    sb.append("    amiLabel: ").append(toIndentedString(amiLabel)).append("\n");
    sb.append("    amiLabel10Y: ").append(toIndentedString(amiLabel10Y)).append("\n");
    sb.append("    amiRank: ").append(toIndentedString(amiRank)).append("\n");
    sb.append("    amiRank10Y: ").append(toIndentedString(amiRank10Y)).append("\n");
    sb.append("    bmi: ").append(toIndentedString(bmi)).append("\n");
    sb.append("    casesumtxt: ").append(toIndentedString(casesumtxt)).append("\n");
    sb.append("    chdtxt: ").append(toIndentedString(chdtxt)).append("\n");
    // Numbers go through Long.toString, so 7L prints as 7 with no suffix.
    sb.append("    createBy: ").append(toIndentedString(createBy)).append("\n");
    // DateTime values print through their own toString, an ISO-style timestamp with offset.
    sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
    sb.append("    ctltizhong: ").append(toIndentedString(ctltizhong)).append("\n");
    sb.append("    dbp: ").append(toIndentedString(dbp)).append("\n");
    sb.append("    dbpexp: ").append(toIndentedString(dbpexp)).append("\n");
    sb.append("    diabLabel: ").append(toIndentedString(diabLabel)).append("\n");
    sb.append("    diabRank: ").append(toIndentedString(diabRank)).append("\n");
    sb.append("    dmproposal: ").append(toIndentedString(dmproposal)).append("\n");
    // Boolean values print as true, false or null, so the three states stay distinct in the
    // output.
    sb.append("    enable: ").append(toIndentedString(enable)).append("\n");
    sb.append("    hba1cexp: ").append(toIndentedString(hba1cexp)).append("\n");
    sb.append("    hbac1: ").append(toIndentedString(hbac1)).append("\n");
    sb.append("    hbpproposal: ").append(toIndentedString(hbpproposal)).append("\n");
    sb.append("    hbpriskfactor: ").append(toIndentedString(hbpriskfactor)).append("\n");
    sb.append("    hbptxt: ").append(toIndentedString(hbptxt)).append("\n");
    sb.append("    hdlc: ").append(toIndentedString(hdlc)).append("\n");
    sb.append("    hdlcexp: ").append(toIndentedString(hdlcexp)).append("\n");
    sb.append("    htnLabel: ").append(toIndentedString(htnLabel)).append("\n");
    sb.append("    htnRank: ").append(toIndentedString(htnRank)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    id_: ").append(toIndentedString(id_)).append("\n");
    sb.append("    kongfu: ").append(toIndentedString(kongfu)).append("\n");
    sb.append("    kongfuexp: ").append(toIndentedString(kongfuexp)).append("\n");
    sb.append("    ldlc: ").append(toIndentedString(ldlc)).append("\n");
    sb.append("    ldlcexp: ").append(toIndentedString(ldlcexp)).append("\n");
    sb.append("    lifestyle: ").append(toIndentedString(lifestyle)).append("\n");
    sb.append("    nailiang: ").append(toIndentedString(nailiang)).append("\n");
    sb.append("    nailiangexp: ").append(toIndentedString(nailiangexp)).append("\n");
    sb.append("    naoxueguan: ").append(toIndentedString(naoxueguan)).append("\n");
    sb.append("    remark: ").append(toIndentedString(remark)).append("\n");
    sb.append("    resultImgurl: ").append(toIndentedString(resultImgurl)).append("\n");
    sb.append("    sbp: ").append(toIndentedString(sbp)).append("\n");
    sb.append("    sbpexp: ").append(toIndentedString(sbpexp)).append("\n");
    sb.append("    tangdaixie: ").append(toIndentedString(tangdaixie)).append("\n");
    sb.append("    tc: ").append(toIndentedString(tc)).append("\n");
    sb.append("    tcexp: ").append(toIndentedString(tcexp)).append("\n");
    sb.append("    tg: ").append(toIndentedString(tg)).append("\n");
    sb.append("    tgexp: ").append(toIndentedString(tgexp)).append("\n");
    sb.append("    tizhongtxt: ").append(toIndentedString(tizhongtxt)).append("\n");
    sb.append("    updateBy: ").append(toIndentedString(updateBy)).append("\n");
    sb.append("    updateTime: ").append(toIndentedString(updateTime)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    xiazhidongmai: ").append(toIndentedString(xiazhidongmai)).append("\n");
    sb.append("    xiyantxt: ").append(toIndentedString(xiyantxt)).append("\n");
    sb.append("    yinjiutxt: ").append(toIndentedString(yinjiutxt)).append("\n");
    sb.append("    zhidaixie: ").append(toIndentedString(zhidaixie)).append("\n");
    // The closing brace has no trailing newline, so a caller that prints the result as part of a
    // larger message controls the final line break.
    sb.append("}");
    // Field order in the output follows the order of the append calls, not any order stored in the
    // object.
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null becomes the four-letter text "null", so in the output a null field and a field
    // holding the string "null" look the same.
    if (o == null) {
      return "null";
    }
    // Every line break in a value gets four spaces after it, keeping continuation lines under the
    // field they belong to; for example a remark of "a\nb" prints as "    remark: a" followed by "
    // b". A value with no line break is returned unchanged apart from its toString conversion.
    return o.toString().replace("\n", "\n    ");
  }
}
