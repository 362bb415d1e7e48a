package cn.callerio.news.ui.home.dailywithdraw.lottery

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import cn.callerio.news.model.LotteryItem

/**
 * The lucky wheel: one sector per item, the pointer at the top. A draw ([onDrawClick]) spins it and stops
 * with the preset luck index under the pointer, then calls the end listener. Status 0 lets a draw start;
 * the owner sets 1 while the result is claimed (and 0 again if that fails).
 */
class LuckyDrawView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var items: List<LotteryItem> = emptyList()
    private var luckIndex = 0
    private var status = 0
    private var spinning = false
    private var angle = 0f
    private var onLotteryEnd: (() -> Unit)? = null
    private var onDrawPreClick: (() -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val oval = RectF()

    /** Starts a draw when the wheel is idle. */
    val onDrawClick = object : DrawClick {
        override fun click() {
            if (spinning || status != 0 || items.isEmpty()) return
            onDrawPreClick?.invoke()
            spin()
        }
    }

    interface DrawClick {
        fun click()
    }

    fun setLotteryItems(items: List<LotteryItem>?) {
        this.items = items.orEmpty()
        invalidate()
    }

    fun setLuckIndex(index: Int) {
        luckIndex = index
    }

    fun setLotteryStatus(status: Int) {
        this.status = status
    }

    fun setOnLotteryEnd(listener: () -> Unit) {
        onLotteryEnd = listener
    }

    fun setOnDrawPreClick(listener: () -> Unit) {
        onDrawPreClick = listener
    }

    private fun spin() {
        spinning = true
        val sweep = 360f / items.size
        val index = luckIndex.coerceIn(0, items.size - 1)
        // The centre of the lucky sector comes to the top after five full turns.
        val stop = (360f - (index + 0.5f) * sweep) % 360f
        val from = angle % 360f
        val to = 5 * 360f + stop
        ValueAnimator.ofFloat(from, to).apply {
            duration = SPIN_MILLIS
            interpolator = DecelerateInterpolator()
            addUpdateListener { angle = it.animatedValue as Float; invalidate() }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    angle = to % 360f
                    spinning = false
                    onLotteryEnd?.invoke()
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (items.isEmpty()) return
        val size = minOf(width, height).toFloat()
        oval.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        val sweep = 360f / items.size
        paint.textSize = size / 14
        items.forEachIndexed { i, item ->
            paint.color = if (i % 2 == 0) Color.parseColor("#FFE8B5") else Color.parseColor("#FFF6E0")
            canvas.drawArc(oval, -90f + angle + i * sweep, sweep, true, paint)
            val mid = Math.toRadians((-90f + angle + (i + 0.5f) * sweep).toDouble())
            paint.color = Color.parseColor("#FF4D3F")
            canvas.drawText(item.title ?: item.score.orEmpty(), oval.centerX() + (size / 3 * Math.cos(mid)).toFloat(),
                oval.centerY() + (size / 3 * Math.sin(mid)).toFloat(), paint)
        }
    }

    companion object {
        const val SPIN_MILLIS = 4000L
    }
}
