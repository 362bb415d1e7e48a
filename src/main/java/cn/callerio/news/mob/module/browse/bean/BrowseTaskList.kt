package cn.callerio.news.mob.module.browse.bean

/**
 * 浏览任务列表
 */
class BrowseTaskList
