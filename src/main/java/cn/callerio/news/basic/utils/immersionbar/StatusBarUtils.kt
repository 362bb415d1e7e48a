package cn.callerio.news.basic.utils.immersionbar

import android.content.Context

object StatusBarUtils {

    /** The status bar's height in pixels (0 when the system names none). */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
