/*
 * Counts taps and slides on a browse view, and times a task stay and a window stay with
 * second-based countdown timers. Both startBrowseTask and onPageLoadCompleted call the inherited
 * checkBrowseTaskCountDownStart, which can start the overridden countdowns. A task completes once
 * its stay has run out and the click and slide counts meet the rule. The completion is then
 * recorded and the rule cleared, so it fires once. destroy stops both timers and detaches the
 * touch listener.
 */
package cn.callerio.news.mob.module.billing.manager

import android.net.Uri
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import cn.callerio.news.mob.module.browse.bean.BrowseTaskDetail
import cn.callerio.news.mob.module.browse.bean.BrowseTaskIntel
import cn.callerio.news.mob.module.browse.bean.BrowseTaskRule
import kotlin.math.abs
import kotlin.math.ceil

/**
 * 浏览任务计费：在浏览视图上统计用户的点击与滑动，页面加载完成且规则就绪后开始任务停留与窗口停留倒计时，
 * 停留时长、点击与滑动次数都达到规则时完成一次任务
 */
class CommonBillingManager(private val billingView: View) : BaseBillingManager() {

    /** 单次任务完成 */
    var browseTaskCompleted: ((BrowseTaskIntel) -> Unit)? = null

    /** 窗口停留倒计时结束 */
    var windowStayFinished: (() -> Unit)? = null

    private var browseTaskCountDown: CountDownTimer? = null
    private var windowStayCountDown: CountDownTimer? = null
    /**
     * Moving further than this many pixels from the down point turns a gesture into a slide.
     */
    private val touchSlop = ViewConfiguration.get(billingView.context).scaledTouchSlop

    init {
        // Returning false leaves the touch to the view, so counting does not consume scrolls or
        // clicks.
        billingView.setOnTouchListener { _, event ->
            handleMotionEvent(event)
            false
        }
    }

    /**
     * 开始一次浏览任务：取第一条可执行规则，任务停留时长取规则的停留时长
     */
    fun startBrowseTask(detail: BrowseTaskDetail?, browseTaskRules: ArrayList<BrowseTaskRule>?) {
        // Stops any running task countdown before the new rule replaces the old one.
        browseTaskCountDown?.cancel()
        browseTaskDetail = detail
        initialSingleTaskParams()
        browseTaskRule = loadAvailableBrowseTaskRule(browseTaskRules)
        // Becomes false when no usable rule is found. Then the remaining stay is not set here, and
        // completion cannot fire because the rule is null.
        initialedBrowseRule = browseTaskRule != null
        browseTaskRule?.let { taskRemainStayTime = it.stayTime }
        checkBrowseTaskCountDownStart()
    }

    fun onPageLoadCompleted(url: String?) {
        currentUrl = url
        // The host is parsed from the URL; a null URL gives a null host.
        currentHost = url?.let { Uri.parse(it).host }
        // elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes.
        urlLoadTime = SystemClock.elapsedRealtime()
        browsePageLoadCompleted = true
        checkBrowseTaskCountDownStart()
    }

    /**
     * 页面请求跳转：未超过任务允许的跳转次数时放行并计数
     */
    fun checkDeepLinkInvoke(): Boolean {
        // At the limit, the jump is refused and not counted. With a limit of 2, the first two
        // calls return true and the third returns false.
        if (pageDeepLinkInvokedCount >= pageDeepLinkInvokedCountSlop) return false
        pageDeepLinkInvokedCount++
        return true
    }

    fun handleMotionEvent(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                motionEventDownX = event.x
                motionEventDownY = event.y
                motionEventDownTime = event.eventTime
                // Each gesture starts as a possible click.
                motionClickState = true
            }

            MotionEvent.ACTION_MOVE -> {
                // Past the slop on either axis, the gesture stays a slide even if the finger comes
                // back.
                if (abs(event.x - motionEventDownX) > touchSlop || abs(event.y - motionEventDownY) > touchSlop) {
                    motionClickState = false
                }
            }

            MotionEvent.ACTION_UP -> {
                // A slide counts toward both the task and page totals. A click counts only if
                // released within the long-press timeout, so a long press counts as neither.
                if (!motionClickState) {
                    singleTaskSlideCount++
                    pageSlideCount++
                } else if (event.eventTime - motionEventDownTime < ViewConfiguration.getLongPressTimeout()) {
                    singleTaskClickCount++
                }
                // Every release re-checks completion, so the last needed tap can finish a task
                // whose stay has already run out.
                checkBrowseTaskCompleted()
            }
        }
    }

    override fun startBrowseTaskCountDown(interval: Long) {
        browseTaskCountDown?.cancel()
        // interval is in seconds; the timer ticks once per second.
        browseTaskCountDown = object : CountDownTimer(interval * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining seconds are rounded up: 4200 ms left gives 5. With a 10 s interval,
                // the stay so far is then 5.
                taskRemainStayTime = ceil(millisUntilFinished / 1000.0).toInt()
                singleTaskStayTime = (interval - taskRemainStayTime).toInt()
            }

            override fun onFinish() {
                taskRemainStayTime = 0
                // On finish the stay is the full interval. Completion is checked because the
                // counts may already meet the rule.
                singleTaskStayTime = interval.toInt()
                checkBrowseTaskCompleted()
            }
        }.start()
    }

    override fun startWindowStayCountDown(interval: Long) {
        windowStayCountDown?.cancel()
        windowStayCountDown = object : CountDownTimer(interval * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounded up the same way. The window stay only counts down and notifies; it plays
                // no part in task completion.
                windowRemainStayTime = ceil(millisUntilFinished / 1000.0).toInt()
            }

            override fun onFinish() {
                windowRemainStayTime = 0
                windowStayFinished?.invoke()
            }
        }.start()
    }

    /** 任务停留结束后，点击与滑动次数达到规则即完成（每个任务一次） */
    private fun checkBrowseTaskCompleted() {
        val rule = browseTaskRule ?: return
        // startBrowseTaskStatus is inherited. Nothing completes while it is false or while stay
        // time remains.
        if (!startBrowseTaskStatus || taskRemainStayTime > 0) return
        if (singleTaskClickCount < rule.clickNum || singleTaskSlideCount < rule.slideNum) return
        val intel = BrowseTaskIntel(currentUrl, singleTaskStayTime, singleTaskClickCount, singleTaskSlideCount)
        browseTaskIntel = intel
        browseTaskIntelList.add(intel)
        // Clearing the rule makes later checks return at once, so a task completes only once until
        // startBrowseTask sets a new rule.
        browseTaskRule = null
        initialedBrowseRule = false
        browseTaskCompleted?.invoke(intel)
    }

    fun destroy() {
        browseTaskCountDown?.cancel()
        windowStayCountDown?.cancel()
        // Removing the listener stops touch counting on this view.
        billingView.setOnTouchListener(null)
        browseTaskCompleted = null
        windowStayFinished = null
    }
}
