/*
 * Keeps the last fetched list of award browse tasks in a process-wide singleton. Preloading sends
 * one request and stores the reply's items when it succeeds.
 */
package cn.callerio.news.mob.module.browse.manager

import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import cn.callerio.news.mob.module.browse.bean.BrowseTaskList

/** BrowseMediaManager: 浏览广告任务的配置（可领奖的浏览任务列表），信息流加载后预取 */
object BrowseMediaManager {

    var browseTaskList: BrowseTaskList? = null
        private set

    fun preloadBrowseMediaConfig() {
        // Only the success path writes the list, so a failed request leaves the previous value;
        // before any success it stays null.
        ApiService.getService().getAwardBrowseTaskList().execute(onSuccess = { browseTaskList = it.items })
    }
}
