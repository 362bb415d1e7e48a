package cn.callerio.news.utils

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import cn.callerio.news.basic.utils.ColorUtils
import cn.callerio.news.basic.utils.DensityUtils

/** Resource and window-size look-ups (see [ColorUtils], [DensityUtils]). */
object UiUtil {

    @JvmStatic
    fun getString(@StringRes id: Int): String = ColorUtils.getString(id)

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ColorUtils.getColor(id)

    @JvmStatic
    fun getWindowWidth(): Int = ColorUtils.getScreenWidth()

    @JvmStatic
    fun dp2px(dp: Int): Int = DensityUtils.dp2px(dp)
}
