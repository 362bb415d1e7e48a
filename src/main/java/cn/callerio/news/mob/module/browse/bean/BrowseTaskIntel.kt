package cn.callerio.news.mob.module.browse.bean

/**
 * 一次完成的浏览任务：页面、停留时长、点击与滑动次数
 */
class BrowseTaskIntel(val url: String?, val stayTime: Int, val clickCount: Int, val slideCount: Int)
