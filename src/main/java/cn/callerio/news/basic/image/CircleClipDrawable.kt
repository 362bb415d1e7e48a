/*
 * Draws a wrapped drawable clipped to the largest circle centred in its bounds, and forwards
 * alpha, color filter and opacity to it. setBounds keeps both bounds equal, and draw does nothing
 * while they differ.
 */
package cn.callerio.news.basic.image

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.drawable.Drawable

class CircleClipDrawable(private val drawable: Drawable) : Drawable() {

    private val clipPath = Path()

    override fun draw(canvas: Canvas) {
        if (bounds != drawable.bounds) {
            return
        }
        canvas.save()
        clipPath.reset()
        // The radius is half the shorter side, so 100x60 bounds give a radius of 30 around the
        // centre.
        val minBound = bounds.width().coerceAtMost(bounds.height()) shr 1
        val cx = bounds.centerX().toFloat()
        val cy = bounds.centerY().toFloat()
        clipPath.addCircle(cx, cy, minBound.toFloat(), Path.Direction.CW)
        canvas.clipPath(clipPath)
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        drawable.setBounds(left, top, right, bottom)
        super.setBounds(left, top, right, bottom)
    }

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return drawable.opacity
    }
}
