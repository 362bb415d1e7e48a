/*
 * Fades and shrinks ViewPager2 pages according to their offset from the current page, so
 * neighbouring pages look dimmer and slightly smaller than the centred one.
 */
package cn.callerio.news.ui.market.widget

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.max

class GalleryTransformer: ViewPager2.PageTransformer  {


    /**
     * Alpha is 0.7 + (1 - |position|) * 0.3, so ±1 gives 0.7, ±0.5 gives 0.85 and 0 gives 1.
     * Scale only drops below 1 when |position| < 0.05, and it never goes under 0.95.
     */
    override fun transformPage(page: View, position: Float) {
        // Pages more than one page away use the same 0.7 alpha and 0.95 scale that the ends of the
        // range reach, so nothing jumps at ±1.
        if (position < -1 || position > 1) {
            page.alpha = 0.7f
            page.scaleX = 0.95f
            page.scaleY = 0.95f
        } else if (position <= 0) {
            //[-1,0]
            //变大
            page.alpha = 0.7f + (1 + position) * 0.3f
            // For example, position -0.4 gives alpha 0.7 + 0.6 * 0.3 = 0.88 and scale max(0.95,
            // 0.6) = 0.95.
            page.scaleX =
                max(0.95f, 1 - abs(position))
            page.scaleY =
                max(0.95f, 1 - abs(position))
        } else {
            //(0,1]
            //变小
            page.alpha = 0.7f + (1 - position) * 0.3f
            page.scaleX =
                max(0.95f, 1 - abs(position))
            page.scaleY =
                max(0.95f, 1 - abs(position))
        }
    }

    companion object
}
