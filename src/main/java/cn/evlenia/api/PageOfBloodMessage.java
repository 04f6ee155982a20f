/*
 * Gson target for one page of BloodMessage results. It has getters only and no setters, so its
 * fields are set by reflection.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 分页结果：总页数与本页记录
 */
@ApiModel(description = "分页结果：总页数与本页记录")
public class PageOfBloodMessage implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("pages")
  private Integer pages = null;

  /**
   * Null when the JSON lacks the key; an empty array gives an empty list.
   */
  @SerializedName("records")
  private List<BloodMessage> records = null;

  @ApiModelProperty(example = "null", value = "")
  public Integer getPages() {
    return pages;
  }

  @ApiModelProperty(example = "null", value = "")
  public List<BloodMessage> getRecords() {
    return records;
  }
}
