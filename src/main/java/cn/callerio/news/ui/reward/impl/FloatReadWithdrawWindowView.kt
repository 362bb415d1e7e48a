/*
 * Shows a floating reading-reward widget whose progress bar counts down a timed round of page
 * stay, reports each finished round to the server, and shows claim state from the fetched task
 * config. requestTaskConfig loads the config into taskConfig. bindTaskConfig turns it into
 * counters, round length and view state, then starts a RoundCountdownTimer whose ticks drive the
 * bar, the prompt and the shared remainSecondsObservable. When a round finishes, reportStayTime
 * posts it, clears the saved stay time and fetches the config again. The host lifecycle gates the
 * timer, and each pause saves elapsed seconds to YouthSpUtils so a later bind resumes the round.
 */
package cn.callerio.news.ui.reward.impl

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import cn.callerio.news.MyApp
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.utils.dp
import cn.callerio.news.basic.utils.log.Logger
import cn.callerio.news.databinding.ViewFloatReadWithdrawWindowBinding
import cn.callerio.news.extensions.onClick
import cn.callerio.news.extensions.resetTextView
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.TaskCenterCheckRedPacketGuideShowEvent
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.apppkg.parseMoney
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.drama.DramaDetailActivity
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.window.impl.FloatWindowContainer

/**
 * One instance is hosted in a FloatWindowContainer. Timer state, the claim counters and statusCtrl
 * flags live per instance, while the companion values are shared by every instance.
 */
