package cn.callerio.news.apppkg

import android.os.Looper

object IdleTaskUtils {

    /** Runs [task] once on the main thread when it next has nothing else to do. */
    @JvmStatic
    fun runWhenIdle(task: Runnable) {
        Looper.getMainLooper().queue.addIdleHandler {
            task.run()
            false
        }
    }
}
