/*
 * Holds one integral wall task in private snake_case fields, read through getters whose names
 * often differ from the fields. Only the status, the started flag and the played seconds have
 * setters, so these are the only parts callers can change in place.
 */
package cn.callerio.news.ui.market.model;

/**
 * A task of the integral wall. task_type 1 app download and trial, 2 other kinds (sub_type);
 * task_status 0 open, 1 done (reward to claim), 2 rewarded. action_type: how the trial opens
 * (1 app, 2 quick app, 3 WeChat mini program, 4 H5 page, 5 Alipay mini program). Durations in seconds.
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
    /**
     * Read and written through getTrialDone and setTrialDone.
     */
    private boolean started;
    private long trial_duration;
    private long played_duration;
    private String icon;
    private String developer;
    private String version;
    private String download_url;
    private String file_path;
    private String source;
    private String requirement;
    private String prompt;
    private String agreement_url;
    private String permission_list;
    private int action_type;
    private String quick_app_path;
    private String user_name;
    private String path;
    private String web_url;
    private boolean support_x5;
    private String task_standard;
    private int check_interval;
    private int total_count;
    private int completed_count;
    private String alipay_url;

    /**
     * Getter names differ from their fields: getId reads task_id, getStatus reads task_status,
     * getRewardCoins reads reward, and getUrl reads download_url.
     */
    public String getId() { return task_id; }
    public String getSourceId() { return source_id; }
    public String getSourceName() { return source_name; }
    public int getTaskType() { return task_type; }
    public int getStatus() { return task_status; }
    /**
     * Changes the status in place on the shared object, so any later bind of its card shows the
     * new value.
     */
    public void setStatus(int status) { task_status = status; }
    public int getSubType() { return sub_type; }
    public int getSubStatus() { return sub_status; }
    public String getPackageName() { return package_name; }
    public String getExtra() { return extra; }
    public String getTitle() { return title; }
    public int getRewardCoins() { return reward; }
    /** The trial has been started (and timed) once. */
    public boolean getTrialDone() { return started; }
    /**
     * Marks the trial as started on this object only.
     */
    public void setTrialDone(boolean done) { started = done; }
    /** The trial time the task asks for. */
    public long getDurationSeconds() { return trial_duration; }
    /** The trial time already played. */
    public long getTrialSeconds() { return played_duration; }
    /**
     * Updates the played seconds in place; the required duration from getDurationSeconds has no
     * setter.
     */
    public void setTrialSeconds(long seconds) { played_duration = seconds; }
    public String getIcon() { return icon; }
    public String getDeveloper() { return developer; }
    public String getVersion() { return version; }
    public String getUrl() { return download_url; }
    public String getFilePath() { return file_path; }
    /** The task's provider (YYT, HL...). */
    public String getPromptText() { return source; }
    public String getRequirement() { return requirement; }
    /**
     * Reads the prompt field, unlike getPromptText, which returns source.
     */
    public String getPrompt() { return prompt; }
    public String getAgreementUrl() { return agreement_url; }
    public String getPermissionList() { return permission_list; }
    public int getActionType() { return action_type; }
    public String getQuickAppPath() { return quick_app_path; }
    public String getUserName() { return user_name; }
    public String getPath() { return path; }
    /**
     * Returns an empty string rather than null when the page address is missing, unlike the other
     * string getters.
     */
    public String getWebUrl() { return web_url == null ? "" : web_url; }
    public boolean getSupportX5() { return support_x5; }
    public String getTaskStandard() { return task_standard; }
    public int getCheckInterval() { return check_interval; }
    public int getTotalCount() { return total_count; }
    public int getCompletedCount() { return completed_count; }
    public String getAlipayUrl() { return alipay_url; }
}
