package cn.callerio.news.ui.market.model;

/**
 * A task of the integral wall. task_type 1 app trial, 2 other kinds (sub_type); task_status 0 new,
 * 1 started, 2 done, 3 rewarded.
 */
public class MarketTask {
    private String task_id;
    private String source_id;
    private String source_name;
    private int task_type;
    private int task_status;
    private int sub_type;
    private int sub_status;
    private String package_name;
    private String extra;
    private String title;
    private int reward;
    private boolean started;

    public String getTaskId() { return task_id; }
    public String getSourceId() { return source_id; }
    public String getSourceName() { return source_name; }
    public int getTaskType() { return task_type; }
    public int getTaskStatus() { return task_status; }
    public int getSubType() { return sub_type; }
    public int getSubStatus() { return sub_status; }
    public String getPackageName() { return package_name; }
    public String getExtra() { return extra; }
    public String getTitle() { return title; }
    public int getReward() { return reward; }
    public boolean isStarted() { return started; }
}
