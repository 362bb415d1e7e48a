/*
 * updateProgress clamps the value and invalidates; onDraw then draws only the filled arc, with no
 * track behind it.
 */
package cn.callerio.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring that fills with the task timer's progress, on a 0..10000 scale. */
class TaskProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var progress = 0
        private set
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.parseColor("#FFFEE138")
    }
    private val oval = RectF()

    fun updateProgress(value: Int) {
        // Values below 0 or above 10000 are clamped; 2500 sweeps 360 * 2500 / 10000 = 90 degrees.
        progress = value.coerceIn(0, 10000)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The 3 px inset is half the 6 px stroke, so the ring stays inside the view.
        oval.set(3f, 3f, width - 3f, height - 3f)
        // -90 starts the arc at the top, going clockwise.
        canvas.drawArc(oval, -90f, 360f * progress / 10000, false, paint)
    }
}
