/*
 * Shows a floating badge with a countdown progress bar for the drama reward rounds, and reacts
 * each time a round runs out. The init block places the badge and builds a first timer without
 * starting it. resume() or a refresh starts the timer. When a round finishes, a fresh timer is
 * built, and then the listener either refreshes the reward from the server (logged in) or shows a
 * login prompt. The fraction left in the current round lives in rewardTimePercent, which pause(),
 * the timer factory and updateProgress all read and write, so a paused round picks up where it
 * stopped. requestRewardTask() and refreshReward() both feed server replies into
 * updateRewardView(), which decides what the badge shows.
 */
package cn.callerio.news.ui.reward.impl

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.callerio.news.MyApp
import cn.callerio.news.apppkg.parseMoney
import cn.callerio.news.base.MoreActivity
import com.blankj.utilcode.util.ActivityUtils
import cn.callerio.news.basic.utils.ColorSpanScope
import cn.callerio.news.basic.utils.SpannableBuilder
import cn.callerio.news.basic.utils.dpToPx
import cn.callerio.news.basic.utils.log.Logger
import cn.callerio.news.basic.utils.spToPx
import cn.callerio.news.databinding.LayoutDramaFloatRewardViewBinding
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.RxTransformers
import cn.callerio.news.network.request.execute
import cn.callerio.news.ui.homearticle.dialog.LoginTipsDialog
import cn.callerio.news.ui.newtask.reward.NewTaskDialog
import cn.callerio.news.ui.reward.bonustoast.RewardDialog
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.window.impl.FloatWindowContainer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.observers.BlockingBaseObserver
import java.util.concurrent.atomic.AtomicBoolean

class FloatDramaFloatView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle) {

    private val binding = LayoutDramaFloatRewardViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Guards requestRewardTask against overlapping calls; it is reset in onComplete, so a failed
     * request does not block later ones.
     */
    var requestTaskStatus = false
    /**
     * Set to false once a reply with non-null items has been shown; nothing in this class reads
     * it.
     */
    var firstRequestConfig = true
    private var bonusComplete: BonusComplete? = null


    /**
     * Fraction of the current round still to run (0.6 means 60% left). It is held through the
     * YouthSpUtils delegate rather than in this view, and 0 means nothing is saved.
     */
    private var rewardTimePercent by YouthSpUtils.DRAMA_REWARD_TIME_PERCENT.delegate()
    private var countDownTimer: RoundCountdownTimer? = null
    /**
     * The config gives seconds; for example 30 becomes 30000 ms.
     */
    private var rewardDurationMs: Long = SplashHelper.getConfig().drama_reward_timer_num * 1000L
    var videoPlaying = false

    val activityReference: Activity?
        get() = ActivityUtils.getTopActivity()

    private val isLoginState: Boolean
        get() = MyApp.isLogin()

    private val pauseProgressTask: Runnable by lazy {
        Runnable { pause() }
    }

    /**
     * Lets only one refreshReward request run at a time; doFinally clears it on success or error.
     */
    private var fetching: AtomicBoolean = AtomicBoolean(false)

    /**
     * Holds only the latest refresh subscription, because doOnSubscribe clears it before adding
     * the new one.
     */
    private val subscribeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    private val mListener by lazy {
        object {
            fun openMorePage() {
                MoreActivity.launch(activityReference)
            }

            /**
             * Logged-in users get a server refresh; others get the login prompt instead of a
             * reward.
             */
            fun onRewardTimeUp() {
                if (isLoginState) {
                    refreshReward()
                } else {
                    showRewardDialog()
                }
            }
        }
    }

