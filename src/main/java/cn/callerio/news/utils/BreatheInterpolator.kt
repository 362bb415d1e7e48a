package cn.callerio.news.utils

import android.animation.TimeInterpolator
import kotlin.math.PI
import kotlin.math.sin

/** Eases in and out like a breath: slow at both ends of each pulse. */
class BreatheInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float = sin(input * PI / 2).toFloat().let { it * it }
}
