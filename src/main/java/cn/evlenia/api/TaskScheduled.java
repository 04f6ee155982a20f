/*
 * Gson model of a scheduled task: group and name, a cron expression kept as plain text, a remark
 * and an enable flag. Unlike the execution record, every field has a setter, so an instance can be
 * filled in code and serialised under the same keys.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 定时任务
 */
@ApiModel(description = "定时任务")
public class TaskScheduled implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("taskGroup")
  private String taskGroup = null;

  @SerializedName("taskName")
  private String taskName = null;

  /**
   * Stored as received; nothing in this class checks the cron syntax.
   */
  @SerializedName("cron")
  private String cron = null;

  @SerializedName("remark")
  private String remark = null;

  /**
   * A boxed Boolean: null means the flag was absent, and unboxing it in a condition would throw
   * NullPointerException.
   */
  @SerializedName("enable")
  private Boolean enable = null;

  @ApiModelProperty(example = "null", value = "")
  public String getTaskGroup() {
    return taskGroup;
  }

  public void setTaskGroup(String taskGroup) {
    this.taskGroup = taskGroup;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getTaskName() {
    return taskName;
  }

  public void setTaskName(String taskName) {
    this.taskName = taskName;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getCron() {
    return cron;
  }

  public void setCron(String cron) {
    this.cron = cron;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  @ApiModelProperty(example = "null", value = "")
  public Boolean getEnable() {
    return enable;
  }

  public void setEnable(Boolean enable) {
    this.enable = enable;
  }
}
