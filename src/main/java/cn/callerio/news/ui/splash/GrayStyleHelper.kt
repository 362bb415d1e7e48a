package cn.callerio.news.ui.splash

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.Window

/** The gray style of mourning days (config is_gray_style): the window drawn without colour. */
object GrayStyleHelper {

    @JvmStatic
    fun applyGrayStyle(window: Window?) {
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }
        window?.decorView?.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    @JvmStatic
    fun clearGrayStyle(window: Window?) {
        window?.decorView?.setLayerType(View.LAYER_TYPE_NONE, null)
    }
}
