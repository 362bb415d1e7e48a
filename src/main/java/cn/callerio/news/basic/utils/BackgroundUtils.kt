package cn.callerio.news.basic.utils

import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The shared background executor: a bounded pool whose idle threads end after 30 s.
 */
object BackgroundUtils {

    private val threadCount = AtomicInteger()

    private val executor = ThreadPoolExecutor(
        4, 4, 30, TimeUnit.SECONDS, LinkedBlockingQueue()
    ) { runnable ->
        Thread(runnable, "youth-background-${threadCount.incrementAndGet()}").apply { isDaemon = true }
    }.apply { allowCoreThreadTimeOut(true) }

    @JvmStatic
    fun getExecutor(): Executor = executor
}
