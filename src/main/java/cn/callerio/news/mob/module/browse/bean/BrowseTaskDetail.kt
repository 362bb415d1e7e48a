package cn.callerio.news.mob.module.browse.bean

/**
 * 浏览任务详情
 */
class BrowseTaskDetail {
    /** 单次任务允许页面跳转（DeepLink唤起）的次数 */
    var methodDeepLinkLimitCount: Int? = null
}
