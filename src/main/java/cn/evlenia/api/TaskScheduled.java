package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 定时任务
 */
public class TaskScheduled implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("taskGroup")
    private String taskGroup = null;

    @SerializedName("taskName")
    private String taskName = null;

    @SerializedName("cron")
    private String cron = null;

    @SerializedName("remark")
    private String remark = null;

    @SerializedName("enable")
    private Boolean enable = null;

    public String getTaskGroup() {
        return taskGroup;
    }

    public void setTaskGroup(String taskGroup) {
        this.taskGroup = taskGroup;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getCron() {
        return cron;
    }

    public void setCron(String cron) {
        this.cron = cron;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }
}
