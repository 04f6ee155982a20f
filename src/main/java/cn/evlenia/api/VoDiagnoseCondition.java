/*
 * Holds one person's answers for a diagnosis request as a plain data object. Boolean flags record
 * conditions, medications and history, and String fields hold measurements and personal details.
 * Gson maps each JSON key to the field of the same name through @SerializedName, and the
 * @ApiModelProperty labels on the getters describe each value for Swagger. Values come in through
 * the chaining methods, which set a field and return the same instance, or through the plain
 * setters, and the getters hand them back unchanged. equals, hashCode and toString each walk the
 * full field list, so a new field must be added to all three to keep them in step.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Implements Serializable so instances can go through Java serialization; no field is transient,
 * so every value is written.
 */
public class VoDiagnoseCondition implements Serializable {
  /**
   * Fixed serialization version id; as long as it stays the same, a stream written with fewer
   * fields still reads back, and the missing fields keep their null defaults.
   */
  private static final long serialVersionUID = 1L;

  
  /**
   * Every field starts as null, and Gson keeps that null when the JSON omits the key. Each Boolean
   * is therefore three-valued: true, false, or not answered. The Swagger label on this one reads
   * alpha-glucosidase (α糖酶).
   */
  @SerializedName("alphatangmei")
  private Boolean alphatangmei = null;

  
  /**
   * Swagger label: fibrate (贝特). Like the other medication flags, it is independent of every other
   * field; nothing here checks for combinations.
   */
  @SerializedName("beite")
  private Boolean beite = null;

  
  /**
   * Swagger label: beta blocker (β阻滞剂).
   */
  @SerializedName("betazu")
  private Boolean betazu = null;

  
  /**
   * Birth date kept as raw text; no format is checked here, so whatever string Gson reads is
   * stored as given.
   */
  @SerializedName("birthday")
  private String birthday = null;

  
  /**
   * Swagger label: calcium antagonist (钙拮抗剂).
   */
  @SerializedName("cajie")
  private Boolean cajie = null;

  
  /**
   * Labelled as the lower (diastolic) pressure. It is kept as a String, so equals treats "80" and
   * "80.0" as different values.
   */
  @SerializedName("dbp")
  private String dbp = null;

  
  /**
   * Yes/no diabetes flag. It pairs with dm0 (years with diabetes, as text) and dmother (the
   * "other" option). No code here keeps the three consistent, so dm0 can hold a value while this
   * is false or null.
   */
  @SerializedName("dm")
  private Boolean dm = null;

  
  /**
   * Years with diabetes, held as text; any arithmetic on it needs the caller to parse it and to
   * handle null or non-numeric input.
   */
  @SerializedName("dm0")
  private String dm0 = null;

  
  @SerializedName("dmother")
  private Boolean dmother = null;

  
  /**
   * Swagger label: other arteriosclerosis (其他动脉硬化).
   */
  @SerializedName("dongmaiyinhua")
  private Boolean dongmaiyinhua = null;

  
  /**
   * Dyslipidemia question flag, grouped with dsldp0 (years, as text) and dsldpother (the "other"
   * option), in the same pattern as dm, dm0 and dmother.
   */
  @SerializedName("dsldp")
  private Boolean dsldp = null;

  
  @SerializedName("dsldp0")
  private String dsldp0 = null;

  
  @SerializedName("dsldpother")
  private Boolean dsldpother = null;

  
  /**
   * Swagger label: history of liver disease (肝脏病史). xianganbing holds the separate flag for
   * current liver disease.
   */
  @SerializedName("ganzangbing")
  private Boolean ganzangbing = null;

  
  /**
   * HbA1c, described as a float but stored as a String; nothing here parses or range-checks it.
   */
  @SerializedName("hbac1")
  private String hbac1 = null;

  
  /**
   * Hypertension flag, grouped with hbp0 (years, as text) and hbpother (the "other" option). It is
   * separate from jzhbp, which carries its own hypertension label.
   */
  @SerializedName("hbp")
  private Boolean hbp = null;

  
  @SerializedName("hbp0")
  private String hbp0 = null;

  
  @SerializedName("hbpother")
  private Boolean hbpother = null;

  
  /**
   * Measured HDL cholesterol as text. hdlcdi is the separate "HDL low" flag, and no code here
   * derives one from the other.
   */
  @SerializedName("hdlc")
  private String hdlc = null;

  
  @SerializedName("hdlcdi")
  private Boolean hdlcdi = null;

  
  /**
   * Swagger label: sulfonylurea (磺脲).
   */
  @SerializedName("huangniao")
  private Boolean huangniao = null;

  
  /**
   * First of the jz-prefixed flags. Their labels read diabetes, high blood lipids, hypertension,
   * stroke before 55 and myocardial infarction before 55.
   */
  @SerializedName("jzdm")
  private Boolean jzdm = null;

  
  @SerializedName("jzdsldp")
  private Boolean jzdsldp = null;

  
  @SerializedName("jzhbp")
  private Boolean jzhbp = null;

  
  @SerializedName("jzstroke")
  private Boolean jzstroke = null;

  
  @SerializedName("jzxingeng")
  private Boolean jzxingeng = null;

  
  /**
   * Fasting glucose, labelled float but held as text.
   */
  @SerializedName("kongfu")
  private String kongfu = null;

  
  /**
   * Measured LDL cholesterol as text. ldlcgao is the independent "LDL high" flag.
   */
  @SerializedName("ldlc")
  private String ldlc = null;

  
  @SerializedName("ldlcgao")
  private Boolean ldlcgao = null;

  
  /**
   * Swagger label: diuretic (利尿).
   */
  @SerializedName("liniao")
  private Boolean liniao = null;

  
  /**
   * Heart rate (pulse), kept as text.
   */
  @SerializedName("maibo")
  private String maibo = null;

  
  /**
   * Highest lower pressure ever recorded. It is paired with maxsbp for the upper value, and
   * neither is compared with dbp or sbp here.
   */
  @SerializedName("maxdbp")
  private String maxdbp = null;

  
  @SerializedName("maxsbp")
  private String maxsbp = null;

  
  /**
   * Post-meal glucose, labelled float but held as text.
   */
  @SerializedName("nailiang")
  private String nailiang = null;

  
  /**
   * Swagger label: ACE inhibitor class (普利). saizuowan, shatan, shuanggua, tating and yansuan are
   * further drug-class flags in the same pattern.
   */
  @SerializedName("puli")
  private Boolean puli = null;

  
  @SerializedName("saizuowan")
  private Boolean saizuowan = null;

  
  /**
   * Single flag for the "three excesses, one deficiency" symptom group (三多一少).
   */
  @SerializedName("sanduo")
  private Boolean sanduo = null;

  
  /**
   * Upper (systolic) pressure as text; like dbp, it is compared as a string in equals.
   */
  @SerializedName("sbp")
  private String sbp = null;

  
  @SerializedName("shatan")
  private Boolean shatan = null;

  
  /**
   * Height, labelled short but stored as a String, so "170" and "170.0" count as different values.
   */
  @SerializedName("shengao")
  private String shengao = null;

  
  @SerializedName("shuanggua")
  private Boolean shuanggua = null;

  
  /**
   * User name and, next, sex, both free text with no allowed-value check.
   */
  @SerializedName("sname")
  private String sname = null;

  
  @SerializedName("ssex")
  private String ssex = null;

  
  @SerializedName("tating")
  private Boolean tating = null;

  
  /**
   * Total cholesterol as text. tcgao is the matching "high" flag; tg and tggao do the same for
   * triglycerides.
   */
  @SerializedName("tc")
  private String tc = null;

  
  @SerializedName("tcgao")
  private Boolean tcgao = null;

  
  @SerializedName("tg")
  private String tg = null;

  
  @SerializedName("tggao")
  private Boolean tggao = null;

  
  /**
   * Body weight, labelled short but held as text. tunwei (hip) and yaowei (waist) follow the same
   * convention.
   */
  @SerializedName("tizhong")
  private String tizhong = null;

  
  @SerializedName("tunwei")
  private String tunwei = null;

  
  /**
   * Current liver disease. The flag after it marks current kidney disease.
   */
  @SerializedName("xianganbing")
  private Boolean xianganbing = null;

  
  @SerializedName("xianshenbing")
  private Boolean xianshenbing = null;

  
  /**
   * Swagger label: asthma history (哮喘史).
   */
  @SerializedName("xiaochuang")
  private Boolean xiaochuang = null;

  
  /**
   * Smoking flag; its label notes true/false as the expected answers.
   */
  @SerializedName("xiyan")
  private Boolean xiyan = null;

  
  /**
   * Swagger label: slightly raised blood sugar (血糖稍高). It is independent of kongfu and nailiang;
   * no threshold is applied here.
   */
  @SerializedName("xuetanggao")
  private Boolean xuetanggao = null;

  
  @SerializedName("yansuan")
  private Boolean yansuan = null;

  
  @SerializedName("yaowei")
  private String yaowei = null;

  
  /**
   * Swagger label: insulin (胰岛素).
   */
  @SerializedName("yidaoshu")
  private Boolean yidaoshu = null;

  
  /**
   * Drinking. The label reads float, with 3 meaning drinks and 0 meaning does not drink. Because
   * it is text, "3" and "3.0" are different values to equals and hashCode.
   */
  @SerializedName("yinjiu")
  private String yinjiu = null;


