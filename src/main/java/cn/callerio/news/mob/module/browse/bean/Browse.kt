/*
 * Declares browse-task model types; only the task detail carries a field, a nullable count.
 */
package cn.callerio.news.mob.module.browse.bean

class BrowseConfig
class BrowseNativeTaskConfig
class BrowseTaskAward
class BrowseTaskList
class BrowseTaskStatus

class BrowseTaskDetail {
    var methodDeepLinkLimitCount: Int? = null
}
