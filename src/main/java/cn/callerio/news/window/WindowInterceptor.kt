package cn.callerio.news.window

import android.app.Activity

/** Told of every activity that resumes, to set which float windows it shows. */
interface WindowInterceptor {
    fun onResumedIntercept(manager: FloatWindowManager, activity: Activity)
}
