package cn.callerio.news.ui.homearticle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.callerio.news.service.point.sensors.SensorsTracker

/** How long the main screen stays in front each time: reported when it goes to the background. */
class HomeLifecycleObserver : LifecycleEventObserver {

    private var resumedAt = 0L

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> resumedAt = System.currentTimeMillis()
            Lifecycle.Event.ON_PAUSE -> if (resumedAt > 0) {
                SensorsTracker.trackPageDuration("home_activity", (System.currentTimeMillis() - resumedAt).toString())
                resumedAt = 0
            }
            else -> {}
        }
    }
}
