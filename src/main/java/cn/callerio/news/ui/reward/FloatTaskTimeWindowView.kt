/*
 * A floating view for a timed reward task. It fetches the task config, shows one of four states
 * (login, start, in progress, finish) and runs a progress animation; the end of each run reports
 * elapsed time to the server. The flow runs requestTaskConfig → refreshView → updateView → a
 * show*State method, which sets animDuration and progressStart for startAnimation to use.
 * onAnimationEnd calls reportUseTime, which fetches the config again and may open a reward dialog.
 * A refresh asked for while the view is detached is held in pendingRefresh and applied in
 * onAttachedToWindow. taskType lives in the companion object, so every instance shares it.
 */
package cn.callerio.news.ui.reward

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import cn.callerio.news.MyApp
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.databinding.ViewFloatTaskTimeWindowBinding
import cn.callerio.news.extensions.dp
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.onClick
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.newtask.reward.NewTaskDialog
import cn.callerio.news.ui.reward.bonustoast.RewardDialog
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.window.impl.FloatWindowContainer
import com.blankj.utilcode.util.ActivityUtils

class FloatTaskTimeWindowView(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) :
    FrameLayout(context, attributeSet, defAttrStyle) {
    /**
     * Number of timing runs before the view pauses itself when continuousTiming is false; the last
     * run pauses once its progress passes 2000 of 10000.
     */
    private val maxCycles = 2
    /**
     * The backdrop's last on-screen position; layoutListener compares against it so it only
     * re-aligns after a real move.
     */
    private val screenLocation = IntArray(2)
    val statusLogin = "Login"
    val statusStart = "Start"
    val statusAfoot = "Afoot"
    val statusFinish = "Finish"
    /**
     * Milliseconds for one run. progressStart is on a 0..10000 scale. Both are written by
     * showStartState and showAfootState and read by startAnimation.
     */
    private var animDuration = 0
    private var progressStart = 0
    private var progressAnimator: ValueAnimator? = null
    private var taskInfo: TaskCenterItemInfo? = null
    /**
     * These two flags stop overlapping network calls. Each is cleared in onComplete, so a failed
     * call does not block later ones.
     */
    private var isRequesting = false
    private var isReporting = false
    /**
     * Checked when a run ends to decide whether another run should follow; pauseAnimation clears
     * it.
     */
    private var animating = false
    private var cycleCount = 1
    /**
     * Holds one of the four status strings; Login and Finish make resumeAnimation do nothing.
     */
    private var currentStatus = statusLogin
    var firstRequestConfig = true
    internal var fromType = "Listener"
    private val TAG = javaClass.simpleName
    private var pendingRefresh: Boolean = false // 延迟刷新

    /**
     * While true, updateView picks the in-progress state even if no list item has a non-zero
     * status.
     */
    private var rewardPending: Boolean = false // 计时周期结束后置为 true
    private val binding: ViewFloatTaskTimeWindowBinding = ViewFloatTaskTimeWindowBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * When true, each finished run starts a new one at once, with no cycle limit and no mid-run
     * pause.
     */
    var continuousTiming = false

    fun doNothing() {
        //单纯为了占位
    }



/**
 * Keeps the open RewardDialog so a second report does not stack another; clearRewardDialog empties
 * it on dismiss.
 */
private var rewardDialog: RewardDialog? = null

init {
    visibility = VISIBLE
    clipChildren = false
    clipToPadding = false
        // Width wraps content and height is 88dp; the container calls createPosition with its size
        // and safe area to place the view.
        val params =
            FloatWindowContainer.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 88.dp) { containerWidth, containerHeight, safeArea ->
                createPosition(containerWidth, containerHeight, safeArea)
            }
        this.layoutParams = params
        // In the login state a tap starts WeChat login; otherwise it navigates from the top
        // activity. With no activity, nothing happens.
        binding.root.onClick {
            val activity = ActivityUtils.getTopActivity()
            activity ?: return@onClick
            if (currentStatus == statusLogin) {
                ZqModel.getLoginModel().wxLogin()
            } else {
                NavHelper.navigate(activity)
            }
        }
        // taskInfo is still null here, so showStartState falls back to a 5-second interval.
        if (!MyApp.isLogin()) {
            currentStatus = statusLogin
            showLoginState()
        } else {
            currentStatus = statusStart
            showStartState()
        }
    }

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    /**
     * Redraws with the data it already has, then fetches. Non-null items replace taskInfo and
     * trigger a redraw; null items hide the root layout.
     */
    fun requestTaskConfig() {
        refreshView()
        if (isRequesting) return
        isRequesting = true
        ApiService.getService().postReadScore(taskType).execute(
            onSuccess = { response ->
                isRequesting = false
                if (response.items != null) {
                    binding.root.visibility = VISIBLE
                    firstRequestConfig = false
                    taskInfo = response.items
                    refreshView()
                } else {
                    binding.root.visibility = GONE
                }
            },
            onComplete = {
                LogHelper.debug(TAG, "requestTaskConfigComplete")
                isRequesting = false
            })

    }

    fun removeLayoutListener() {
        val viewTreeObserver = getViewTreeObserver()
        viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    fun addLayoutListener() {
        val viewTreeObserver = getViewTreeObserver()
        viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }


    /**
     * Applies a refresh deferred by refreshView; it passes no immediately flag, so this path never
     * starts the animation.
     */
    override fun onAttachedToWindow() {
        addLayoutListener()
        super.onAttachedToWindow()
        if (pendingRefresh) {
            pendingRefresh = false
            updateView()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeLayoutListener()
    }

    /**
     * Sends the interval (taskCheckInterval, or 5 with no config) and taskType. On success it runs
     * block, fetches the config again and, if video_ad and a top activity exist, shows a dialog.
     * dialog_type 0 opens at most one RewardDialog; any other value, null included, opens a new
     * NewTaskDialog each time.
     */
    fun reportUseTime(block: (() -> Unit)? = null) {
        LogHelper.debug(TAG, "reportUseTime ")
        if (isReporting) return
        isReporting = true
        val interval = if (taskInfo == null) 5 else taskInfo!!.taskCheckInterval
        ApiService.getService().postScoreTime(interval, taskType).execute(
            onSuccess = { response ->
                block?.invoke()
                requestTaskConfig()
                val activity = ActivityUtils.getTopActivity()
                response.items?.video_ad?.let { videoAd ->
                    activity?.let { act ->
                        val dialogType = response.items?.dialog_type
                        if (dialogType != null && dialogType == 0) {
                            if (rewardDialog == null) {
                                rewardDialog = RewardDialog.show(act, videoAd)
                                rewardDialog?.setOnDismissListener { clearRewardDialog() }
                            }
                        } else {
                            val newTaskDialog =
                                NewTaskDialog(act, videoAd.coverToTaskCenterItemInfo())
                            newTaskDialog.show()
                        }
                    }
                }
            },
            onComplete = {
                isReporting = false
            })
    }


    private fun clearRewardDialog(){
        rewardDialog=null
    }

    /**
     * Defers to onAttachedToWindow while detached, because updateView may start an animation, and
     * startAnimation needs the view attached.
     */
    fun refreshView(immediately: Boolean = false) {
        if (!isAttachedToWindow) {
            pendingRefresh = true
            return
        }
        updateView(immediately)
    }

    /**
     * Status 1 counts as doing, and any non-zero status counts as finished. Example: [2,1,0] gives
     * 1 doing and 2 of 3 finished, so in progress; [2,2] gives finish; [0,0] with rewardPending
     * false gives start. A null or empty list returns early and keeps the previous state.
     */
    fun updateView(immediately: Boolean = false) {
        doNothing()
        if (!MyApp.isLogin()) {
            currentStatus = statusLogin
            showLoginState()
            return
        }
        val list = taskInfo?.list
        if (list.isNullOrEmpty()) return
        visibility = VISIBLE
        var totalFinish = 0
        var doingCount = 0
        taskInfo?.list?.let {
            for (info in it) {
                if (info.status == 1) doingCount++
                if (info.status != 0) totalFinish++
            }
            if (totalFinish == it.size) {
                currentStatus = statusFinish
                showFinishState()
            } else {
                //判断是否在领取过程中
                if (rewardPending || doingCount > 0 || totalFinish > 0) {
                    currentStatus = statusAfoot
                    showAfootState(immediately)
                } else {
                    currentStatus = statusStart
                    showStartState()
                }
            }
        }
    }

    private fun showLoginState() {
        binding.progressView.visibility = GONE
        binding.scoreLayout.visibility = GONE
        binding.animationView.playAnimation()
        binding.animationView.visibility = VISIBLE
        binding.tvStatus.text = "登录赚钱"
    }

    /**
     * Worked example: interval 30 and stored progress 10 give animDuration (30−10−1)×1000 = 19000
     * ms and progressStart 10000×10/30 = 3333, so the bar resumes a third of the way along.
     */
    private fun showStartState() {
        animDuration =
            ((taskInfo?.taskCheckInterval ?: 5) - YouthSpUtils.listenerTaskStorageProgress.get() - 1) * 1000
        progressStart =
            (10000f * YouthSpUtils.listenerTaskStorageProgress.get().toFloat() / (taskInfo?.taskCheckInterval
                ?: 5)).toInt()
        binding.progressView.visibility = VISIBLE
        binding.animationView.setProgress(0f)
        binding.animationView.playAnimation()
        binding.animationView.visibility = VISIBLE
        binding.scoreLayout.visibility = GONE
        binding.tvStatus.text = "阅读赚钱"
    }

    /**
     * Same arithmetic as showStartState, but the fallback interval is 10. The score ticker
     * replaces the Lottie animation after 1100 ms.
     */
    private fun showAfootState(needResume: Boolean) {
        animDuration =
            ((taskInfo?.taskCheckInterval ?: 10) - YouthSpUtils.listenerTaskStorageProgress.get() - 1) * 1000
        progressStart =
            (10000f * YouthSpUtils.listenerTaskStorageProgress.get().toFloat() / (taskInfo?.taskCheckInterval
                ?: 10)).toInt()
        binding.progressView.visibility = VISIBLE
        if (needResume) {
            startAnimation()
        }
        binding.scoreLayout.visibility = GONE
        binding.animationView.setProgress(0f)
        binding.animationView.playAnimation()
        binding.animationView.visibility = VISIBLE
        postDelayed({ showScoreTicker() }, 1100)
        binding.tvStatus.text = "换现金"
    }

    fun showFinishState() {
        binding.progressView.visibility = GONE
        binding.scoreLayout.visibility = VISIBLE
        binding.animationView.cancelAnimation()
        binding.animationView.visibility = INVISIBLE
        binding.tvStatus.text = "换现金"
    }

    /**
     * Shows total_score only when claimedRewardScore is positive; otherwise it hides the score
     * layout.
     */
    private fun showScoreTicker() {
        binding.animationView.cancelAnimation()
        binding.animationView.visibility = INVISIBLE
        if ((taskInfo?.claimedRewardScore ?: 0) > 0) {
            binding.tickerScore.setText((taskInfo?.total_score ?: 0).toString(), true)
            binding.scoreLayout.visibility = VISIBLE
        } else {
            binding.scoreLayout.visibility = GONE
        }
    }

    /**
     * A paused animator resumes where it stopped, and a running one is left alone; only then is a
     * new run built from progressStart. Passing false resets cycleCount to 1; true keeps the count
     * that onAnimationEnd just raised.
     */
    fun resumeAnimation(needResume: Boolean = false) {
        if (!isAttachedToWindow) return
        if (currentStatus == statusFinish || currentStatus == statusLogin) return
        animating = true
        if (progressAnimator?.isPaused == true) {
            progressAnimator?.resume()
            return
        }
        if (progressAnimator?.isStarted == true) {
            return
        }
        if (!needResume) {
            cycleCount = 1
        }
        startAnimation()
    }

    /**
     * Clearing animating means that when the paused run later ends, no further run is chained.
     */
    fun pauseAnimation() {
        if (!isAttachedToWindow) return
        if (progressAnimator?.isPaused == false) {
            progressAnimator?.pause()
        }
        animating = false
    }

    /**
     * Builds a run from progressStart to 10000, so a shorter remaining time also starts the bar
     * further along.
     */
    fun startAnimation() {
        if (!isAttachedToWindow) return
        if (progressAnimator != null) {
            progressAnimator?.cancel()
            progressAnimator = null
        }
        progressAnimator = ValueAnimator.ofInt(progressStart, 10000)
        progressAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            // Every completed run reports time; chaining happens only while animating is true.
            override fun onAnimationEnd(animator: Animator) {
                if (!rewardPending) {
                    rewardPending = true
                }
                reportUseTime()
                if (animating) {
                    if (continuousTiming) {
                        resumeAnimation()
                    } else {
                        // With maxCycles 2, run 1 ends, cycleCount becomes 2 and
                        // resumeAnimation(true) starts run 2 without resetting it. The update
                        // listener then pauses run 2 once it passes 2000.
                        if (cycleCount < maxCycles) {
                            cycleCount++
                            resumeAnimation(true)
                        }
                    }
                }
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        progressAnimator?.addUpdateListener { animation: ValueAnimator ->
            val current = animation.animatedValue as Int
            binding.progressView.updateProgress(current)
            // 非连续计时时，最后一轮进度超过 2000 后暂停
            if (animating && !continuousTiming && cycleCount == maxCycles && current > 2000) {
                // Resetting here makes the next resumeAnimation count runs from 1 again.
                cycleCount = 1
                pauseAnimation()
            }
        }
        progressAnimator?.setInterpolator(LinearInterpolator())
        // The duration is kept at zero or above, because ValueAnimator.setDuration throws on a
        // negative duration.
        progressAnimator?.setDuration((animDuration - 200).coerceAtLeast(0).toLong())
        progressAnimator?.start()
    }

    /**
     * Pins the view to the left edge, 90dp below the safe area's top; the container width and
     * height are not used.
     */
    private fun createPosition(
        containerWidth: Int,
        containerHeight: Int,
        safeArea: Rect,
    ): FloatWindowContainer.Position {
        val x = 0
        val y = safeArea.top + 90.dp
        return FloatWindowContainer.Position(x, y, false)
    }

    // 位置变化时，根据悬浮窗在父布局的左侧或右侧调整背景的对齐方向
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // The cast of parent to ViewGroup can fail; runCatching prints the error instead of
        // crashing the layout pass.
        kotlin.runCatching {
            val lastX = screenLocation[0]
            val lastY = screenLocation[1]
            binding.backdrop.getLocationOnScreen(screenLocation)
            if (lastX == screenLocation[0] && lastY == screenLocation[1]) {
                return@OnGlobalLayoutListener
            }
            // Compares the view's centre with half the parent width. Example: parent 1080, left 0,
            // width 300 gives a centre of 150, which is below 540, so the view counts as left.
            // Setting a constraint to -1 clears the opposite side's anchor.
            val leftPosition = (left + width / 2) < ((parent as ViewGroup).width / 2)
            if (leftPosition) {
                val params = binding.backdrop.layoutParams as ConstraintLayout.LayoutParams
                params.endToEnd = -1
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.marginStart = dp2px(6)
                binding.backdrop.layoutParams = params
            } else {
                val params = binding.backdrop.layoutParams as ConstraintLayout.LayoutParams
                params.startToStart = -1
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                params.marginEnd = dp2px(6)
                binding.backdrop.layoutParams = params
            }
        }.exceptionOrNull()?.printStackTrace()
    }

    companion object {
        /**
         * Shared by all instances and sent with both requests; it stays 1 until setTaskType
         * changes it.
         */
        private var taskType = 1
        fun setTaskType(type: Int) {
            taskType = type
        }
    }
}
