/*
 * Floating withdraw-reward badge that asks the backend for the current icon bonus, shows or hides
 * itself from the reply, and refreshes when an AccountEvent arrives. loadBonus is the single entry
 * for data: the init "1" call rebuilds the resting texts, while other calls first display the
 * credited reward and return to the resting texts three seconds later. A hint bubble next to the
 * lottie icon opens by animating its maximum width and folds back on a five-second timer. A global
 * layout listener keeps the bubble on whichever side of the icon faces the screen centre.
 */
package cn.callerio.news.ui.reward.impl

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import cn.callerio.news.MyApp
import cn.callerio.news.apppkg.MoneyUtils
import cn.callerio.news.basic.event.AccountEvent
import cn.callerio.news.basic.ext.toMoneyFloat
import com.blankj.utilcode.util.ActivityUtils
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.basic.utils.HandlerUtils
import cn.callerio.news.basic.utils.SpannableBuilder
import cn.callerio.news.databinding.LayoutWechatWithdrawWindowBinding
import cn.callerio.news.extensions.isEmptyOrNull
import cn.callerio.news.extensions.isNotEmptyOrNull
import cn.callerio.news.extensions.onClick
import cn.callerio.news.model.IconBonusModel
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.UserWithdrawAccountChangeEvent
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.ui.reward.RewardFloatManager
import cn.callerio.news.ui.reward.bonustoast.BonusToast
import cn.callerio.news.ui.splash.helper.RedPacketUpdater
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.window.impl.FloatWindowContainer
import com.blankj.utilcode.util.TimeUtils

class WechatWithdrawView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle) {

    /**
     * The binding is inflated straight into this FrameLayout, so binding.root is the child that
     * gets hidden and shown, while the view itself keeps its own visibility.
     */
    private val binding =
        LayoutWechatWithdrawWindowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Latest bonus from the server; null until the first successful reply, and overwritten by
     * every later reply, null included.
     */
    private var bonusModel: IconBonusModel? = null

    /**
     * Set in onSubscribe and cleared by onSuccess or onError, so loadBonus ignores a new call
     * while one is in flight.
     */
    private var requesting = false

