/*
 * Converts dp and sp to whole pixels using the system display metrics, which are read anew on each
 * call. Every dp overload and extension ends up in dpToPx(Float).
 */
package cn.callerio.news.basic.utils

import android.content.res.Resources

/** dp/sp to pixels with the display's density, rounded to the nearest pixel. */
object DensityUtils {

    private val metrics get() = Resources.getSystem().displayMetrics

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel. For example, 10 dp
     * at density 2.75 gives 27.5 + 0.5, truncated to 28.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * metrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Double): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dp2px(dp: Float): Int = dpToPx(dp)

    /**
     * scaledDensity includes the user's font scale, so the same sp value can give different pixel
     * counts.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun spToPx(sp: Float): Int = (sp * metrics.scaledDensity + 0.5f).toInt()
}

fun Int.dp(): Int = DensityUtils.dpToPx(this)

val Int.dp: Int get() = DensityUtils.dpToPx(this)

fun Int.toPx(): Int = DensityUtils.dpToPx(this)

fun Float.toPx(): Int = DensityUtils.dpToPx(this)

fun Int.dp2px(): Int = DensityUtils.dpToPx(this)
