package cn.callerio.news.ui.market.model;

import java.util.List;

/** The integral wall: its tasks, the user's balance, the task time limit and the refresh interval (seconds). */
public class IntegralWallData {
    private Integer limit;
    private Integer interval;
    private MarketInfo info;
    private List<MarketTask> task_list;

    public Integer getLimit() { return limit; }
    public Integer getInterval() { return interval; }
    public MarketInfo getInfo() { return info; }
    public List<MarketTask> getTaskList() { return task_list; }
}
