package cn.callerio.news.basic.utils

import android.os.Handler
import android.os.Looper

/** Posts blocks to the main looper; always queued, never run inline. */
object HandlerUtils {

    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(block: () -> Unit) {
        handler.post(block)
    }

    @JvmStatic
    fun postDelayed(block: () -> Unit, delayMillis: Long) {
        handler.postDelayed(block, delayMillis)
    }

    @JvmStatic
    fun postDelayed(delayMillis: Long, block: () -> Unit) {
        handler.postDelayed(block, delayMillis)
    }
}

/** Runs [block] on the main thread after [delayMillis]. */
fun postDelayed(delayMillis: Long, block: () -> Unit) = HandlerUtils.postDelayed(delayMillis, block)
