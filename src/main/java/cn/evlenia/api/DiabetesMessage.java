/*
 * Holds one blood-sugar record as Gson reads it from a response: when it was created, the reading,
 * and a type code. All three fields are object types, so each one stays null when its key is
 * missing, and the class only offers getters.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * 用户血糖记录(sugartype 1 为异常)
 */
@ApiModel(description = "用户血糖记录(sugartype 1 为异常)")
public class DiabetesMessage implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Parsed into a Joda DateTime rather than kept as a string.
   */
  @SerializedName("createTime")
  private DateTime createTime = null;

  /**
   * A boxed Float, so a reading such as 7.8 keeps its decimal part, and a missing reading stays
   * null rather than 0.
   */
  @SerializedName("bloodSugar")
  private Float bloodSugar = null;

  @SerializedName("sugartype")
  private Integer sugartype = null;

  @ApiModelProperty(example = "null", value = "")
  public DateTime getCreateTime() {
    return createTime;
  }

  @ApiModelProperty(example = "null", value = "")
  public Float getBloodSugar() {
    return bloodSugar;
  }

  @ApiModelProperty(example = "null", value = "")
  public Integer getSugartype() {
    return sugartype;
  }
}
