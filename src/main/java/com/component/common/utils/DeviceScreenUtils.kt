package com.component.common.utils

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/** Strings and drawables of the app's resources, for code without a context at hand. */
object DeviceScreenUtils {
    @JvmStatic
    fun getStr(@StringRes id: Int, vararg args: Any?): String = Utils.getApp().getString(id, *args)

    @JvmStatic
    fun getDrawable2(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(Utils.getApp(), id)!!
}
