/*
 * Holds the state of one browse task (its rule, page counters and remaining stay times), and
 * starts two countdowns that subclasses implement once the page has loaded and a rule is ready.
 * Call initialSingleTaskParams before each task, because it clears the flag that lets the
 * countdowns start.
 */
package cn.callerio.news.mob.module.billing.manager

import android.view.MotionEvent
import cn.callerio.news.mob.module.browse.bean.BrowseTaskDetail
import cn.callerio.news.mob.module.browse.bean.BrowseTaskIntel
import cn.callerio.news.mob.module.browse.bean.BrowseTaskList
import cn.callerio.news.mob.module.browse.bean.BrowseTaskRule

abstract class BaseBillingManager {

    var currentUrl: String? = null
    var currentHost: String? = null
    var urlLoadTime = -1L

    /** 滑动次数阈值 */
    var pageSlideCountSlop = -1

    /** 页面跳转阈值 */
    var pageDeepLinkInvokedCountSlop = 0

    var startBrowseTaskStatus = false
    var browsePageLoadCompleted = false

    internal var motionEventDownX = 0f
    internal var motionEventDownY = 0f
    internal var motionEventDownTime = 0L

    internal var motionClickState = false

    var browseTaskDetail: BrowseTaskDetail? = null
    var browseTaskRule: BrowseTaskRule? = null
    var browseTaskIntel: BrowseTaskIntel? = null
    var browseTaskList: BrowseTaskList? = null

    var initialedBrowseRule = false

    /**
     * The defaults 15 and 30 become the countdown lengths unless they are changed before
     * checkBrowseTaskCountDownStart runs.
     */
    var singleTaskStayTime = 0
    var taskRemainStayTime = 15
    var windowRemainStayTime = 30

    var singleTaskSlideCount = 0

    var pageSlideCount = 0

    var pageDeepLinkInvokedCount = 0

    var singleTaskClickCount = 0

    var autoRefreshFromClickCount = 0

    var motionEventCache: MotionEvent? = null

    var browseTaskIntelList = arrayListOf<BrowseTaskIntel>()

    fun initialSingleTaskParams() {
        startBrowseTaskStatus = false
        browsePageLoadCompleted = false
        singleTaskStayTime = 0
        singleTaskClickCount = 0
        singleTaskSlideCount = 0
        // The page-level counters and remaining stay times are not reset here. A missing detail or
        // limit gives a threshold of 0.
        pageDeepLinkInvokedCountSlop = browseTaskDetail?.methodDeepLinkLimitCount ?: 0
    }

    /**
     * 检查是否启动倒计时
     */
    fun checkBrowseTaskCountDownStart() {
        if (browsePageLoadCompleted && initialedBrowseRule && !startBrowseTaskStatus) {
            // The flag is set first so that repeated calls start the countdowns at most once per
            // task.
            startBrowseTaskStatus = true
            // Each countdown is skipped on its own, so with taskRemainStayTime 0 and
            // windowRemainStayTime 30 only the window countdown starts.
            if (taskRemainStayTime > 0) {
                startBrowseTaskCountDown(taskRemainStayTime.toLong())
            }
            if (windowRemainStayTime > 0) {
                startWindowStayCountDown(windowRemainStayTime.toLong())
            }
        }
    }

    /**
     * 获取可执行规则
     */
    fun loadAvailableBrowseTaskRule(browseTaskRules: ArrayList<BrowseTaskRule>?): BrowseTaskRule? {
        // Gives null for a null or empty list, or when no rule is valid with a positive stayTime.
        return browseTaskRules?.firstOrNull { browseTaskRule ->
            browseTaskRule.checkParamsValidity() && browseTaskRule.stayTime > 0
        }
    }

    abstract fun startBrowseTaskCountDown(interval: Long)

    abstract fun startWindowStayCountDown(interval: Long)

}
