/*
 * Decides whether the user stayed long enough in a trial before calling a reward callback. start
 * records the time and the minimum seconds, then arms the check. The check ends either on a return
 * from background (onBackground, then onForeground) or when the set of toggled activities empties
 * again. Both paths compare elapsed whole seconds with minDurationSeconds, then either call the
 * callback or show a too-short toast. Both then disarm the check, so each start gives at most one
 * outcome.
 */
package cn.callerio.news.apppkg

import android.app.Activity
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.utils.ToastUtils

class InstallSession(
    private val reduceTrialTime: Boolean = false
) {
    /**
     * Volatile makes writes to this flag visible across threads; the other fields have no such
     * guarantee.
     */
    @Volatile
    private var startPromotionCheck = false
    private var callback: (() -> Unit)? = null
    private var hasTrackedActivity = false
    private var backgrounded = false
    private var startTime = 0L
    private val tag = InstallSession::class.java.simpleName
    private val activityCache = HashSet<String>()
    private var minDurationSeconds = 0

    /**
     * Activity恢复或暂停时切换记录，用于非跳出类广告点击的试玩时长校验
     */
    fun onResumed(activity: Activity) {
        handleActivityChange(activity.javaClass.name)
    }

    fun onPaused(activity: Activity) {
        handleActivityChange(activity.javaClass.name)
    }

    fun onBackground() {
        LogHelper.verbose(tag, "处理应用Exit状态: CheckStatus=$startPromotionCheck")
        if (startPromotionCheck) {
            backgrounded = true
        }
    }

    fun onForeground() {
        if (startPromotionCheck && backgrounded) {
            backgrounded = false
            // Elapsed time is truncated and the comparison is strict: with a minimum of 30, 30.9 s
            // gives 30 and fails, while 31 s passes.
            val i = ((System.currentTimeMillis() - startTime) / 1000).toInt()
            if (i > minDurationSeconds) {
                callback?.invoke()
                LogHelper.verbose(
                    tag,
                    "跳出类广告点击的页面展示达到奖励要求: ${System.currentTimeMillis() - startTime}"
                )
            } else {
                // The shortfall carries over. A requirement of 30 and a stay of 12 leaves 18,
                // which the next start keeps because it is above 0.
                if (reduceTrialTime) {
                    minDurationSeconds -= i
                }
                ToastUtils.showToast("试玩时长不足，无法获得奖励")
            }
            startPromotionCheck = false
        }
    }

    /**
     * Toggles by class name rather than counting. If start runs while activity A is in front,
     * pausing A adds it and resuming A removes it, which ends the check. hasTrackedActivity keeps
     * an empty set from counting before any activity was seen.
     */
    private fun handleActivityChange(activity: String) {
        if (startPromotionCheck) {
            if (activityCache.contains(activity)) {
                activityCache.remove(activity)
            } else {
                activityCache.add(activity)
            }
            if (activityCache.isNotEmpty()) {
                hasTrackedActivity = true
            }
            LogHelper.verbose(
                tag,
                "处理Activity状态变化: Activity=$activity, StartPromotionCheck=$startPromotionCheck, ActivityCache=${activityCache.size}"
            )
            if (activityCache.isEmpty() && hasTrackedActivity) {
                val i = ((System.currentTimeMillis() - startTime) / 1000).toInt()
                if (i > minDurationSeconds) {
                    callback?.invoke()
                    LogHelper.verbose(
                        tag,
                        "非跳出类广告点击的页面展示达到奖励要求: ${System.currentTimeMillis() - startTime}"
                    )
                } else {
                    if (reduceTrialTime) {
                        minDurationSeconds -= i
                    }
                    ToastUtils.showToast("试玩时长不足，无法获得奖励")
                }
                startPromotionCheck = false
            }
        }
    }

    fun start(durationSeconds: Int, callback: (() -> Unit)?) {
        activityCache.clear()
        hasTrackedActivity = false
        backgrounded = false
        // The caller's duration applies on the first start and whenever the requirement has dropped
        // to 0 or less. Otherwise a reduced value carries over.
        if (minDurationSeconds <= 0) {
            minDurationSeconds = durationSeconds
        }
        startPromotionCheck = true
        startTime = System.currentTimeMillis()
        this.callback = callback
    }

    /**
     * Only clears the callback; the check stays armed, so a later outcome still shows the toast or
     * logs but calls nothing.
     */
    fun stop() {
        callback = null
    }
}
