/*
 * Sends all the given tasks in one postInstall request, each reduced to the fields of
 * MarketTaskParams with the task type as text.
 */
package cn.callerio.news.ui.market.helper

import cn.callerio.news.basic.utils.ExtraConverter
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import cn.callerio.news.ui.market.model.MarketTask
import cn.callerio.news.ui.market.model.MarketTaskParams

/** Integral-wall tasks whose app is already installed: reported to the server (postInstall). */
object MarketTaskHelper {

    @JvmStatic
    fun handleInstalledTasks(tasks: ArrayList<MarketTask>) {
        val params = tasks.map { MarketTaskParams(it.id, it.sourceId, it.sourceName, it.taskType.toString(), it.extra, it.packageName) }
        // Success is ignored; a failure is only logged, with no retry.
        ApiService.getService().postInstall(ExtraConverter.toJson(params)).execute(
            onSuccess = {},
            onError = { LogHelper.error("MarketTaskHelper", "已安装任务上报失败: ${it.message}") })
    }
}
