package cn.callerio.news.basic.utils

import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** The app's background pool (daemon threads), idle-time work and the hop back to the main thread. */
object BackgroundUtils {

    private val count = AtomicInteger()
    private val pool = ThreadPoolExecutor(
        4, 4, 30L, TimeUnit.SECONDS, LinkedBlockingQueue()
    ) { r -> Thread(r, "youth-bg-" + count.incrementAndGet()).apply { isDaemon = true } }
        .apply { allowCoreThreadTimeOut(true) }

    @JvmStatic
    fun getExecutor(): Executor = pool

    @JvmStatic
    fun execute(runnable: Runnable) = pool.execute(runnable)

    @JvmStatic
    fun runInBackground(runnable: Runnable) = pool.execute(runnable)

    /** Runs [runnable] on the pool once the main thread's queue is next idle. */
    @JvmStatic
    fun executeIdle(runnable: Runnable) {
        Looper.getMainLooper().queue.addIdleHandler {
            pool.execute(runnable)
            false
        }
    }

    @JvmStatic
    fun runOnMain(runnable: Runnable) = ThreadUtils.runOnUiThread(runnable)
}
