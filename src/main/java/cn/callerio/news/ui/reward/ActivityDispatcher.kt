package cn.callerio.news.ui.reward

import android.app.Activity

/** Runs a block on an activity's main thread, unless the activity is going away. */
object ActivityDispatcher {
    fun runOnActivity(activity: Activity, block: (Activity) -> Unit) {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.runOnUiThread { block(activity) }
    }
}
