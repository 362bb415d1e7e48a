package cn.callerio.news.ui.reward.impl

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * A round of [totalMillis] that may already have [stayMillis] behind it: while running it ticks
 * each second on the main thread with (elapsed, total) milliseconds and finishes once at the total.
 * pause keeps the elapsed time for the next start.
 */
class RoundCountdownTimer(private val totalMillis: Long, stayMillis: Long) {

    private val handler = Handler(Looper.getMainLooper())
    private var elapsed = stayMillis.coerceIn(0, totalMillis)
    private var startedAt = 0L
    private var running = false
    private var onTick: ((elapsed: Long, total: Long) -> Unit)? = null
    private var onFinish: (() -> Unit)? = null

    private val tick = object : Runnable {
        override fun run() {
            val now = elapsedMillis()
            if (now >= totalMillis) {
                elapsed = totalMillis
                running = false
                onTick?.invoke(totalMillis, totalMillis)
                onFinish?.invoke()
                return
            }
            onTick?.invoke(now, totalMillis)
            handler.postDelayed(this, minOf(1000L, totalMillis - now))
        }
    }

    fun setOnTick(block: (elapsed: Long, total: Long) -> Unit) {
        onTick = block
    }

    fun setOnFinish(block: () -> Unit) {
        onFinish = block
    }

    fun isRunning(): Boolean = running

    fun totalMillis(): Long = totalMillis

    fun elapsedMillis(): Long = if (running) elapsed + SystemClock.uptimeMillis() - startedAt else elapsed

    fun start() {
        if (running || elapsed >= totalMillis) return
        running = true
        startedAt = SystemClock.uptimeMillis()
        handler.post(tick)
    }

    fun pause() {
        if (!running) return
        elapsed = elapsedMillis()
        running = false
        handler.removeCallbacks(tick)
    }
}
