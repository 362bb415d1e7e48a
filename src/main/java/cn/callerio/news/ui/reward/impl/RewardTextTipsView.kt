/*
 * Draws a dark rounded speech bubble with white text and a triangular pointer on one side, and
 * removes itself with a shrink animation. onDraw builds the bubble path each time, with the
 * pointer side chosen by RewardArrowDirection. dismiss() either schedules itself through
 * hideAction or runs the animation, then runs dismissRunnable once and detaches the view.
 */
package cn.callerio.news.ui.reward.impl

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import cn.callerio.news.basic.ext.detach
import cn.callerio.news.basic.utils.dpToPx

class RewardTextTipsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : AppCompatTextView(context, attributeSet, defAttrStyle) {

    private val cornerRadius = dpToPx(12)
    private val arrowWidth = dpToPx(7)
    private val arrowHeight = dpToPx(12)
    private val arrowHorizontalOffset = arrowWidth

    private val rectF = RectF()
    private val path = Path()
    private val paint = Paint().apply {
        isAntiAlias = true
        // A mostly opaque dark grey fill for the bubble.
        color = 0xF2333333.toInt()
    }
    init {
        textSize = 15f
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        setTextColor(Color.WHITE)
        setPadding(dpToPx(12), dpToPx(8), dpToPx(12), dpToPx(8))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measuring the width as UNSPECIFIED lets the text take its full width rather than the
        // width the parent offers.
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        rectF.set(0f, 0f, width.toFloat(), height.toFloat())

        // 绘制圆角矩形
        path.addRoundRect(rectF, cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW)

        // 根据方向绘制箭头
        if (RewardArrowDirection.isLeft(this)) {
            // The pointer is drawn outside the view's bounds by arrowWidth, so it only shows where
            // the parent does not clip children.
            path.moveTo(rectF.left, rectF.centerY() - arrowHeight / 2)
            path.lineTo(rectF.left - arrowWidth, rectF.centerY())
            path.lineTo(rectF.left, rectF.centerY() + arrowHeight / 2)
            path.close()
        } else {
            path.moveTo(rectF.right, rectF.centerY() - arrowHeight / 2)
            path.lineTo(rectF.right + arrowWidth, rectF.centerY())
            path.lineTo(rectF.right, rectF.centerY() + arrowHeight / 2)
            path.close()
        }

        canvas.drawPath(path, paint)
        // The text is drawn after the bubble so that it sits on top.
        super.onDraw(canvas)
    }

    private val hideAction: Runnable = Runnable {
        dismiss(0L)
    }

    fun dismiss(dismissDelayMillis: Long) {
        // Any pending dismissal is dropped first, so a newer delay replaces the old one.
        removeCallbacks(hideAction)
        if (dismissDelayMillis > 0L) {
            postDelayed(hideAction, dismissDelayMillis)
        } else {
            // A view that is not attached is left alone and not animated.
            if (parent == null) return
            animate().cancel()
            animate()
                .setDuration(300)
                .scaleX(0f)
                .scaleY(0f)
                .withEndAction {
                    if (parent == null) return@withEndAction
                    dismissRunnable?.run()
                    // Cleared after running, so the callback fires at most once.
                    dismissRunnable = null
                    detach(this)
                }.start()
        }
    }

    var dismissRunnable: Runnable? = null
}
