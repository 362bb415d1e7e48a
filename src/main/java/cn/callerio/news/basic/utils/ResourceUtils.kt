package cn.callerio.news.basic.utils

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/** The app's resources. */
object ResourceUtils {

    /** A fresh drawable (each caller may change its level / state). */
    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(Utils.getApp(), id)?.mutate()
}
