package cn.callerio.news.utils

import android.widget.ImageView

/** Thumbnail sizes of the list rows, given in the design's pixels (750-wide screen). */
object ArticleThumbUtils {

    private const val DESIGN_WIDTH = 750f

    /** Sizes [view] to [width] x [height] design pixels scaled to the screen, times [scale]. */
    @JvmStatic
    fun setImageItemSize(view: ImageView, width: Float, height: Float, scale: Float) {
        val ratio = UiUtil.getWindowWidth() / DESIGN_WIDTH * scale
        val params = view.layoutParams ?: return
        params.width = (width * ratio).toInt()
        params.height = (height * ratio).toInt()
        view.layoutParams = params
    }
}