class FloatReadWithdrawWindowView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0,
) : FrameLayout(context, attributeSet, defAttrStyle) {

    companion object {
        /**
         * Set only by the lifecycle observer on resume and pause. Because it lives in the
         * companion, it reflects the most recent page event of any instance.
         */
        private var isPageActive = false

        // Task type passed to the config request and the stay-time report
        private val currentType = 2
        /**
         * Seconds left in the running round, updated on every tick and set to 0 on finish. Any
         * observer can follow the countdown without holding this view.
         */
        val remainSecondsObservable = ObservableInt(0)
    }

    private val tag = javaClass.simpleName
    private val binding = ViewFloatReadWithdrawWindowBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Holds the requesting, stayReporting and needsRefresh flags. These keep the config request
     * and the stay report from overlapping and mark that a rebind is due on the next attach.
     */
    val statusCtrl = WithdrawStatusController()

    /**
     * Round length in seconds, taken from taskConfig.next_time. A value of 0 means no round, and
     * createCountdownTimer then builds no timer.
     */
    var currentRoundTotalTime = 0
    /**
     * Whole seconds already stayed in the current round. The tick truncates milliseconds, so 45500
     * ms elapsed is stored as 45.
     */
    var currentRoundStayTime = 0

    /**
     * Count of list items with status 1, rebuilt from zero on each bind.
     */
    var toClaimCount = 0
    private var showRewardTips = false
    /**
     * Claimable count from the previous bind. Because it starts at 0, the first bind that finds
     * any claimable item shows the reward tip.
     */
    var toClaimCountLast = 0
    var taskConfig: TaskCenterItemInfo? = null
        private set
    var allClaimed = false

    private var countDownTimer: RoundCountdownTimer? = null

    private val locationOnScreen = IntArray(2)
    /**
     * Rechecks the backdrop side on every layout pass, since the window can be dragged or moved
     * between passes.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateBackdropAlignment()
    }

    init {
        // Turning off clipping lets the backdrop and badge draw outside this frame's bounds.
        clipChildren = false
        clipToPadding = false
        // Width -2 is wrap content and the height is fixed at 140dp. The lambda places the window
        // at x 0, 198dp below the top of the safe display area.
        layoutParams = FloatWindowContainer.LayoutParams(-2, dp(140)) { screenWidth, screenHeight, displaySafeRange ->
            FloatWindowContainer.Position(0, displaySafeRange.top + dp(198), false)
        }

        binding.backdrop.onClick {
            val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            if (activity != null) {
                // A logged-out tap starts login, and on success it rebinds so the login state is
                // replaced by the config view.
                if (!MyApp.isLogin()) {
                    ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                        override fun onSuccess() {
                            bindTaskConfig()
                        }
                    })
                } else {
                    val isHome = HomePage.isHome(activity)
                    if (isHome) {
                        NavHelper.toHome(activity)
                    } else {
                        MoreActivity.start(activity)
                    }
                    // Posted only on the logged-in path, after navigation has been started.
                    EventBus.getDefault().post(TaskCenterCheckRedPacketGuideShowEvent())
                }
            }
        }

        binding.actionContainer.onClick {
            val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            if (activity != null) {
                if (!MyApp.isLogin()) {
                    ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                        override fun onSuccess() {
                            bindTaskConfig()
                        }
                    })
                } else {
                    val amount = parseMoney(
                        taskConfig?.red_packet_money ?: "0.00"
                    )

                    // A positive red packet amount opens the withdraw page on its red-packet side
                    // (isRedPacket 1). Otherwise the target is the same as for the backdrop.
                    if (amount > 0) {
                        val bundle = Bundle()
                        bundle.putInt("isRedPacket", 1)
                        NavHelper.open(activity, bundle)
                    } else {
                        val isHome = HomePage.isHome(activity)
                        if (isHome) {
                            NavHelper.toHome(activity)
                        } else {
                            MoreActivity.start(activity)
                        }
                    }
                }
            }
        }
        // Logged-out users get the login state straight away, with no wait for a config request.
        if (!MyApp.isLogin()) {
            showLoginState()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addGlobalLayoutListener()
        registerLifecycleObserver()

        // Restores the bar from a timer that kept running while the view was detached. Without
        // this, a reattached view would show stale progress until the next tick.
        updateProgress()

        // needsRefresh is a one-shot flag: it is cleared before binding, so a single attach
        // consumes it.
        if (statusCtrl.needsRefresh) {
            statusCtrl.needsRefresh = false
            bindTaskConfig()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeGlobalLayoutListener()
    }

    private fun updateProgress() {
        val timer = countDownTimer
        // Only a running timer gives a meaningful position, so a paused or missing timer leaves
        // the bar as it is.
        if (timer == null || !timer.isRunning()) return
        // In milliseconds, as the timer's ticks set the bar.
        val total = timer.totalMillis().toInt()
        val elapsed = timer.elapsedMillis().toInt()
        binding.progressBar.max = total
        binding.progressBar.progress = elapsed
    }

    private var lifecycleObserver: LifecycleEventObserver? = null
    private var observedLifecycle: Lifecycle? = null

    private fun registerLifecycleObserver() {
        // Removes any observer left from a previous attach. Without this, one lifecycle would hold
        // two observers and start or pause the timer twice.
        unregisterLifecycleObserver()
        val owner = findViewTreeLifecycleOwner() ?: return
        lifecycleObserver = LifecycleEventObserver { source, event ->
            Log.e("jdoe", "event = $event source=${owner.javaClass.simpleName}")
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // Only the two detail activities, or the home page while it is shown, count as
                    // pages where reading time accrues.
                    isPageActive = when (owner) {
                        is ContentCommonActivity -> true
                        is DramaDetailActivity -> true
                        else -> HomePage.isHomeShown(owner)
                    }
                    // startCountdown rebuilds the timer from currentRoundStayTime, so a resumed
                    // round carries on from the saved seconds.
                    if (isPageActive) startCountdown()
                }

                Lifecycle.Event.ON_PAUSE -> {
                    // Pausing also writes the stay seconds to storage, so they survive the page
                    // going away.
                    isPageActive = false
                    pauseCountdown()
                }

                Lifecycle.Event.ON_DESTROY -> {
                    // On home, the countdown is paused again when its lifecycle ends, which stores
                    // the final stay seconds.
                    if (HomePage.isHome(owner)) pauseCountdown()
                }

                else -> {}
            }
        }
        owner.lifecycle.addObserver(lifecycleObserver!!)
        observedLifecycle = owner.lifecycle
    }

    private fun unregisterLifecycleObserver() {
        lifecycleObserver?.let { observer ->
            observedLifecycle?.removeObserver(observer)
        }
        lifecycleObserver = null
        observedLifecycle = null
    }

    private fun refresh() {
        bindTaskConfig()
    }

    fun requestTaskConfig() {
        Logger.debug(
            tag,
            "requestTaskConfig  requestTaskStatus=${statusCtrl.requesting} currentType=${currentType}"
        )
        // Renders the config already held before the network call, so the view is current even
        // when the request is skipped or fails.
        refresh()
        // A request already in flight makes later calls return after that local rebind.
        if (statusCtrl.requesting) return
        statusCtrl.requesting = true
        ApiService.getService().postReadWithdraw(currentType).execute(
            onSuccess = {
                statusCtrl.requesting = false
                if (it.items != null) {
                    binding.root.visibility = VISIBLE
                    taskConfig = it.items
                    refresh()
                } else {
                    // A response with no items hides the whole widget, and a later response with
                    // items shows it again.
                    binding.root.visibility = GONE
                }
            },
            onComplete = {
                Logger.debug(tag, "requestTaskConfigComplete")
                statusCtrl.requesting = false
            }
        )
    }

    fun reportStayTime(callBack: (() -> Unit)?) {
        Logger.debug(tag, "reportUseTime stayTime=$currentRoundStayTime currentType=$currentType")
        // Reports only a completed round and only one at a time. For example, stay 45 with total
        // 60 does nothing, while 60 of 60 posts 60 seconds once.
        if (currentRoundStayTime >= currentRoundTotalTime && !statusCtrl.stayReporting) {
            // Stops the timer and stores the current stay before the report, so ticks cannot
            // change the counters while it is in flight.
            pauseCountdown()
            statusCtrl.stayReporting = true
            ApiService.getService().postReadTime(currentRoundTotalTime, currentType).execute(
                onSuccess = {
                    callBack?.invoke()
                    currentRoundStayTime = 0
                    YouthSpUtils.floatReadWithdrawWindowRoundStayTime.set(0)
                    requestTaskConfig()
                    EventBus.getDefault().post(TaskCenterRewardRefreshEvent())
                },
                onComplete = {
                    statusCtrl.stayReporting = false
                },
            )
        }
    }

    private fun startCountdown() {
        createCountdownTimer()
        countDownTimer?.start()
    }

    private fun pauseCountdown() {
        YouthSpUtils.floatReadWithdrawWindowRoundStayTime.set(currentRoundStayTime)
        // Stay seconds are saved even when no timer is running, so storage always matches the
        // in-memory counter.
        countDownTimer?.takeIf { it.isRunning() }?.pause()
    }

    private fun createCountdownTimer() {
        // No timer is made without a config and a positive round length.
        if (taskConfig == null || currentRoundTotalTime <= 0) {
            return
        }
        // The previous timer is paused before it is replaced, so its ticks stop writing to the
        // bar.
        countDownTimer?.pause()
        countDownTimer = RoundCountdownTimer(
            totalMillis = currentRoundTotalTime * 1000L,
            stayMillis = currentRoundStayTime * 1000L,
        ).apply {
            setOnTick { elapsed, total ->
                binding.progressBar.max = total.toInt()
                binding.progressBar.progress = elapsed.toInt()
                // Ticks carry milliseconds. With total 60000 and elapsed 45500, stay becomes 45
                // and remainSeconds becomes 14.
                currentRoundStayTime = (elapsed / 1000).toInt()
                val remainSeconds = ((total - elapsed) / 1000).toInt()
                remainSecondsObservable.set(remainSeconds)
                if (remainSeconds > 0) {
                    // While the reward tip is up, ticks leave the prompt text alone, so the
                    // 3-second tip is not overwritten.
                    if (!isShowRewardTips()) {
                        binding.prompt.text = formatSeconds(remainSeconds.toLong())
                    }
                }
            }
            setOnFinish {
                remainSecondsObservable.set(0)
                // The finish handler reports the round. If the stay is still short of the total,
                // nothing is posted.
                reportStayTime {
                    requestTaskConfig()
                }
            }
        }
    }

    fun getRemainTime(): Int {
        // Seconds left in the round, for example 60 - 45 = 15. Before any config both values are
        // 0, which gives 0.
        return currentRoundTotalTime - currentRoundStayTime
    }

    fun isShowRewardTips(): Boolean {
        return showRewardTips
    }

    fun setShowRewardTipsTime(value: Boolean) {
        showRewardTips = value
    }

    fun bindTaskConfig() {
        // Every bind first checks login, so a logged-out user always sees the login state whatever
        // config is held.
        if (!MyApp.isLogin()) {
            showLoginState()
            return
        }
        // A null config or an empty task list leaves the current view untouched.
        if (taskConfig?.list.isNullOrEmpty()) {
            return
        }
        // Zeroes the claim count and round times before they are rebuilt from the config below.
        resetCounters()

        var claimedCount = 0
        var hasPending = false

        taskConfig?.list?.let { list ->
            for (item in list) {
                // Status 1 counts as ready to claim and status 2 as already claimed.
                if (item.status == 1) toClaimCount++
                if (item.status == 2) claimedCount++
                if (item.status == 0 && !hasPending) {
                    hasPending = true
                }
            }
        }

        binding.prompt.resetTextView()
        // The tip shows only when the claimable count rose since the last bind. For example, 1
        // then 2 shows the tip, and 2 then 2 does not. After 3 seconds the prompt returns to 13sp
        // and the countdown text.
        if (toClaimCount > toClaimCountLast) {
            showRewardTips = true
            binding.prompt.textSize = 9f
            binding.prompt.visibility = VISIBLE
            binding.prompt.text = "领${taskConfig?.red_packet ?: "1000"}元"
            postDelayed({
                binding.prompt.resetTextView()
                binding.prompt.textSize = 13f
                setShowRewardTipsTime(false)
                updateRewardState()
            }, 3000)
        }
        toClaimCountLast = toClaimCount

        if (taskConfig == null) return
        // Every item claimed means allClaimed is true, and showTomorrowHint then replaces the
        // prompt.
        if (claimedCount == taskConfig?.list?.size) {
            allClaimed = true
        } else {
            allClaimed = false
        }
        // A positive next_time starts or resumes a timed round. Otherwise the bar is shown full,
        // the prompt is hidden and the timer is paused.
        if (taskConfig!!.next_time > 0) {
            currentRoundTotalTime = taskConfig!!.next_time.toInt()
            // resetCounters zeroed the stay time, so it is taken from the running timer, or else
            // reloaded from storage so the round resumes where it was paused.
            val runningTimer = countDownTimer?.takeIf { it.isRunning() }
            currentRoundStayTime = runningTimer?.let { (it.elapsedMillis() / 1000).toInt() }
                ?: YouthSpUtils.floatReadWithdrawWindowRoundStayTime.get().toInt()
            startCountdown()
        } else {
            binding.progressBar.max = 100
            binding.progressBar.progress = 100
            binding.prompt.visibility = GONE
            pauseCountdown()
        }
        updateRewardState()
        showTomorrowHint()
    }

    private fun resetCounters() {
        toClaimCount = 0
        currentRoundTotalTime = 0
        currentRoundStayTime = 0
    }

    private fun showLoginState() {
        binding.root.visibility = VISIBLE
        // The login state hides the badge, the prompt and the red packet amount, and fills the
        // bar.
        binding.claimBadge.visibility = GONE
        binding.progressBar.max = 100
        binding.progressBar.progress = 100
        binding.prompt.visibility = GONE

        binding.action.text = "登录领取"
        binding.action.visibility = VISIBLE
        binding.redPacketAmount.visibility = GONE
    }

    private fun updateRewardState() {
        binding.claimBadge.visibility =
            if (toClaimCount > 0) VISIBLE else GONE

        // The prompt shows the remaining seconds, for example "15s". It is hidden once no time is
        // left.
        if (getRemainTime() > 0) {
            binding.prompt.visibility = VISIBLE
            if (!showRewardTips) {
                binding.prompt.text = formatSeconds(getRemainTime().toLong())
            }
        } else {
            binding.prompt.visibility = GONE
        }

        val amount = parseMoney(taskConfig?.red_packet_money ?: "0.00")
        // A positive red packet amount replaces the action label with the amount in yuan.
        // Otherwise the action label is shown instead.
        if (amount > 0) {
            binding.action.visibility = GONE
            binding.redPacketAmount.visibility = VISIBLE
            binding.redPacketAmount.setText(
                (taskConfig?.red_packet_money ?: "0.00") + "元",
                true
            )
        } else {
            binding.action.text = "赚红包"
            binding.action.visibility = VISIBLE
            binding.redPacketAmount.visibility = GONE
        }
    }

    private fun showTomorrowHint() {
        if (allClaimed) {
            binding.prompt.textSize = 10f
            binding.prompt.visibility = VISIBLE
            binding.prompt.text = "明日领"
        }
    }

    private fun formatSeconds(total: Long): String {
        // Any non-positive value gives "0" and any other value gives the seconds with an "s"
        // suffix, so 200 gives "200s".
        return when {
            total <= 0 -> "0"
            total >= 180 -> {
                "${total}s"
            }

            else -> {
                "${total}s"
            }
        }
    }

    private fun updateBackdropAlignment() {
        // Keeps the last known screen position of the backdrop. If the new position is the same,
        // the method returns early and the layout is not touched.
        val viewLeft = locationOnScreen[0]
        val viewTop = locationOnScreen[1]
        binding.backdrop.getLocationOnScreen(locationOnScreen)

        if (viewLeft == locationOnScreen[0] && viewTop == locationOnScreen[1]) return
        // A parent that is not a ViewGroup, or layout params that are not ConstraintLayout's, make
        // the block fail quietly with no change.
        runCatching {
            val centerX = left + width / 2
            val parentCenterX = (parent as ViewGroup).width / 2

            // A widget centered in the left half pins the backdrop to the start edge with a 12dp
            // margin. Otherwise it is pinned to the end edge. Clearing the opposite constraint
            // with -1 keeps the backdrop from being held to both sides.
            if (centerX < parentCenterX) {
                val lp = binding.backdrop.layoutParams as ConstraintLayout.LayoutParams
                lp.endToEnd = -1
                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                lp.marginStart = dp(12)
                binding.backdrop.layoutParams = lp
            } else {
                val lp = binding.backdrop.layoutParams as ConstraintLayout.LayoutParams
                lp.startToStart = -1
                lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                lp.marginEnd = dp(12)
                binding.backdrop.layoutParams = lp
            }
        }
    }

    fun removeGlobalLayoutListener() {
        // Called on detach, so a detached view no longer reacts to layout passes.
        viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    fun addGlobalLayoutListener() {
        viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }
}
