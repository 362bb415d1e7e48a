package cn.callerio.news.ui.market.stats

import cn.callerio.news.basic.utils.ExtraConverter
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import cn.callerio.news.service.point.sensors.SensorsTracker
import cn.callerio.news.ui.market.model.MarketTask
import cn.callerio.news.ui.market.model.MarketTaskParams

/**
 * The integral wall's tracking (Sensors events) and its points for the task's provider, reported
 * to the server: 0 exposure (postExposure), 2 downloaded (postDownload), others - 1 download
 * started, 3 install, 5 launched, 6 completed - as a click with that state (postClick).
 */
object StatsReporter {

    private const val PAGE = "mate_integral_wall"

    @JvmStatic
    fun track(task: MarketTask, action: String) =
        SensorsTracker.trackEvent(PAGE, "market_task_$action", task.title, task.status.toString())

    @JvmStatic
    fun trackView(task: MarketTask?) {
        task?.let { SensorsTracker.trackEvent(PAGE, "market_task_view", it.title, it.status.toString()) }
    }

    @JvmStatic
    fun reportPoint(task: MarketTask, point: Int) {
        val json = ExtraConverter.toJson(MarketTaskParams(task.id, task.sourceId, task.sourceName, task.taskType.toString(), task.extra, task.packageName))
        val api = ApiService.getService()
        val request = when (point) {
            0 -> api.postExposure(json)
            2 -> api.postDownload(json)
            else -> api.postClick(json, point.toString())
        }
        request.execute(onError = { LogHelper.error("StatsReporter", "任务上报失败: point=$point, ${it.message}") })
    }
}
