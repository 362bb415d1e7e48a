/*
 * Wraps android.util.Log so that nothing is written unless FeatureToggle reports debug enabled.
 * Each entry's tag is prefix + "-" + tag. Debug and error also have throwable forms.
 */
package cn.callerio.news.basic.utils.log

import android.util.Log
import cn.callerio.news.basic.config.FeatureToggle
import kotlin.jvm.JvmStatic

object Logger {

    /**
     * With the default prefix, tag "Feed" is logged as "YouthLogger-Feed".
     */
    private var defaultTag = "YouthLogger"

    @JvmStatic
    @JvmOverloads
    fun verbose(tag: String, message: String, prefix : String = defaultTag) {
        if (FeatureToggle.isDebugEnabled()) {
            Log.v(prefix + "-" + tag, message)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun debug(tag: String, message: String, prefix : String = defaultTag) {
        if (FeatureToggle.isDebugEnabled()) {
            Log.d(prefix + "-" + tag, message)
        }
    }
    /**
     * The message is just a line break, so the throwable's stack trace that Log appends makes up
     * the entry.
     */
    @JvmStatic
    @JvmOverloads
    fun debugThrowable(tag: String, throwable: Throwable, prefix : String = defaultTag) {
        if (FeatureToggle.isDebugEnabled()) {
            Log.d(prefix + "-" + tag, "\r\n", throwable)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun info(tag: String, message: String, prefix : String = defaultTag) {
        if (FeatureToggle.isDebugEnabled()) {
            Log.i(prefix + "-" + tag, message)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun warn(tag: String, message: String,  prefix : String = defaultTag) {
        if (FeatureToggle.isDebugEnabled()) {
            Log.w(prefix + "-" + tag, message)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String, message: String,  prefix : String = defaultTag) {
        if (FeatureToggle.isDebugEnabled()) {
            Log.e(prefix + "-" + tag, message)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun errorThrowable(tag: String, throwable: Throwable,  prefix : String = defaultTag) {
        if (FeatureToggle.isDebugEnabled()) {
            Log.e(prefix + "-" + tag, "\r\n", throwable)
        }
    }

    /**
     * Works like error, but prefix has no default and there is no overload, so every caller must
     * pass one.
     */
    @JvmStatic
    fun logError(tag: String, message: String, prefix : String) {
        if (FeatureToggle.isDebugEnabled()) {
            Log.e(prefix + "-" + tag, message)
        }
    }
}
