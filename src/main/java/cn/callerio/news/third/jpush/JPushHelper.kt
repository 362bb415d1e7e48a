/*
 * One shared instance starts the push SDK; the started flag turns later initPush calls into
 * no-ops.
 */
package cn.callerio.news.third.jpush

import cn.callerio.news.MyApp
import cn.jpush.android.api.JPushInterface

/** Starts the push SDK once per process. */
class JPushHelper private constructor() {

    private var started = false

    fun initPush() {
        if (started) return
        // Set before the SDK calls, so an init that throws is not retried.
        started = true
        JPushInterface.setDebugMode(MyApp.isDebug())
        JPushInterface.init(MyApp.getAppContext())
    }

    companion object {
        private val INSTANCE = JPushHelper()

        @JvmStatic
        fun getInstance(): JPushHelper = INSTANCE
    }
}