    /**
     * Built lazily because the listeners below point back at backgroundAnimator; it grows the
     * bubble's maximum width from 0 to 300dp over 500ms.
     */
    private val backgroundAnimatorLazy = lazy {
        ValueAnimator.ofInt(0, DensityUtils.dp(300)).apply {
            duration = 500
            addUpdateListener {
                val value = it.animatedValue as Int

                // A width of 0 hides the bubble entirely, so rewinding to the start
                // (resetAnimator, or a finished reverse) also takes it off screen.
                binding.toastContentGroup.visibility =
                    if (value == 0) View.GONE else View.VISIBLE

                binding.toastContentGroup.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintMaxWidth = value
                }
            }

            addListener(object : Animator.AnimatorListener {

                private val handler = Handler(Looper.getMainLooper())

                override fun onAnimationStart(animation: Animator) {

                }

                // A forward run that finished (fraction 1) arms the five-second auto-collapse; a
                // reverse that reached 0 only clears the pending hide, the same as a cancel.
                override fun onAnimationEnd(animation: Animator) {
                    when {
                        this@apply.animatedFraction == 1F -> {
                            handler.removeCallbacks(hideRunnable)
                            handler.postDelayed(
                                hideRunnable,
                                5 * 1000L
                            )
                        }
                        this@apply.animatedFraction == 0F -> {
                            onAnimationCancel(animation)
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    handler.removeCallbacks(hideRunnable)
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

                // Collapses the bubble. removeCallbacksAndMessages(null) empties this handler so
                // no other hide remains queued.
                private val hideRunnable = Runnable {
                    handler.removeCallbacksAndMessages(null)
                    when {
                        !backgroundAnimator.isRunning &&
                                backgroundAnimator.animatedFraction == 0F -> {
                            //提示未展开，无需收起
                        }
                        // Open and idle: run the animation backwards to fold it up.
                        !backgroundAnimator.isRunning &&
                                backgroundAnimator.animatedFraction != 0F -> {
                            ignored = true
                            backgroundAnimator.reverse()
                        }
                        // ignored guards against reversing a second time while a reverse is
                        // already playing; restartAnimation clears it.
                        backgroundAnimator.isRunning && !ignored -> {
                            ignored = true
                            backgroundAnimator.reverse()
                        }
                        else -> {

                        }
                    }
                }
            })
        }
    }

    private val backgroundAnimator: ValueAnimator by backgroundAnimatorLazy

    /**
     * Time of the last hide caused by max == "1"; while it falls on today loadBonus returns at
     * once. A value of -1 is never today, so assigning it allows the next request.
     */
    private var lastHideTime: Long = 0

    private var ignored: Boolean = false

    init {
        clipChildren = false
        clipToPadding = false
        binding.root.visibility = View.GONE
        // Fixed height of 83dp; FloatWindowContainer asks computePosition for the placement.
        layoutParams = FloatWindowContainer.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DensityUtils.dp(83),
            this::computePosition
        )

        binding.lottie.onClick(this::onIconClick)
        EventBus.getInstance()
            .subscribe(AccountEvent::class.java, this::onRefreshEvent)
        // Initial load. It returns at once while the splash screen is running.
        loadBonus("1")
        //重置隐藏时间，允许再次请求
        lastHideTime = -1
    }

    /**
     * Pins the badge to x 0 and 192dp below the top of the safe area, whatever the screen size.
     */
    private fun computePosition(
        screenWidth: Int,
        screenHeight: Int,
        safeArea: Rect
    ): FloatWindowContainer.Position {
        return FloatWindowContainer.Position(
            0,
            safeArea.top + DensityUtils.dp(192),
            false
        )
    }

    private fun onIconClick(view: View) {
        // With no left_num there is nothing to do, so the click is neither tracked nor handled;
        // otherwise it is only recorded for analytics.
        if (this.bonusModel?.left_num.isEmptyOrNull()) {
            return
        } else {
            SensorElementClickParam("home_page", "new_user_wechat_icon_task_window", "微信icon任务悬浮窗")
                .track()
        }
    }

    private fun onRefreshEvent(event: AccountEvent) {
        //重置隐藏时间，允许再次请求
        lastHideTime = -1
        loadBonus("1")
    }

    /**
     * init "1" is a plain refresh. Any other value is treated as claiming a reward and takes the
     * toast-and-confirm path further down.
     */
    fun loadBonus(init: String) {
        if (SplashHelper.isSplashRunning()) return
        if (TimeUtils.isToday(lastHideTime)) {
            return
        }
        if (requesting) {
            return
        }
        // Labels are captured before the call so onError can put them back after the pending texts
        // replace them.
        val titleText = binding.titleText.text
        val statusText = binding.statusText.text
        ApiService.getService().getIconBonus(init).execute(
            onSubscribe = {
                requesting = true
                val bonusModel = bonusModel ?: return@execute
                binding.titleText.text = if (bonusModel.red.isNotEmptyOrNull()) "现金奖励" else "金币奖励"
                binding.statusText.text = if (bonusModel.red.isNotEmptyOrNull()) "打款中" else "发放中"
            },
            onSuccess = {
                if (init == "1") this.requesting = false
                this.bonusModel = it.items
                if (init == "1" && bonusModel == null) {
                    // No bonus on a refresh hides the badge; requesting was already cleared just
                    // above.
                    binding.root.visibility = View.GONE
                    return@execute
                }
                RedPacketUpdater.update(null, bonusModel?.total_score?.toIntOrNull())
                if (init == "1") {
                    EventBus.getInstance().post(
                        UserWithdrawAccountChangeEvent(
                            it.items?.total_red.toMoneyFloat()
                        )
                    )
                    // max == "1" stores today's time as lastHideTime, which blocks further loads
                    // until tomorrow or an AccountEvent.
                    if (bonusModel?.max == "1") {
                        lastHideTime = System.currentTimeMillis()
                        binding.root.visibility = View.GONE
                    } else {
                        SensorElementShowParam(
                            "home_page",
                            "new_user_wechat_icon_task_window",
                            "微信icon任务悬浮窗"
                        ).track()
                        binding.root.visibility = View.VISIBLE
                        // Posted so the animation starts after the now-visible root has been laid
                        // out.
                        post {
                            restartAnimation()
                        }
                    }
                    // Reads this view's own visibility, not binding.root's, and passes total_red
                    // on as a string.
                    if (bonusModel?.total_red.toMoneyFloat() < 20F &&
                        visibility == View.VISIBLE
                    ) {
                        RewardFloatManager.showTotalRed(
                            bonusModel?.total_red.toString()
                        )
                    }
                    updateTexts()
                    return@execute
                }
                HandlerUtils.postDelayed({
                    this.requesting = false
                }, 4 * 1000L)
                ActivityUtils.getTopActivity()?.let { activity ->
                    BonusToast.show(activity, bonusModel) {
                    }
                }
                if (bonusModel?.max == "1") {
                    lastHideTime = System.currentTimeMillis()
                    // The hide waits three seconds, so the credited amount and BonusToast remain
                    // visible until then.
                    binding.root.postDelayed({
                        binding.root.visibility = View.GONE
                    }, 3 * 1000L)
                } else {
                    binding.root.visibility = View.VISIBLE
                }
                if (bonusModel?.red.isNotEmptyOrNull()) {
                    // A cash reward shows, for example, "0.3元 / 已到账"; a coin reward shows the
                    // score followed by 金币; in either case updateTexts takes over after three
                    // seconds.
                    binding.titleText.text = "${bonusModel?.red}元"
                    binding.statusText.text = "已到账"
                } else if (bonusModel?.score.isNotEmptyOrNull()) {
                    binding.titleText.text = SpannableBuilder.build { append(bonusModel?.score + "金币") }
                    binding.statusText.text = "已发放"
                }
                binding.root.postDelayed({
                    updateTexts()
                }, 3 * 1000L)
            },
            onError = {
                this.requesting = false
                binding.root.visibility = View.VISIBLE
                binding.titleText.text = titleText
                binding.statusText.text = statusText
            })
    }

    /**
     * Rebuilds the resting labels from bonusModel. An empty left_num means nothing is left today,
     * which gives "明日继续 / 领现金" and hides the count badge.
     */
    private fun updateTexts() {
        binding.lottiePrompt.text = "${bonusModel?.left_num}笔"
        binding.lottiePrompt.visibility =
            if (bonusModel?.left_num.isNotEmptyOrNull()) View.VISIBLE
            else View.GONE
        binding.titleText.text = when {
            bonusModel?.left_num.isEmptyOrNull() -> {
                "明日继续"
            }
            // The action prompt depends on the shared flag in RewardFloatManager: read an article
            // if it is set, otherwise swipe.
            RewardFloatManager.hasReadRedPacketCircle -> {
                "阅读1篇"
            }
            else -> {
                "上滑1次"
            }
        }
        binding.statusText.text = when {
            bonusModel?.left_num.isEmptyOrNull() -> {
                "领现金"
            }
            bonusModel?.next_red.isNotEmptyOrNull() -> {
                "领现金"
            }
            bonusModel?.next_score.isNotEmptyOrNull() -> {
                SpannableBuilder.build {
                    append("得金币")
                }
            }
            else -> {
                "领现金"
            }
        }
        // The saved-balance row appears only when total_mini_account parses to more than zero; the
        // amount is tinted inside the text.
        if (MoneyUtils.parseMoney(bonusModel?.total_mini_account) > 0F) {
            binding.message.visibility = View.VISIBLE
            binding.message.onClick(::onMessageClick)
            binding.messageText.text = SpannableBuilder.build {
                append("已存")
                append(bonusModel?.total_mini_account ?: "0") {
                    colored(Color.parseColor("#FFFFFF88"))
                }
                append("元")
            }
        } else {
            binding.message.visibility = View.GONE
        }
    }

    /**
     * Logged-in users go to the withdraw page; others start WeChat login, whose success callback
     * does nothing here.
     */
    private fun onMessageClick(view: View) {
        com.blankj.utilcode.util.ActivityUtils.getTopActivity()?.let {
            if (MyApp.isLogin()) {
                NavHelper.openWithdrawPage(it)
            } else {
                ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                    override fun onSuccess() {
                    }
                })
            }
        }
    }

    /**
     * Screen position of the icon from the previous pass, used to detect movement.
     */
    private val location = IntArray(2)

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateToastLayout()
    }

    private fun updateToastLayout() {
        // The old coordinates are kept before getLocationOnScreen overwrites the shared array.
        val rawX = this.location[0]
        val rawY = this.location[1]
        binding.lottie.getLocationOnScreen(this.location)
        // Unmoved since the last pass: nothing to change (changing the layout params again would
        // ask for another layout pass, every frame).
        if (rawX == this.location[0] && rawY == this.location[1]) return
        // Side choice example: in a parent 1080px wide, a badge with left 0 and width 200 has its
        // centre at 100 < 540, so isLeft is true; the arrow turns 180°, the icon pins to the
        // parent's start and the bubble opens to its right.
        val left = this.left + this.width / 2
        val isLeft = left < (this.parent as ViewGroup).width / 2
        binding.toastArrow.rotation = if (isLeft) 180F else 0F
        binding.lottie.updateLayoutParams<ConstraintLayout.LayoutParams> {
            startToStart = if (isLeft) ConstraintLayout.LayoutParams.PARENT_ID else ConstraintLayout.LayoutParams.UNSET
            endToEnd = if (isLeft) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
        }
        binding.toastLeftIcon.visibility = if (isLeft) View.GONE else View.VISIBLE
        binding.toastRightIcon.visibility = if (isLeft) View.VISIBLE else View.GONE
        if (isLeft) {
            binding.toastContentGroup.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToEnd = binding.lottie.id
                endToStart = ConstraintLayout.LayoutParams.UNSET
            }
            // Asymmetric padding, 18dp on the icon side and 10dp on the outer side, so the larger
            // gap always faces the icon.
            binding.toastContentGroup.setPaddingRelative(DensityUtils.dp(18), 0, DensityUtils.dp(10), 0)
        } else {
            binding.toastContentGroup.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToEnd = ConstraintLayout.LayoutParams.UNSET
                endToStart = binding.lottie.id
            }
            binding.toastContentGroup.setPaddingRelative(DensityUtils.dp(10), 0, DensityUtils.dp(18), 0)
        }
        // After a move the bubble folds back to zero width, so it never stays open at a stale
        // position.
        if (rawX != this.location[0] || rawY != this.location[1]) {
            resetAnimator()
        }
    }

    /**
     * The animator is rewound before the listener is added so the first layout pass starts from a
     * closed bubble.
     */
    override fun onAttachedToWindow() {
        resetAnimator()
        viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        super.onAttachedToWindow()
    }

    /**
     * The listener is removed on detach so a detached view no longer reacts to layout passes, and
     * the animation is rewound.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetAnimator()
        viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * cancel fires onAnimationCancel when the animator is running, which drops the queued hide;
     * setting the play time to 0 pushes value 0 through the update listener, which sets the bubble
     * to GONE.
     */
    private fun resetAnimator() {
        backgroundAnimator.cancel()
        backgroundAnimator.currentPlayTime = 0
    }

    /**
     * Any running animation is ended before the hint text is rebuilt, so start always plays
     * forward from zero.
     */
    private fun restartAnimation() {
        if (backgroundAnimator.isRunning)
            backgroundAnimator.end()

        binding.hintText.text = SpannableBuilder.build {
            if (RewardFloatManager.hasReadRedPacketCircle) {
                append("阅读")
                append("1篇") { colored(Color.parseColor("#FFFEE138")) }
                append("文章")
            } else {
                append("下滑")
                append("1次") { colored(Color.parseColor("#FFFEE138")) }
            }
            append("立得微信打款")
        }
        backgroundAnimator.start()
        // Cleared after start so the next hideRunnable can reverse this new run.
        ignored = false
    }
}
