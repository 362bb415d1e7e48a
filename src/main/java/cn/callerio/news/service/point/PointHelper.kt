package cn.callerio.news.service.point

import cn.callerio.news.service.point.sensors.SensorsTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/** Tracking points outside a page's own tracking. */
object PointHelper {

    /** Sends the tracked points held so far (before the main screen is opened). */
    @JvmStatic
    fun checkPoint() {
        SensorsDataAPI.sharedInstance().flushSync()
    }

    @JvmStatic
    fun trackTaskCenterEnter() {
        SensorsTracker.trackPageView("task_center", "任务中心")
    }
}
