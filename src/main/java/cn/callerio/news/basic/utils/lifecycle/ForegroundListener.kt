package cn.callerio.news.basic.utils.lifecycle

import android.app.Activity

/** The app came to the foreground (first activity started) or went to the background (last one stopped). */
interface ForegroundListener {
    fun onForeground(activity: Activity?)
    fun onBackground(activity: Activity?)
}