  /**
   * Chaining setter. It assigns the field on this same instance and returns it, so calls can be
   * strung together, for example new VoDiagnoseCondition().alphatangmei(true).dm(false). Every
   * chaining method below follows this pattern and changes the receiver rather than making a copy.
   */
  public VoDiagnoseCondition alphatangmei(Boolean alphatangmei) {
    this.alphatangmei = alphatangmei;
    return this;
  }

  
  /**
   * example = "false" only shapes the API documentation. At runtime an unset field is null, so
   * auto-unboxing such as if (getAlphatangmei()) throws NullPointerException unless the caller
   * checks for null first.
   */
  @ApiModelProperty(example = "false", value = "α糖酶")
  public Boolean getAlphatangmei() {
    return alphatangmei;
  }

  /**
   * Writes the same field as the chaining method. It gives bean-style tools the setX/getX pair
   * they look for.
   */
  public void setAlphatangmei(Boolean alphatangmei) {
    this.alphatangmei = alphatangmei;
  }


  public VoDiagnoseCondition beite(Boolean beite) {
    this.beite = beite;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "贝特")
  public Boolean getBeite() {
    return beite;
  }

  public void setBeite(Boolean beite) {
    this.beite = beite;
  }


  public VoDiagnoseCondition betazu(Boolean betazu) {
    this.betazu = betazu;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "β阻滞剂")
  public Boolean getBetazu() {
    return betazu;
  }

