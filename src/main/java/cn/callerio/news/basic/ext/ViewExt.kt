package cn.callerio.news.basic.ext

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.basic.utils.DensityUtils

/** View helpers (show, detach, guide animations), activity state and lenient number parsing. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Removes [view] from its parent, if it has one. */
fun detach(view: View?) {
    (view?.parent as? ViewGroup)?.removeView(view)
}

/** Fades in while rising [offsetDp] dp into place. */
fun View.fadeIn(offsetDp: Float) {
    alpha = 0f
    translationY = DensityUtils.dpToPx(offsetDp).toFloat()
    animate().alpha(1f).translationY(0f).setDuration(300).start()
}

/** Bobs [offsetDp] dp up and down, forever. */
fun View.startLoopAnimation(offsetDp: Float): ObjectAnimator =
    ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, -DensityUtils.dpToPx(offsetDp).toFloat()).apply {
        duration = 600
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        start()
    }

/** Grows to [scale] and back once per [duration] ms, forever. */
fun View.pulseAnimation(scale: Float, duration: Long): ObjectAnimator =
    ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, scale, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, scale, 1f)
    ).apply {
        this.duration = duration
        repeatCount = ValueAnimator.INFINITE
        start()
    }

object ActivityStateChecker {

    /** The Activity behind [context] (unwrapping ContextWrappers), or null. */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}

/** True when [this] is (or wraps) an Activity that is finishing or destroyed; other contexts are live. */
fun Context.isActivityDestroyed(): Boolean {
    val activity = ActivityStateChecker.findActivity(this) ?: return false
    return activity.isFinishing || activity.isDestroyed
}

fun String?.orDefault(default: String): String = if (isNullOrEmpty()) default else this

/** "12.5" or 12.5 to 12.5f; null or unparsable gives 0. */
fun toSafeFloat(value: Any?): Float = when (value) {
    is Number -> value.toFloat()
    else -> value?.toString()?.trim()?.toFloatOrNull() ?: 0f
}

/** "12" to 12, "12.9" to 12; null or unparsable gives 0. */
fun toSafeInt(value: Any?): Int = when (value) {
    is Number -> value.toInt()
    else -> value?.toString()?.trim()?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() } ?: 0
}

fun String?.toMoneyFloat(): Float = toSafeFloat(this)
