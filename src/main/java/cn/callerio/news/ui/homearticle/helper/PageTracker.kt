package cn.callerio.news.ui.homearticle.helper

import android.app.Activity
import cn.callerio.news.service.point.sensors.SensorsTracker

/** The page view of a main-screen tab, sent once each time the tab is shown. */
object PageTracker {

    @JvmStatic
    fun track(activity: Activity?, pageName: String?) {
        if (activity == null || pageName.isNullOrEmpty()) return
        SensorsTracker.trackPageView(pageName, activity.javaClass.simpleName)
    }
}