  public void setBetazu(Boolean betazu) {
    this.betazu = betazu;
  }


  /**
   * Accepts any string, including null, which clears a value set earlier.
   */
  public VoDiagnoseCondition birthday(String birthday) {
    this.birthday = birthday;
    return this;
  }

  
  /**
   * example = "null" makes the documentation show no sample value for this text field.
   */
  @ApiModelProperty(example = "null", value = "出生日期")
  public String getBirthday() {
    return birthday;
  }

  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }


  public VoDiagnoseCondition cajie(Boolean cajie) {
    this.cajie = cajie;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "钙拮抗剂")
  public Boolean getCajie() {
    return cajie;
  }

  public void setCajie(Boolean cajie) {
    this.cajie = cajie;
  }


  public VoDiagnoseCondition dbp(String dbp) {
    this.dbp = dbp;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = " 低压dbp")
  public String getDbp() {
    return dbp;
  }

  public void setDbp(String dbp) {
    this.dbp = dbp;
  }


  /**
   * Setting true here does not touch dm0 or dmother; callers fill the related fields themselves.
   */
  public VoDiagnoseCondition dm(Boolean dm) {
    this.dm = dm;
    return this;
  }

  
  /**
   * The label's "true" is a hint for the documentation only; a null return means the question was
   * not answered.
   */
  @ApiModelProperty(example = "false", value = "是否患有糖尿病 true")
  public Boolean getDm() {
    return dm;
  }

  public void setDm(Boolean dm) {
    this.dm = dm;
  }


  public VoDiagnoseCondition dm0(String dm0) {
    this.dm0 = dm0;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "糖尿病患病年数")
  public String getDm0() {
    return dm0;
  }

  public void setDm0(String dm0) {
    this.dm0 = dm0;
  }


  public VoDiagnoseCondition dmother(Boolean dmother) {
    this.dmother = dmother;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "其他")
  public Boolean getDmother() {
    return dmother;
  }

  public void setDmother(Boolean dmother) {
    this.dmother = dmother;
  }


  public VoDiagnoseCondition dongmaiyinhua(Boolean dongmaiyinhua) {
    this.dongmaiyinhua = dongmaiyinhua;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "其他动脉硬化")
  public Boolean getDongmaiyinhua() {
    return dongmaiyinhua;
  }

  public void setDongmaiyinhua(Boolean dongmaiyinhua) {
    this.dongmaiyinhua = dongmaiyinhua;
  }


  public VoDiagnoseCondition dsldp(Boolean dsldp) {
    this.dsldp = dsldp;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "您是否存在血脂异常")
  public Boolean getDsldp() {
    return dsldp;
  }

  public void setDsldp(Boolean dsldp) {
    this.dsldp = dsldp;
  }


  public VoDiagnoseCondition dsldp0(String dsldp0) {
    this.dsldp0 = dsldp0;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "患病年数")
  public String getDsldp0() {
    return dsldp0;
  }

  public void setDsldp0(String dsldp0) {
    this.dsldp0 = dsldp0;
  }


  public VoDiagnoseCondition dsldpother(Boolean dsldpother) {
    this.dsldpother = dsldpother;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "其他")
  public Boolean getDsldpother() {
    return dsldpother;
  }

  public void setDsldpother(Boolean dsldpother) {
    this.dsldpother = dsldpother;
  }


  public VoDiagnoseCondition ganzangbing(Boolean ganzangbing) {
    this.ganzangbing = ganzangbing;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "肝脏病史")
  public Boolean getGanzangbing() {
    return ganzangbing;
  }

  public void setGanzangbing(Boolean ganzangbing) {
    this.ganzangbing = ganzangbing;
  }


  /**
   * Stores the text as given. A value like "6,5" is accepted here and only fails later if a caller
   * parses it.
   */
  public VoDiagnoseCondition hbac1(String hbac1) {
    this.hbac1 = hbac1;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "糖化血红蛋白HbAc1 float")
  public String getHbac1() {
    return hbac1;
  }

  public void setHbac1(String hbac1) {
    this.hbac1 = hbac1;
  }


  public VoDiagnoseCondition hbp(Boolean hbp) {
    this.hbp = hbp;
    return this;
  }

  
  /**
   * Returns the stored Boolean unchanged, which may be null, true or false.
   */
  @ApiModelProperty(example = "false", value = "高血压 true false")
  public Boolean getHbp() {
    return hbp;
  }

  public void setHbp(Boolean hbp) {
    this.hbp = hbp;
  }


  public VoDiagnoseCondition hbp0(String hbp0) {
    this.hbp0 = hbp0;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "患病年数")
  public String getHbp0() {
    return hbp0;
  }

  public void setHbp0(String hbp0) {
    this.hbp0 = hbp0;
  }


  public VoDiagnoseCondition hbpother(Boolean hbpother) {
    this.hbpother = hbpother;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = " 其他")
  public Boolean getHbpother() {
    return hbpother;
  }

  public void setHbpother(Boolean hbpother) {
    this.hbpother = hbpother;
  }


  public VoDiagnoseCondition hdlc(String hdlc) {
    this.hdlc = hdlc;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "高密度脂蛋白胆固醇HDL")
  public String getHdlc() {
    return hdlc;
  }

  public void setHdlc(String hdlc) {
    this.hdlc = hdlc;
  }


  public VoDiagnoseCondition hdlcdi(Boolean hdlcdi) {
    this.hdlcdi = hdlcdi;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "高密度脂蛋白低(HDL)")
  public Boolean getHdlcdi() {
    return hdlcdi;
  }

  public void setHdlcdi(Boolean hdlcdi) {
    this.hdlcdi = hdlcdi;
  }


  public VoDiagnoseCondition huangniao(Boolean huangniao) {
    this.huangniao = huangniao;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "磺脲")
  public Boolean getHuangniao() {
    return huangniao;
  }

  public void setHuangniao(Boolean huangniao) {
    this.huangniao = huangniao;
  }


  public VoDiagnoseCondition jzdm(Boolean jzdm) {
    this.jzdm = jzdm;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = " 糖尿病")
  public Boolean getJzdm() {
    return jzdm;
  }

  public void setJzdm(Boolean jzdm) {
    this.jzdm = jzdm;
  }


  public VoDiagnoseCondition jzdsldp(Boolean jzdsldp) {
    this.jzdsldp = jzdsldp;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "高血脂")
  public Boolean getJzdsldp() {
    return jzdsldp;
  }

  public void setJzdsldp(Boolean jzdsldp) {
    this.jzdsldp = jzdsldp;
  }


  public VoDiagnoseCondition jzhbp(Boolean jzhbp) {
    this.jzhbp = jzhbp;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "高血压")
  public Boolean getJzhbp() {
    return jzhbp;
  }

  public void setJzhbp(Boolean jzhbp) {
    this.jzhbp = jzhbp;
  }


  public VoDiagnoseCondition jzstroke(Boolean jzstroke) {
    this.jzstroke = jzstroke;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "小于55岁脑中风")
  public Boolean getJzstroke() {
    return jzstroke;
  }

  public void setJzstroke(Boolean jzstroke) {
    this.jzstroke = jzstroke;
  }


  public VoDiagnoseCondition jzxingeng(Boolean jzxingeng) {
    this.jzxingeng = jzxingeng;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "小于55岁心梗")
  public Boolean getJzxingeng() {
    return jzxingeng;
  }

  public void setJzxingeng(Boolean jzxingeng) {
    this.jzxingeng = jzxingeng;
  }


  /**
   * Accepts text even though the label says float; parsing and unit handling are left to callers.
   */
  public VoDiagnoseCondition kongfu(String kongfu) {
    this.kongfu = kongfu;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "空腹血糖FG float")
  public String getKongfu() {
    return kongfu;
  }

  public void setKongfu(String kongfu) {
    this.kongfu = kongfu;
  }


  public VoDiagnoseCondition ldlc(String ldlc) {
    this.ldlc = ldlc;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "低密度脂蛋白胆固醇LDL")
  public String getLdlc() {
    return ldlc;
  }

  public void setLdlc(String ldlc) {
    this.ldlc = ldlc;
  }


  public VoDiagnoseCondition ldlcgao(Boolean ldlcgao) {
    this.ldlcgao = ldlcgao;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "低密度脂蛋白高(LDL)")
  public Boolean getLdlcgao() {
    return ldlcgao;
  }

  public void setLdlcgao(Boolean ldlcgao) {
    this.ldlcgao = ldlcgao;
  }


  public VoDiagnoseCondition liniao(Boolean liniao) {
    this.liniao = liniao;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "利尿")
  public Boolean getLiniao() {
    return liniao;
  }

  public void setLiniao(Boolean liniao) {
    this.liniao = liniao;
  }


  public VoDiagnoseCondition maibo(String maibo) {
    this.maibo = maibo;
    return this;
  }

  
  /**
   * Returns the pulse text as stored; it is null when never set.
   */
  @ApiModelProperty(example = "null", value = "心率（脉搏）")
  public String getMaibo() {
    return maibo;
  }

  public void setMaibo(String maibo) {
    this.maibo = maibo;
  }


  public VoDiagnoseCondition maxdbp(String maxdbp) {
    this.maxdbp = maxdbp;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "历史血压最高值 低压")
  public String getMaxdbp() {
    return maxdbp;
  }

  public void setMaxdbp(String maxdbp) {
    this.maxdbp = maxdbp;
  }


  public VoDiagnoseCondition maxsbp(String maxsbp) {
    this.maxsbp = maxsbp;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "历史血压最高值 高压")
  public String getMaxsbp() {
    return maxsbp;
  }

  public void setMaxsbp(String maxsbp) {
    this.maxsbp = maxsbp;
  }


  /**
   * Post-meal glucose setter; like every setter here it accepts null.
   */
  public VoDiagnoseCondition nailiang(String nailiang) {
    this.nailiang = nailiang;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "餐后血糖 float")
  public String getNailiang() {
    return nailiang;
  }

  public void setNailiang(String nailiang) {
    this.nailiang = nailiang;
  }


  public VoDiagnoseCondition puli(Boolean puli) {
    this.puli = puli;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "普利")
  public Boolean getPuli() {
    return puli;
  }

  public void setPuli(Boolean puli) {
    this.puli = puli;
  }


  public VoDiagnoseCondition saizuowan(Boolean saizuowan) {
    this.saizuowan = saizuowan;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "噻唑烷")
  public Boolean getSaizuowan() {
    return saizuowan;
  }

  public void setSaizuowan(Boolean saizuowan) {
    this.saizuowan = saizuowan;
  }


  public VoDiagnoseCondition sanduo(Boolean sanduo) {
    this.sanduo = sanduo;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = " 三多一少")
  public Boolean getSanduo() {
    return sanduo;
  }

  public void setSanduo(Boolean sanduo) {
    this.sanduo = sanduo;
  }


  public VoDiagnoseCondition sbp(String sbp) {
    this.sbp = sbp;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "高压sbp")
  public String getSbp() {
    return sbp;
  }

  public void setSbp(String sbp) {
    this.sbp = sbp;
  }


  public VoDiagnoseCondition shatan(Boolean shatan) {
    this.shatan = shatan;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "沙坦")
  public Boolean getShatan() {
    return shatan;
  }

  public void setShatan(Boolean shatan) {
    this.shatan = shatan;
  }


  public VoDiagnoseCondition shengao(String shengao) {
    this.shengao = shengao;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "身高 short")
  public String getShengao() {
    return shengao;
  }

  public void setShengao(String shengao) {
    this.shengao = shengao;
  }


  public VoDiagnoseCondition shuanggua(Boolean shuanggua) {
    this.shuanggua = shuanggua;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "双胍")
  public Boolean getShuanggua() {
    return shuanggua;
  }

  public void setShuanggua(Boolean shuanggua) {
    this.shuanggua = shuanggua;
  }


  public VoDiagnoseCondition sname(String sname) {
    this.sname = sname;
    return this;
  }

  
  /**
   * Returns the stored name text; no trimming or normalising is applied.
   */
  @ApiModelProperty(example = "null", value = "用户名")
  public String getSname() {
    return sname;
  }

  public void setSname(String sname) {
    this.sname = sname;
  }


  public VoDiagnoseCondition ssex(String ssex) {
    this.ssex = ssex;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "性别")
  public String getSsex() {
    return ssex;
  }

  public void setSsex(String ssex) {
    this.ssex = ssex;
  }


  public VoDiagnoseCondition tating(Boolean tating) {
    this.tating = tating;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "他汀")
  public Boolean getTating() {
    return tating;
  }

  public void setTating(Boolean tating) {
    this.tating = tating;
  }


  public VoDiagnoseCondition tc(String tc) {
    this.tc = tc;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "总胆固醇TC")
  public String getTc() {
    return tc;
  }

  public void setTc(String tc) {
    this.tc = tc;
  }


  public VoDiagnoseCondition tcgao(Boolean tcgao) {
    this.tcgao = tcgao;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "总胆固醇高（TC）")
  public Boolean getTcgao() {
    return tcgao;
  }

  public void setTcgao(Boolean tcgao) {
    this.tcgao = tcgao;
  }


  public VoDiagnoseCondition tg(String tg) {
    this.tg = tg;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "甘油三酯TG")
  public String getTg() {
    return tg;
  }

  public void setTg(String tg) {
    this.tg = tg;
  }


  public VoDiagnoseCondition tggao(Boolean tggao) {
    this.tggao = tggao;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "甘油三酯高（TG）")
  public Boolean getTggao() {
    return tggao;
  }

  public void setTggao(Boolean tggao) {
    this.tggao = tggao;
  }


  /**
   * Stores weight text unchanged; the "short" in the label is not enforced.
   */
  public VoDiagnoseCondition tizhong(String tizhong) {
    this.tizhong = tizhong;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "体重 short")
  public String getTizhong() {
    return tizhong;
  }

  public void setTizhong(String tizhong) {
    this.tizhong = tizhong;
  }


  public VoDiagnoseCondition tunwei(String tunwei) {
    this.tunwei = tunwei;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "臀围 short")
  public String getTunwei() {
    return tunwei;
  }

  public void setTunwei(String tunwei) {
    this.tunwei = tunwei;
  }


  public VoDiagnoseCondition xianganbing(Boolean xianganbing) {
    this.xianganbing = xianganbing;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "现患肝病")
  public Boolean getXianganbing() {
    return xianganbing;
  }

  public void setXianganbing(Boolean xianganbing) {
    this.xianganbing = xianganbing;
  }


  public VoDiagnoseCondition xianshenbing(Boolean xianshenbing) {
    this.xianshenbing = xianshenbing;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "现患肾脏病")
  public Boolean getXianshenbing() {
    return xianshenbing;
  }

  public void setXianshenbing(Boolean xianshenbing) {
    this.xianshenbing = xianshenbing;
  }


  public VoDiagnoseCondition xiaochuang(Boolean xiaochuang) {
    this.xiaochuang = xiaochuang;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "哮喘史")
  public Boolean getXiaochuang() {
    return xiaochuang;
  }

  public void setXiaochuang(Boolean xiaochuang) {
    this.xiaochuang = xiaochuang;
  }


  public VoDiagnoseCondition xiyan(Boolean xiyan) {
    this.xiyan = xiyan;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "吸烟 true/false")
  public Boolean getXiyan() {
    return xiyan;
  }

  public void setXiyan(Boolean xiyan) {
    this.xiyan = xiyan;
  }


  public VoDiagnoseCondition xuetanggao(Boolean xuetanggao) {
    this.xuetanggao = xuetanggao;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "血糖稍高")
  public Boolean getXuetanggao() {
    return xuetanggao;
  }

  public void setXuetanggao(Boolean xuetanggao) {
    this.xuetanggao = xuetanggao;
  }


  public VoDiagnoseCondition yansuan(Boolean yansuan) {
    this.yansuan = yansuan;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "烟酸")
  public Boolean getYansuan() {
    return yansuan;
  }

  public void setYansuan(Boolean yansuan) {
    this.yansuan = yansuan;
  }


  public VoDiagnoseCondition yaowei(String yaowei) {
    this.yaowei = yaowei;
    return this;
  }

  
  @ApiModelProperty(example = "null", value = "腰围 short")
  public String getYaowei() {
    return yaowei;
  }

  public void setYaowei(String yaowei) {
    this.yaowei = yaowei;
  }


  public VoDiagnoseCondition yidaoshu(Boolean yidaoshu) {
    this.yidaoshu = yidaoshu;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "胰岛素")
  public Boolean getYidaoshu() {
    return yidaoshu;
  }

  public void setYidaoshu(Boolean yidaoshu) {
    this.yidaoshu = yidaoshu;
  }


  /**
   * Stores the drinking value as text. Passing "3" and later "3.0" gives objects that are not
   * equal to each other.
   */
  public VoDiagnoseCondition yinjiu(String yinjiu) {
    this.yinjiu = yinjiu;
    return this;
  }

  
  /**
   * The label's 3 and 0 are the documented answers; the getter returns whatever string was stored,
   * including null.
   */
  @ApiModelProperty(example = "null", value = "饮酒float 3饮酒 0 不饮酒")
  public String getYinjiu() {
    return yinjiu;
  }

  public void setYinjiu(String yinjiu) {
    this.yinjiu = yinjiu;
  }


  /**
   * Value equality over every field. Together with hashCode it lets instances be compared and used
   * as keys in hash-based collections.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: an object always equals itself without comparing any fields.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a plain
    // VoDiagnoseCondition. A null argument returns false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VoDiagnoseCondition voDiagnoseCondition = (VoDiagnoseCondition) o;
    // Objects.equals is null-safe: two nulls match, but null and Boolean.FALSE do not, so
    // "unanswered" differs from "no". Strings compare as exact text, for example "5.6" versus
    // "5.60" gives false. The && chain stops at the first field that differs.
    return Objects.equals(this.alphatangmei, voDiagnoseCondition.alphatangmei) &&
        Objects.equals(this.beite, voDiagnoseCondition.beite) &&
        Objects.equals(this.betazu, voDiagnoseCondition.betazu) &&
        Objects.equals(this.birthday, voDiagnoseCondition.birthday) &&
        Objects.equals(this.cajie, voDiagnoseCondition.cajie) &&
        Objects.equals(this.dbp, voDiagnoseCondition.dbp) &&
        Objects.equals(this.dm, voDiagnoseCondition.dm) &&
        Objects.equals(this.dm0, voDiagnoseCondition.dm0) &&
        Objects.equals(this.dmother, voDiagnoseCondition.dmother) &&
        Objects.equals(this.dongmaiyinhua, voDiagnoseCondition.dongmaiyinhua) &&
        Objects.equals(this.dsldp, voDiagnoseCondition.dsldp) &&
        Objects.equals(this.dsldp0, voDiagnoseCondition.dsldp0) &&
        Objects.equals(this.dsldpother, voDiagnoseCondition.dsldpother) &&
        Objects.equals(this.ganzangbing, voDiagnoseCondition.ganzangbing) &&
        Objects.equals(this.hbac1, voDiagnoseCondition.hbac1) &&
        Objects.equals(this.hbp, voDiagnoseCondition.hbp) &&
        Objects.equals(this.hbp0, voDiagnoseCondition.hbp0) &&
        Objects.equals(this.hbpother, voDiagnoseCondition.hbpother) &&
        Objects.equals(this.hdlc, voDiagnoseCondition.hdlc) &&
        Objects.equals(this.hdlcdi, voDiagnoseCondition.hdlcdi) &&
        Objects.equals(this.huangniao, voDiagnoseCondition.huangniao) &&
        Objects.equals(this.jzdm, voDiagnoseCondition.jzdm) &&
        Objects.equals(this.jzdsldp, voDiagnoseCondition.jzdsldp) &&
        Objects.equals(this.jzhbp, voDiagnoseCondition.jzhbp) &&
        Objects.equals(this.jzstroke, voDiagnoseCondition.jzstroke) &&
        Objects.equals(this.jzxingeng, voDiagnoseCondition.jzxingeng) &&
        Objects.equals(this.kongfu, voDiagnoseCondition.kongfu) &&
        Objects.equals(this.ldlc, voDiagnoseCondition.ldlc) &&
        Objects.equals(this.ldlcgao, voDiagnoseCondition.ldlcgao) &&
        Objects.equals(this.liniao, voDiagnoseCondition.liniao) &&
        Objects.equals(this.maibo, voDiagnoseCondition.maibo) &&
        Objects.equals(this.maxdbp, voDiagnoseCondition.maxdbp) &&
        Objects.equals(this.maxsbp, voDiagnoseCondition.maxsbp) &&
        Objects.equals(this.nailiang, voDiagnoseCondition.nailiang) &&
        Objects.equals(this.puli, voDiagnoseCondition.puli) &&
        Objects.equals(this.saizuowan, voDiagnoseCondition.saizuowan) &&
        Objects.equals(this.sanduo, voDiagnoseCondition.sanduo) &&
        Objects.equals(this.sbp, voDiagnoseCondition.sbp) &&
        Objects.equals(this.shatan, voDiagnoseCondition.shatan) &&
        Objects.equals(this.shengao, voDiagnoseCondition.shengao) &&
        Objects.equals(this.shuanggua, voDiagnoseCondition.shuanggua) &&
        Objects.equals(this.sname, voDiagnoseCondition.sname) &&
        Objects.equals(this.ssex, voDiagnoseCondition.ssex) &&
        Objects.equals(this.tating, voDiagnoseCondition.tating) &&
        Objects.equals(this.tc, voDiagnoseCondition.tc) &&
        Objects.equals(this.tcgao, voDiagnoseCondition.tcgao) &&
        Objects.equals(this.tg, voDiagnoseCondition.tg) &&
        Objects.equals(this.tggao, voDiagnoseCondition.tggao) &&
        Objects.equals(this.tizhong, voDiagnoseCondition.tizhong) &&
        Objects.equals(this.tunwei, voDiagnoseCondition.tunwei) &&
        Objects.equals(this.xianganbing, voDiagnoseCondition.xianganbing) &&
        Objects.equals(this.xianshenbing, voDiagnoseCondition.xianshenbing) &&
        Objects.equals(this.xiaochuang, voDiagnoseCondition.xiaochuang) &&
        Objects.equals(this.xiyan, voDiagnoseCondition.xiyan) &&
        Objects.equals(this.xuetanggao, voDiagnoseCondition.xuetanggao) &&
        Objects.equals(this.yansuan, voDiagnoseCondition.yansuan) &&
        Objects.equals(this.yaowei, voDiagnoseCondition.yaowei) &&
        Objects.equals(this.yidaoshu, voDiagnoseCondition.yidaoshu) &&
        Objects.equals(this.yinjiu, voDiagnoseCondition.yinjiu);
  }

  /**
   * Must stay consistent with equals: it hashes the same fields, so equal objects produce the same
   * hash.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts the fields into an array and combines their hashes, with nulls
    // contributing 0. Changing any field after the object has been placed in a HashSet or used as
    // a HashMap key changes this value, and later lookups of that object can miss.
    return Objects.hash(alphatangmei, beite, betazu, birthday, cajie, dbp, dm, dm0, dmother, dongmaiyinhua, dsldp, dsldp0, dsldpother, ganzangbing, hbac1, hbp, hbp0, hbpother, hdlc, hdlcdi, huangniao, jzdm, jzdsldp, jzhbp, jzstroke, jzxingeng, kongfu, ldlc, ldlcgao, liniao, maibo, maxdbp, maxsbp, nailiang, puli, saizuowan, sanduo, sbp, shatan, shengao, shuanggua, sname, ssex, tating, tc, tcgao, tg, tggao, tizhong, tunwei, xianganbing, xianshenbing, xiaochuang, xiyan, xuetanggao, yansuan, yaowei, yidaoshu, yinjiu);
  }

  /**
   * Builds a readable multi-line dump: a header line, one indented "name: value" line per field in
   * declaration order, then a closing brace.
   */
  @Override
  public String toString() {
    // A single StringBuilder collects all the lines; the output always has one line per field,
    // unset ones included.
    StringBuilder sb = new StringBuilder();
    sb.append("class VoDiagnoseCondition {\n");
    
    // Each value goes through toIndentedString. If only dm were set to true, this line would read
    // "    alphatangmei: null" and the dm line "    dm: true".
    sb.append("    alphatangmei: ").append(toIndentedString(alphatangmei)).append("\n");
    sb.append("    beite: ").append(toIndentedString(beite)).append("\n");
    sb.append("    betazu: ").append(toIndentedString(betazu)).append("\n");
    sb.append("    birthday: ").append(toIndentedString(birthday)).append("\n");
    sb.append("    cajie: ").append(toIndentedString(cajie)).append("\n");
    sb.append("    dbp: ").append(toIndentedString(dbp)).append("\n");
    sb.append("    dm: ").append(toIndentedString(dm)).append("\n");
    sb.append("    dm0: ").append(toIndentedString(dm0)).append("\n");
    sb.append("    dmother: ").append(toIndentedString(dmother)).append("\n");
    sb.append("    dongmaiyinhua: ").append(toIndentedString(dongmaiyinhua)).append("\n");
    sb.append("    dsldp: ").append(toIndentedString(dsldp)).append("\n");
    sb.append("    dsldp0: ").append(toIndentedString(dsldp0)).append("\n");
    sb.append("    dsldpother: ").append(toIndentedString(dsldpother)).append("\n");
    sb.append("    ganzangbing: ").append(toIndentedString(ganzangbing)).append("\n");
    sb.append("    hbac1: ").append(toIndentedString(hbac1)).append("\n");
    sb.append("    hbp: ").append(toIndentedString(hbp)).append("\n");
    sb.append("    hbp0: ").append(toIndentedString(hbp0)).append("\n");
    sb.append("    hbpother: ").append(toIndentedString(hbpother)).append("\n");
    sb.append("    hdlc: ").append(toIndentedString(hdlc)).append("\n");
    sb.append("    hdlcdi: ").append(toIndentedString(hdlcdi)).append("\n");
    sb.append("    huangniao: ").append(toIndentedString(huangniao)).append("\n");
    sb.append("    jzdm: ").append(toIndentedString(jzdm)).append("\n");
    sb.append("    jzdsldp: ").append(toIndentedString(jzdsldp)).append("\n");
    sb.append("    jzhbp: ").append(toIndentedString(jzhbp)).append("\n");
    sb.append("    jzstroke: ").append(toIndentedString(jzstroke)).append("\n");
    sb.append("    jzxingeng: ").append(toIndentedString(jzxingeng)).append("\n");
    sb.append("    kongfu: ").append(toIndentedString(kongfu)).append("\n");
    sb.append("    ldlc: ").append(toIndentedString(ldlc)).append("\n");
    sb.append("    ldlcgao: ").append(toIndentedString(ldlcgao)).append("\n");
    sb.append("    liniao: ").append(toIndentedString(liniao)).append("\n");
    sb.append("    maibo: ").append(toIndentedString(maibo)).append("\n");
    sb.append("    maxdbp: ").append(toIndentedString(maxdbp)).append("\n");
    sb.append("    maxsbp: ").append(toIndentedString(maxsbp)).append("\n");
    sb.append("    nailiang: ").append(toIndentedString(nailiang)).append("\n");
    sb.append("    puli: ").append(toIndentedString(puli)).append("\n");
    sb.append("    saizuowan: ").append(toIndentedString(saizuowan)).append("\n");
    sb.append("    sanduo: ").append(toIndentedString(sanduo)).append("\n");
    sb.append("    sbp: ").append(toIndentedString(sbp)).append("\n");
    sb.append("    shatan: ").append(toIndentedString(shatan)).append("\n");
    sb.append("    shengao: ").append(toIndentedString(shengao)).append("\n");
    sb.append("    shuanggua: ").append(toIndentedString(shuanggua)).append("\n");
    sb.append("    sname: ").append(toIndentedString(sname)).append("\n");
    sb.append("    ssex: ").append(toIndentedString(ssex)).append("\n");
    sb.append("    tating: ").append(toIndentedString(tating)).append("\n");
    sb.append("    tc: ").append(toIndentedString(tc)).append("\n");
    sb.append("    tcgao: ").append(toIndentedString(tcgao)).append("\n");
    sb.append("    tg: ").append(toIndentedString(tg)).append("\n");
    sb.append("    tggao: ").append(toIndentedString(tggao)).append("\n");
    sb.append("    tizhong: ").append(toIndentedString(tizhong)).append("\n");
    sb.append("    tunwei: ").append(toIndentedString(tunwei)).append("\n");
    sb.append("    xianganbing: ").append(toIndentedString(xianganbing)).append("\n");
    sb.append("    xianshenbing: ").append(toIndentedString(xianshenbing)).append("\n");
    sb.append("    xiaochuang: ").append(toIndentedString(xiaochuang)).append("\n");
    sb.append("    xiyan: ").append(toIndentedString(xiyan)).append("\n");
    sb.append("    xuetanggao: ").append(toIndentedString(xuetanggao)).append("\n");
    sb.append("    yansuan: ").append(toIndentedString(yansuan)).append("\n");
    sb.append("    yaowei: ").append(toIndentedString(yaowei)).append("\n");
    sb.append("    yidaoshu: ").append(toIndentedString(yidaoshu)).append("\n");
    sb.append("    yinjiu: ").append(toIndentedString(yinjiu)).append("\n");
    // The closing brace has no trailing newline, so the result can be embedded directly inside
    // another object's output.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields print as the literal text null, which avoids calling toString on a null
    // reference and keeps every field visible.
    if (o == null) {
      return "null";
    }
    // Indents any embedded line breaks by four spaces so a multi-line value stays nested under its
    // key. For example, the value "a\nb" becomes "a\n    b", and the line reads "    sname: a"
    // followed by "    b".
    return o.toString().replace("\n", "\n    ");
  }

}
