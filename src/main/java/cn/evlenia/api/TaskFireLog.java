package cn.evlenia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * 定时任务执行记录
 */
public class TaskFireLog implements Serializable {
    private static final long serialVersionUID = 1L;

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

    public Long getId() {
        return id;
    }

    public String getTaskGroup() {
        return taskGroup;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTrigger() {
        return trigger;
    }

    public String getResult() {
        return result;
    }

    public DateTime getFireTime() {
        return fireTime;
    }
}
