/*
 * Shows a task-center dialog that plays a mixed-media ad and then claims a reward for
 * rewardAction. The open and play-again buttons both call playRewardVideo, which requests the ad
 * through the shared MixedMediaHolder helper. A successful play leads to requestReward, and its
 * response goes to onRewardResponse, which switches the dialog from its unopened to its opened
 * content. The firstResponse flag makes every later response dismiss this dialog and open
 * BrowseRewardDialog instead. show() runs an entry animation, and only one breathe animation at a
 * time pulses the current call-to-action button.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import cn.callerio.news.R
import cn.callerio.news.apppkg.MoneyUtils
import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.basic.utils.ExtraConverter
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.databinding.DialogTaskCenterMiddleEccpmTaskBinding
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.RxTransformers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.RequestExecutor
import cn.callerio.news.ui.taskcenter.holder.MixedMediaHolder
import cn.callerio.news.utils.BreatheInterpolator
import cn.callerio.news.utils.ToastUtils

class TaskCenterMiddleEcpmTaskDialog(
    context: Context,
    private val mediaConfig: YouthMediaConfig,
    private val rewardAction: String
) : BaseMobMediaDialog(context) {

    override fun isSingleIns() = true

    val logTag = "TaskCenterMiddleECPMTaskDialog"

    private val bindingLazy by lazy {
        DialogTaskCenterMiddleEccpmTaskBinding.inflate(layoutInflater)
    }

    private val binding get() =bindingLazy

    private var score = 0//金币

    /**
     * Starts true and is cleared after the first reward response, so only the first claim is shown
     * inside this dialog.
     */
    private var firstResponse = true//第一次响应

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)

        customStatusBar(window?.decorView)

        binding.dialogOpenContent.visibility = View.VISIBLE
        binding.dialogOpenedContent.visibility = View.GONE

        binding.closeImage.setOnClickListener { onCloseClick(it) }
        binding.openedCloseImage.setOnClickListener { onOpenedCloseClick(it) }
        binding.openButton.setOnClickListener { onOpenClick(it) }
        binding.showRewardVideoAgain.setOnClickListener { onRewardVideoAgainClick(it) }

        // The pulse starts only after the dialog is shown, because startBreatheAnimation does
        // nothing while isShowing is false.
        setOnShowListener(::onShown)
    }


    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onOpenedCloseClick(v: View) {
        dismiss()
    }

    private fun onOpenClick(v: View) {
        playRewardVideo()
    }

    private fun onRewardVideoAgainClick(v: View) {
        playRewardVideo()
    }

    private fun onShown(dialog: DialogInterface) {
        startBreatheAnimation(binding.openButton)
    }

    /**
     * The entry animation runs two 240 ms stages in sequence. First the root scales and fades in
     * from 0.3 to 1, then it slides down to its resting place.
     */
    override fun show() {
        super.show()

        val animatorSet = AnimatorSet()
        val rootContentAnimatorSet = AnimatorSet()

        val rootContentScaleXAnimator =
            ObjectAnimator.ofFloat(binding.root, View.SCALE_X, 0.3f, 1f)

        val rootContentScaleYAnimator =
            ObjectAnimator.ofFloat(binding.root, View.SCALE_Y, 0.3f, 1f)

        val rootContentAlphaAnimator =
            ObjectAnimator.ofFloat(binding.root, View.ALPHA, 0.3f, 1f)

        rootContentAnimatorSet.play(rootContentScaleXAnimator)
            .with(rootContentScaleYAnimator)
            .with(rootContentAlphaAnimator)
        rootContentAnimatorSet.duration = 240
        rootContentAnimatorSet.interpolator = LinearInterpolator()

        // The offset is set before the sequence starts, so the root scales in while it is already
        // 400 dp above its place and only moves during the second stage.
        binding.root.translationY = -(DensityUtils.dpToPx(400)).toFloat()
        val rootTopTranslationYAnimator = ValueAnimator.ofFloat(0f, 1f)
        rootTopTranslationYAnimator.addUpdateListener { onShowAnimationUpdate(rootTopTranslationYAnimator, it) }
        rootTopTranslationYAnimator.duration = 240

        animatorSet.playSequentially(rootContentAnimatorSet, rootTopTranslationYAnimator)

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.root.visibility = View.VISIBLE
            }
        })

        animators.add(animatorSet)

        animatorSet.interpolator = LinearInterpolator()

        animatorSet.start()
    }

    /**
     * Both parameters are the same animator. At a fraction of 0.25 the root sits at -0.75 × 400
     * dp, which is 300 dp above rest, and it reaches 0 when the fraction is 1.
     */
    private fun onShowAnimationUpdate(showAnimator: ValueAnimator, rootTopTranslationYAnimator: ValueAnimator) {
        binding.root.translationY = -(1 - showAnimator.animatedFraction) * DensityUtils.dpToPx(400)
    }


    /**
     * Scale pulses 1.0 → 1.1 → 1.0 every 1500 ms until cancelled. Only the latest animator is kept
     * in breatheAnimator, so a later call cancels the earlier one before replacing it.
     */
    private fun startBreatheAnimation(view: View) {
        // The old pulse is cancelled even when the dialog is no longer showing, so a call after
        // dismissal leaves no animator running.
        this.breatheAnimator?.cancel()
        if (!isShowing) return
        val breatheAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(FrameLayout.SCALE_X, 1.0f, 1.1f, 1.0f),
            PropertyValuesHolder.ofFloat(FrameLayout.SCALE_Y, 1.0f, 1.1f, 1.0f)
        )

        breatheAnimator.duration = 1500
        breatheAnimator.repeatCount = ValueAnimator.INFINITE
        breatheAnimator.interpolator = BreatheInterpolator()

        breatheAnimator.start()
        this.breatheAnimator = breatheAnimator
    }


    private fun playRewardVideo() {
        // A missing scene id is passed as an empty string. An empty position id stops here with a
        // toast and no ad request.
        val sceneId = mediaConfig.media_scene_id ?: ""

        val positionId = mediaConfig.media_mixed_position_id

        if (positionId.isEmpty()) {
            ToastUtils.toast("红包信息配置异常，请联系客服")

            return
        }

        // The helper lives in a shared holder, so any pending request from an earlier helper is
        // cancelled before a new helper replaces it.
        MixedMediaHolder.helper?.handleCancelMediaRequest()

        MixedMediaHolder.helper = MobMixedMediaLoaderHelper()

        // A failed request is only logged; the user gets no toast and the dialog keeps its current
        // state.
        MixedMediaHolder.helper
            ?.requestMixedMedia(activity, sceneId, positionId, true, requestFailed = { code, message ->
                LogHelper.error(logTag, "乐活混合类型广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
            }, requestComplete = ::playRewardVideoCompletedAdShowCallback)
    }


    private fun playRewardVideoCompletedAdShowCallback(
        playSuccess: Boolean, playAdSuccess: Boolean, extra: YouthMediaExtra?
    ) {
        // Only playSuccess decides whether the reward is requested. The extra media data is
        // converted to a string and sent with the request.
        if (playSuccess) {
            requestReward(ExtraConverter.convert(extra))
        } else {
            ToastUtils.showToast(R.string.play_reward_video_fail_award)
        }
    }

    private fun requestReward(extra: String) {
        // The request goes through applySchedulers before it runs, and its result reaches
        // onRewardResponse as the response interceptor.
        var observable = ApiService.getService().toGetReward2(rewardAction, extra = extra)
        observable = observable.compose(RxTransformers.applySchedulers())
        RequestExecutor.execute(observable, responseInterceptor = ::onRewardResponse)
    }


    private fun onRewardResponse(response: YouthResponse<HttpDialogRewardInfo?>) {
        // A response with null items throws here, before any view changes.
        val rewardInfo = response.items!!

        score = MoneyUtils.toInt(rewardInfo.score)

        // On any response after the first, this dialog is dismissed and the reward is shown in
        // BrowseRewardDialog. The lines below still run, but once isShowing is false,
        // startBreatheAnimation returns early.
        if (!firstResponse) {
            dismiss()

            val hongbao = rewardInfo.red_packet

            val rewardDialog = BrowseRewardDialog(
                activity, score.toString(), hongbao,
                showShareAvatar = true, showShareText = true, needAnim = true
            )

            rewardDialog.show()
        }

        firstResponse = false

        binding.dialogOpenContent.visibility = View.GONE
        binding.dialogOpenedContent.visibility = View.VISIBLE

        binding.rewardScoreText.text = rewardInfo.score

        startBreatheAnimation(binding.showRewardVideoAgain)
    }

    /**
     * Holds the only running pulse. startBreatheAnimation replaces it, and it is cancelled when
     * the window detaches so the infinite pulse does not outlive the window.
     */
    private var breatheAnimator: ValueAnimator? = null//呼吸动画

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        breatheAnimator?.cancel()
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun customStatusBar(view: View?) {
        // The content is laid out behind the status bar. On API 23 and up the status bar icons
        // also switch to the dark style, and both system bars are made transparent.
        view?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && view != null) {
            view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window?.navigationBarColor = android.graphics.Color.TRANSPARENT
        window?.statusBarColor = android.graphics.Color.TRANSPARENT
    }
}