    init {
        clipChildren = false
        clipToPadding = false
        binding.rewardContainer.setOnClickListener {
            if (NClick.isFastClick(it).not()) {
                mListener.openMorePage()
            }
        }
        // The position callback is given the safe area, so the badge sits 12dp across and 122dp
        // below the safe area's top.
        layoutParams = FloatWindowContainer.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ) { _, _, safeArea ->
            FloatWindowContainer.Position(
                dpToPx(12),
                safeArea.top + dpToPx(122),
                false
            )
        }
        // The timer is built here but only starts in resumeTimer(), through resume() or
        // refreshReward().
        restartRewardTimer()
    }

    fun requestRewardTask() {
        if (requestTaskStatus) {
            return
        }
        requestTaskStatus = true
        // The "1" request only fetches the badge state, while refreshReward sends "0" when a round
        // has run out.
        ApiService.getService().postCircleComplete("1").execute(
            onSuccess = {
                if (it.items != null) {
                    updateRewardView(it.items)
                    firstRequestConfig = false
                }
            },
            onComplete = {
                Logger.debug("RewardScoreHomeView", "requestTaskConfigComplete")
                requestTaskStatus = false
            }
        )
    }

    private fun updateRewardView(data: BonusComplete?) {
        val complete = data ?: run {
            binding.root.visibility = GONE
            return
        }
        // A max of "1" hides the badge, just like a missing reply.
        if (complete.max == "1") {
            binding.root.visibility = GONE
            return
        }
        binding.root.visibility = VISIBLE
        bonusComplete = data.apply {
            // For next_progress "3", the text reads "再看 3集" with the count in 10sp, and next_score
            // fills the score; zero or less hides both rows.
            if (parseMoney(next_progress) > 0) {
                binding.withdrawText.text = SpannableBuilder().apply {
                    append("再看")
                    appendSpace()
                    append(ColorSpanScope("${data.next_progress}集").textSize(spToPx(10)))
                }
                binding.rewardScoreText.text = "${data.next_score}"
                binding.rewardBottomLayout.visibility = VISIBLE
                binding.withdrawText.visibility = VISIBLE
            } else {
                binding.withdrawText.visibility = GONE
                binding.rewardBottomLayout.visibility = GONE
            }
        }
    }

    /**
     * 刷新任务状态
     */
    private fun refreshReward() {
        // If a refresh is already in flight, this call does nothing, not even restart the timer.
        if (fetching.compareAndSet(false, true)) {
            // Starts the fresh timer that onFinish built, so the next round runs while the request
            // is out.
            resumeTimer()
            ApiService.getService().postCircleComplete("0").compose(RxTransformers.applySchedulers()).doOnSubscribe {
                subscribeDisposable.clear()
                subscribeDisposable.add(it)
            }.doFinally {
                fetching.set(false)
            }.subscribe(object : BlockingBaseObserver<BaseResponseModel<BonusComplete?>?>() {
                override fun onNext(response: BaseResponseModel<BonusComplete?>) {
                    // dialog_type 0 shows the video reward dialog, and any other value shows a
                    // task dialog built from the same ad.
                    response.items?.video_ad?.also { videoAd ->
                        if (response.items?.dialog_type == 0) {
                            showVideoAd(videoAd)
                        } else {
                            // Without a foreground activity the whole update is skipped
                            val topActivity = ActivityUtils.getTopActivity() ?: return
                            NewTaskDialog(topActivity, videoAd.coverToTaskCenterItemInfo()).show()
                        }
                    }
                    // The badge is updated whether or not the reply carried an ad.
                    updateRewardView(response.items)
                }

                // Errors are only logged; the badge keeps its last state and the new round keeps
                // running.
                override fun onError(e: Throwable) {
                    Logger.error("RewardViewHelper", "on error :: ${e.message}")
                }
            })
        }
    }

    private fun showVideoAd(videoAd: BonusComplete.VideoAd?) {
        videoAd ?: return
        val activity = ActivityUtils.getTopActivity() ?: return
        RewardDialog.show(activity, videoAd)
    }

    private fun showRewardDialog() {
        val activity = activityReference ?: return
        // The callback passed to the dialog starts a new round and refreshes the reward.
        LoginTipsDialog.show(activity, false, { restartRewardTimer(); refreshReward() }, null, "", "视频页领红包悬浮窗")
    }

    fun pause() {
        countDownTimer?.also {
            if (it.isRunning()) {
                // Saves the remaining fraction: 12000 ms elapsed of 30000 gives 1 - 0.4 = 0.6.
                rewardTimePercent = 1f - it.elapsedMillis().toFloat() / it.totalMillis()
                it.pause()
            }
        }
        "pause".logState()
    }

    fun resume() {
        // A round takes the length of the config received since the badge was made (none before the first start-up).
        updateProgress(durationMs = SplashHelper.getConfig().drama_reward_timer_num * 1000L)
        resumeTimer()
    }

    private fun createRewardAnimator(): RoundCountdownTimer {
        // Logged-out rounds last 3000 ms, whatever the config says.
        val maxValue = if (MyApp.isLogin()) rewardDurationMs else 3000L
        return RoundCountdownTimer(
            totalMillis = maxValue,
            stayMillis = elapsedOf(rewardTimePercent, maxValue)
        ).apply {
            binding.progressReward.max = totalMillis().toInt()
            // The bar counts down: with 30000 total and 22500 elapsed, it shows 7500.
            binding.progressReward.progress = (totalMillis() - elapsedMillis()).toInt()
            setOnTick { elapsed, total ->
                binding.progressReward.progress = (total - elapsed).toInt()
            }
            setOnFinish {
                rewardTimePercent = 0f
                // A finished round does not start again: the next one is a fresh timer.
                restartRewardTimer()
                onRewardComplete()
            }
            "generateRewardAnimator".logState()
        }
    }


    private fun onRewardComplete() {
        "complete".logState()
        // Posting defers the listener until after the finish callback has returned and the new
        // timer is in place.
        post {
            notifyListener()
        }
    }

    private fun notifyListener() {
        mListener.onRewardTimeUp()
    }

    private fun restartRewardTimer() {
        // Pausing the old timer stops it from ticking the bar once it is replaced.
        countDownTimer?.pause()
        countDownTimer = createRewardAnimator()
        updateProgress()
    }

    private fun resumeTimer() {
        countDownTimer?.start()
        "start".logState()
    }


    private fun updateProgress(percent: Float = rewardTimePercent, durationMs: Long = rewardDurationMs) {
        // A duration of 0 is ignored, so a missing config value keeps the last known length.
        if (durationMs != rewardDurationMs && durationMs != 0L) {
            rewardDurationMs = durationMs
        }
        countDownTimer?.also {
            "updateProgressBefore($percent,$durationMs)".logState()
            val maxValue = if (MyApp.isLogin()) rewardDurationMs else 3000L
            val realPercent = percent * maxValue
            // The timer is fixed at its total and elapsed time: a new one takes the current max.
            if (it.totalMillis() != maxValue && !it.isRunning()) countDownTimer = createRewardAnimator()
            // A running round keeps its own length; the bar follows it until the round ends.
            if (countDownTimer?.isRunning() != true) {
                binding.progressReward.max = maxValue.toInt()
                // With percent 0.25 and max 30000, elapsedOf gives 22500, so the bar shows 7500.
                binding.progressReward.progress = (maxValue - elapsedOf(percent, maxValue)).toInt()
            }
            // realPercent / maxValue equals percent, so the fraction passed in is stored back as
            // it is.
            rewardTimePercent = (realPercent / maxValue)
            "updateProgressAfter($percent,$durationMs)".logState()
        }
    }

    /** Elapsed ms of a round of [maxValue] with [percent] left; nothing saved (0) is a full round. */
    private fun elapsedOf(percent: Float, maxValue: Long): Long =
        if (percent <= 0f || percent >= 1f) 0L else ((1f - percent) * maxValue).toLong()

    /**
     * Tags each log with this view's hash in hex, so several badges can be told apart.
     */
    private fun String.logState() {
        val progress = binding.progressReward.progress
        val progressMax = binding.progressReward.max
        Logger.debug("RewardScoreHomeView(${this@FloatDramaFloatView.hashCode().toString(16)})", "$this -> progress: $progress; progressMax: $progressMax; ")
    }

}
