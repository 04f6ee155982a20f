/*
 * Gson model of one scheduled-task execution record: numeric id, the taskGroup and taskName of the
 * task, trigger, result and fireTime. fireTime is held as a Joda DateTime instead of a string, so
 * decoding it depends on how the Gson instance in use handles that type. Every field starts null
 * and is exposed only through a getter.
 */
package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * 定时任务执行记录
 */
@ApiModel(description = "定时任务执行记录")
public class TaskFireLog implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * A boxed Long, so a record without an id decodes to null rather than 0.
   */
  @SerializedName("id")
  private Long id = null;

  @SerializedName("taskGroup")
  private String taskGroup = null;

  @SerializedName("taskName")
  private String taskName = null;

  @SerializedName("trigger")
  private String trigger = null;

  @SerializedName("result")
  private String result = null;

  @SerializedName("fireTime")
  private DateTime fireTime = null;

  @ApiModelProperty(example = "null", value = "")
  public Long getId() {
    return id;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getTaskGroup() {
    return taskGroup;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getTaskName() {
    return taskName;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getTrigger() {
    return trigger;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getResult() {
    return result;
  }

  @ApiModelProperty(example = "null", value = "")
  public DateTime getFireTime() {
    return fireTime;
  }
}
