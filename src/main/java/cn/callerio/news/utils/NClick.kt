package cn.callerio.news.utils

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/** Repeat-tap guard: a second click within [INTERVAL] ms (of the same view, or of any click) is "fast". */
object NClick {

    const val INTERVAL = 500L

    private var lastClick = 0L
    private val lastViewClick = WeakHashMap<View, Long>()

    /** True if [view] was clicked less than [INTERVAL] ms ago; otherwise records this click. */
    @JvmStatic
    @Synchronized
    fun isFastClick(view: View?): Boolean {
        if (view == null) return !isNotFastClick()
        val now = SystemClock.elapsedRealtime()
        val last = lastViewClick[view]
        if (last != null && now - last < INTERVAL) return true
        lastViewClick[view] = now
        return false
    }

    /** False for a click less than [INTERVAL] ms after the last accepted one; otherwise records it. */
    @JvmStatic
    @Synchronized
    fun isNotFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < INTERVAL) return false
        lastClick = now
        return true
    }
}
