package cn.callerio.news.basic.utils

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/** Resource look-ups (colours, strings, drawables) and screen metrics through the application context. */
object ColorUtils {

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)

    @JvmStatic
    fun getColorValue(@ColorRes id: Int): Int = getColor(id)

    @JvmStatic
    fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)

    /** The drawable with its bounds set to [width] x [height] pixels, ready for an ImageSpan. */
    @JvmStatic
    fun drawable(@DrawableRes id: Int, width: Int, height: Int): Drawable =
        ContextCompat.getDrawable(Utils.getApp(), id)!!.mutate().apply { setBounds(0, 0, width, height) }

    @JvmStatic
    fun getStatusBarHeight(): Int {
        val res = Utils.getApp().resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun statusBarHeight(): Int = getStatusBarHeight()

    @JvmStatic
    fun getScreenWidth(): Int = Utils.getApp().resources.displayMetrics.widthPixels

    @JvmStatic
    fun dpToPx(dp: Double): Int = DensityUtils.dpToPx(dp)
}
