/*
 * Shows a dialog that cannot be cancelled, built from a BonusComplete.VideoAd. It fills its labels
 * from the ad's fields and plays a Lottie animation whose intro reveals the labels frame by frame
 * and then loops frames 65 to 136. How the buttons are wired depends on videoAd.type. For "2",
 * every button goes through showMixedMedia. Otherwise "receive" and "close" dismiss the dialog and
 * call claimReward, and only the main button goes through showMixedMedia. A successful media
 * reward leads to reportReward; a failed one rewires close to claimReward. Both claim paths update
 * the red packet and open a BrowseRewardDialog.
 */
package cn.callerio.news.ui.reward.bonustoast

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.LinearInterpolator
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.ext.toSafeFloat
import cn.callerio.news.basic.ext.toSafeInt
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.basic.utils.ColorUtils
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.basic.utils.ExtraConverter
import cn.callerio.news.basic.utils.HtmlTextUtils
import cn.callerio.news.databinding.DialogNewTaskQuickenWithdrawBinding
import cn.callerio.news.extensions.onClick
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.splash.helper.RedPacketUpdater
import cn.callerio.news.ui.taskcenter.dialog.BrowseRewardDialog
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.ToastUtils
import java.io.BufferedReader
import java.io.InputStreamReader

class RewardDialog(context: Context, private val videoAd: BonusComplete.VideoAd) :
    BaseMobMediaDialog(context) {
    /**
     * Inflated on first access, which is initDialog(binding.root) in onCreate; every later view
     * lookup uses this same instance.
     */
    private val binding:DialogNewTaskQuickenWithdrawBinding by lazy {
        DialogNewTaskQuickenWithdrawBinding.inflate(layoutInflater)
    }
    private val lottieJson: String by lazy {
        // the animation json is stored on a single line
        val reader = BufferedReader(InputStreamReader(this@RewardDialog.context.resources.openRawResource(R.raw.lot_new_task_splash)))
        // Only the first line is read, so the resource must keep the whole JSON on one line. It is
        // read lazily, once per dialog instance, when onCreate first uses it.
        val json = reader.readLine()
        reader.close()
        json
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SensorPopWindowParam(
            pop_name = "user_quicken_rewardVideo_withdrawal_pop",
            pop_desc = "加速提现激励视频弹窗",
        ).track()

        initDialog(binding.root)
        // With both flags off, back and outside touches do nothing, so this class closes the
        // dialog only through the explicit dismiss() calls in its handlers.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initNotificationBar(binding.notification)
        insertMediaSceneConfig(videoAd.media_with_scene_config)
        //上报媒体流场景曝光
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(videoAd.media_with_scene_config)
        // Converted once here and passed unchanged to every showMixedMedia call below.
        val needMoney = toSafeFloat(videoAd.need_red)
        val balanceLimit = toSafeInt(videoAd.withdraw_red)
        // Swaps a placeholder label inside the animation JSON for the real score. For example,
        // base_score 500 yields "直接领取500金币". If the placeholder is absent, replace returns the
        // JSON unchanged.
        var newTaskJson = lottieJson.replace("直接领取1234567890金币", "直接领取${videoAd.base_score}金币")
//修改 领取${videoAd.base_score} 为下划线
        val text = "直接领取${videoAd.base_score}"
        // The span covers the whole string, so with base_score 500 the text "直接领取500" is
        // underlined from index 0 to 7.
        val underlinedLabel = SpannableString(text)
        underlinedLabel.setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
//设置内容
        binding.receive.text = underlinedLabel

        binding.text1.typeface = FontsUtils.getJDTypeface()
        binding.text2.typeface = FontsUtils.getJDTypeface()
        // 修改标题对应的数值
        binding.needRedText.text = "${videoAd.need_red}"
        binding.text1.text = "${videoAd.base_score}"
        binding.text2.text = "${videoAd.high_score}"
        binding.multipleText.text = "${videoAd.multiple}"
        binding.text4.text = "约${videoAd.high_money}元"

        // The cache key is the hash of the substituted JSON, so different scores usually get
        // separate cached compositions and the same score reuses one.
        binding.lottieView.setAnimationFromJson(newTaskJson, newTaskJson.hashCode().toString())
        binding.lottieView.playAnimation()

        // Runs on every frame update. text1 appears from frame 12 and the remaining labels from
        // frame 24, and before that they are GONE. The loop range 65 to 136 stays above 24, so
        // once looping starts all labels stay visible.
        binding.lottieView.addAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener {
            binding.text1.visibility = if (binding.lottieView.frame >= 12) View.VISIBLE else View.GONE
            binding.titleLayout.visibility = if (binding.lottieView.frame >= 24) View.VISIBLE else View.GONE
            binding.text2.visibility = if (binding.lottieView.frame >= 24) View.VISIBLE else View.GONE
            binding.text3Layout.visibility = if (binding.lottieView.frame >= 24) View.VISIBLE else View.GONE
            binding.text4.visibility = if (binding.lottieView.frame >= 24) View.VISIBLE else View.GONE
        })
        if (MyApp.isDebug()) {
            // Returning false leaves the long press unconsumed, so the close click handler may
            // still run when the finger lifts.
            binding.close.setOnLongClickListener {
                dismiss()
                false
            }
        }

        when(videoAd.type) {
            "2" -> {
                binding.lottieView.setRepeatCount(-1)
                binding.lottieView.setMinAndMaxFrame(65, 136)
                binding.lottieView.playAnimation()
                binding.close.onClick {
                    SensorElementClickParam(
                        pop_window_id = "user_quicken_rewardVideo_withdrawal_pop",
                        element_id = "user_quicken_rewardVideo_withdrawal_close",
                        element_name = "关闭广告加速弹窗",
                        is_android_mixed = "1"
                    ).track()

                    showMixedMedia(needMoney,balanceLimit)


                }

                binding.receive.onClick {
                    SensorElementClickParam(
                        pop_window_id = "user_quicken_rewardVideo_withdrawal_pop",
                        element_id = "user_quicken_rewardVideo_receive_receive",
                        element_name = "直接领取",
                        is_android_mixed = "1"
                    ).track()

                    showMixedMedia(needMoney,balanceLimit)

                }
                binding.button.onClick {
                    SensorElementClickParam(
                        pop_window_id = "user_quicken_rewardVideo_withdrawal_pop",
                        element_id = "user_quicken_rewardVideo_receive_now",
                        element_name = "立即领取",
                        is_android_mixed = "1"
                    ).track()
                    showMixedMedia(needMoney,balanceLimit)
                }

            }
            else -> {
                // For every type other than "2", receive and close track is_android_mixed "0",
                // dismiss, and claim the base reward directly. Only the main button requests
                // media.
                binding.receive.onClick {
                    SensorElementClickParam(
                        pop_window_id = "user_quicken_rewardVideo_withdrawal_pop",
                        element_id = "user_quicken_rewardVideo_receive_receive",
                        element_name = "直接领取",
                        is_android_mixed = "0"
                    ).track()
                    dismiss()
                    claimReward()
                }
                binding.close.onClick {
                    SensorElementClickParam(
                        pop_window_id = "user_quicken_rewardVideo_withdrawal_pop",
                        element_id = "user_quicken_rewardVideo_withdrawal_close",
                        element_name = "关闭广告加速弹窗",
                        is_android_mixed = "0"
                    ).track()
                    dismiss()
                    claimReward()
                }

                binding.button.onClick {
                    SensorElementClickParam(
                        pop_window_id = "user_quicken_rewardVideo_withdrawal_pop",
                        element_id = "user_quicken_rewardVideo_receive_now",
                        element_name = "立即领取",
                        is_android_mixed = "0"
                    ).track()
                    showMixedMedia(needMoney,balanceLimit)

                }
                // Waits for the one-shot intro to end, then switches to the infinite loop.
                // Removing the listener first keeps a later end event from restarting the loop
                // setup.
                binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.lottieView.removeAnimatorListener(this)
                        //循环播放65-136帧
                        binding.lottieView.setRepeatCount(-1)
                        binding.lottieView.setMinAndMaxFrame(65, 136)
                        binding.lottieView.playAnimation()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}
                })
            }
        }

        initUserInfo()
    }

    /**
     * Resolves the "Mixed" scene and position ids from the scene config and reports a click before
     * requesting media. A request failure, or a reward callback with success false, rebinds close
     * to track is_android_mixed "2", dismiss, and fall back to claimReward. This means that for
     * type "2", the next press of close claims the base reward instead of requesting media again.
     * On success the dialog dismisses and the media extra is forwarded to reportReward.
     */
    private fun showMixedMedia(needMoney: Float, balanceLimit: Int) {
        val positionScene = positionSceneId(videoAd.media_with_scene_config, "Mixed")
        val positionId = mixedMediaPositionId(videoAd.media_with_scene_config)
        //上报媒体流场景点击
        ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", videoAd.media_with_scene_config)
        requestMobMixedMedia(positionScene, positionId, true,
            requestFailedCallback = { _, _ ->
                binding.close.onClick {
                    SensorElementClickParam(
                        pop_window_id = "user_quicken_rewardVideo_withdrawal_pop",
                        element_id = "user_quicken_rewardVideo_withdrawal_close",
                        element_name = "关闭广告加速弹窗",
                        is_android_mixed = "2"
                    ).track()
                    dismiss()
                    claimReward()
                }
            }, rewardCallback = { success, _, extra ->
                if (success) {
                    dismiss()
                    reportReward(extra)
                } else {
                    binding.close.onClick {
                        SensorElementClickParam(
                            pop_window_id = "user_quicken_rewardVideo_withdrawal_pop",
                            element_id = "user_quicken_rewardVideo_withdrawal_close",
                            element_name = "关闭广告加速弹窗",
                            is_android_mixed = "2"
                        ).track()
                        dismiss()
                        claimReward()
                    }
                }
            })
    }

    /**
     * Claims with flag "0" and no media extra. On success the red packet is set to the user's
     * current score plus the returned score, so 1000 plus 50 gives 1050. A BrowseRewardDialog then
     * shows the gained and total scores. On error the message is shown as a toast.
     */
    private fun claimReward() {
        ApiService.getService().toGetReward2(videoAd.reward_action, "0").execute(
            onSuccess = {
                RedPacketUpdater.update(null, toSafeInt(MyApp.getUser().score) + toSafeInt(it.items?.score))
                BrowseRewardDialog(
                    activity,
                    toSafeInt(it.items?.score),
                    toSafeInt(it.items?.total_score)
                ).show()
            },
            onError = {
                ToastUtils.showToast(it.message)
            }
        )
    }

    /**
     * Sends "1" or "2" for those ad types and "0" for any other, together with the converted media
     * extra. Success and error are handled the same way as in claimReward.
     */
    private fun reportReward(extra: YouthMediaExtra?) {
        ApiService.getService().toGetReward2(
            videoAd.reward_action,
            when (videoAd.type) {
                "1" -> "1"
                "2" -> "2"
                else -> "0"
            },
            extra = ExtraConverter.convert(extra)
        ).execute(
            onSuccess = {
                RedPacketUpdater.update(null, toSafeInt(MyApp.getUser().score) + toSafeInt(it.items?.score))
                BrowseRewardDialog(
                    activity,
                    toSafeInt(it.items?.score),
                    toSafeInt(it.items?.total_score)
                ).show()
            },
            onError = {
                ToastUtils.showToast(it.message)
            }
        )
    }

    /**
     * The notification starts INVISIBLE so it never flashes at its laid-out position. post defers
     * the work until after layout, when measuredHeight is known.
     */
    private fun initUserInfo() {
        ImageLoader.getInstance().loadImage(binding.avatar,videoAd.head_avatar)
        binding.notificationMessage.text = HtmlTextUtils.toHtmlText(videoAd.head_message)
        binding.notification.apply {
            visibility = View.INVISIBLE
            post {
                // Shifts the bar fully above the screen. For example, a height of 150, a status
                // bar of 72 and dp(4) of 12 give an offset of 234.
                val offset = binding.notification.measuredHeight.toFloat() + ColorUtils.statusBarHeight() + DensityUtils.dp(4)
                binding.notification.translationY = -offset
                binding.notification.visibility = View.VISIBLE
                // Twelve evenly spaced keyframes over 6000 ms with linear timing make 11 steps of
                // about 545 ms each. The bar slides in during the first step, holds at 0 for nine
                // steps (about 4.9 s), and slides back out during the last step.
                val anim = ObjectAnimator.ofFloat(binding.notification, View.TRANSLATION_Y, -offset,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,-offset)
                anim.repeatCount = 0
                anim.duration = 6 * 1000
                anim.interpolator = LinearInterpolator()
                anim.start()
                animators.add(anim)
            }
        }
    }

    override fun isSingleIns(): Boolean = true


    companion object {

        /**
         * Builds and shows the dialog in one call; onCreate runs during this first show. The
         * instance is returned so the caller can keep it or dismiss it.
         */
        fun show(context: Context,videoAd: BonusComplete.VideoAd): RewardDialog {
            val dialog = RewardDialog(context,videoAd)
            dialog.show()
            return dialog
        }
    }
}
