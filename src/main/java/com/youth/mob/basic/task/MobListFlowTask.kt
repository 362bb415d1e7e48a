/*
 * Start time and listener list are shared state: startView writes the start time and
 * handleActivityResume consumes it, so a resume with no earlier startView reports nothing, and
 * each start is judged at most once. Download and install events go straight to every listener.
 * After destroy, startView no longer starts timing and there are no listeners left to hear
 * anything.
 */
package com.youth.mob.basic.task

import android.os.SystemClock
import java.util.concurrent.CopyOnWriteArrayList

/**
 * MobListFlowTask: 列表流广告附带的任务（下载、安装或浏览落地页）。点击广告开始浏览计时，回到应用时
 * 浏览满 [viewDuration] 毫秒即完成，否则回调未完成与已浏览时长；下载、安装由平台回报
 */
class MobListFlowTask(val taskAction: String?, val taskActionName: String?) {

    /** 任务可做（未销毁） */
    var available: Boolean = true
        private set

    /** 浏览任务要求的时长（毫秒） */
    var viewDuration: Long = 15 * 1000L

    /**
     * A CopyOnWriteArrayList lets a listener be added, or the list cleared, while a forEach
     * dispatch is running, because each iteration walks its own snapshot.
     */
    private val listeners = CopyOnWriteArrayList<IMobTaskStatusListener>()
    /**
     * Zero means no view is being timed.
     */
    private var viewStartTime = 0L

    fun insertMobTaskStatusListener(listener: IMobTaskStatusListener) {
        listeners.add(listener)
    }

    /** 点击广告：开始浏览计时 */
    fun startView() {
        // elapsedRealtime keeps counting through device sleep and is not moved by changes to the
        // wall clock.
        if (available) viewStartTime = SystemClock.elapsedRealtime()
    }

    /** 回到应用：判定这次浏览 */
    fun handleActivityResume() {
        if (viewStartTime == 0L) return
        val viewed = SystemClock.elapsedRealtime() - viewStartTime
        // The start time is cleared before the dispatch, so a second resume cannot report the same
        // view again.
        viewStartTime = 0L
        // With the default 15000 ms, a return after 9000 ms gives viewIncompleted(9000), and one
        // after exactly 15000 ms completes, because the check is >=.
        if (viewed >= viewDuration) listeners.forEach { it.viewCompleted() } else listeners.forEach { it.viewIncompleted(viewed) }
    }

    fun handleDownloadCompleted() = listeners.forEach { it.downloadCompleted() }

    fun handleInstallCompleted() = listeners.forEach { it.installCompleted() }

    fun destroy() {
        available = false
        listeners.clear()
    }
}
