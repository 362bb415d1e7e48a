package cn.callerio.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A one-time guide's mask: dims the screen but for the highlighted rect (the view the guide points at);
 * a tap anywhere on it runs the click callback.
 */
class GuideMaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var highlightRect: RectF? = null
    private var clickCallback: (() -> Unit)? = null
    private val maskPaint = Paint().apply { color = Color.parseColor("#B3000000") }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setOnClickListener { clickCallback?.invoke() }
    }

    /** The hole, in window coordinates (as getGlobalVisibleRect gives it). */
    fun setHighlightRect(rect: RectF) {
        highlightRect = rect
        invalidate()
    }

    fun setClickCallback(callback: () -> Unit) {
        clickCallback = callback
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        val rect = highlightRect ?: return
        val location = IntArray(2).also { getLocationInWindow(it) }
        val hole = RectF(rect).apply { offset(-location[0].toFloat(), -location[1].toFloat()) }
        canvas.drawRoundRect(hole, 12f, 12f, clearPaint)
    }
}
