package cn.callerio.news.service.point.sensors

/** Tracking of the task tab. */
object SensorsTaskTracker {

    object SensorsPageTracker {
        @JvmStatic
        fun trackPageView() = SensorsTracker.trackPageView("task_page", "任务")
    }
}
