package cn.callerio.news.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

object YouthUtils {

    /** Starts [intent]; a missing target or a refused start is dropped. Returns whether it started. */
    @JvmStatic
    fun safeStartActivity(context: Context?, intent: Intent): Boolean {
        context ?: return false
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
