/*
 * Shows the prize from a lucky draw, using the type field of an HttpDialogRewardInfo. Coin types
 * show the score, and their button only closes the dialog. Cash types play a sound, slide a top
 * notification in and out, and show a guiding hand, and their button opens the withdraw page. Any
 * other type shows a toast and dismisses itself once the view has posted. The dialog ignores back
 * presses and outside touches, so only its own buttons close it. It is opened through show2, which
 * skips showing while the splash is visible or when the context is null.
 */
package cn.callerio.news.ui.home.dailywithdraw.lottery

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.basic.utils.ColorUtils
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.basic.utils.HtmlTextUtils
import cn.callerio.news.databinding.DialogLotteryRewardScoreBinding
import cn.callerio.news.extensions.onClick
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.utils.AndroidSound
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

class LuckyRewardDialog(
    context: Context,
    private val itemModel: TaskCenterItemInfo,
    private val resultModel: HttpDialogRewardInfo
) : BaseDialog(context) {

    /**
     * Inflated from the constructor's context rather than the dialog's own inflater.
     */
    private val bindingLazy: DialogLotteryRewardScoreBinding by lazy {
        DialogLotteryRewardScoreBinding.inflate(LayoutInflater.from(context))
    }

    private val binding get() = bindingLazy

    /**
     * This is set only on the cash path, inside the posted block of showRedPacketNotice.
     */
    private var hideAnimator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        val rootView = binding.notification
        // The notification bar is set up for every type, but only the cash path fills it and
        // animates it.
        initNotificationBar(rootView)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The type is matched against two-item arrays. For example, "score_large" takes the coin
        // branch, "mini_two" takes the cash branch, and any other value, including an empty one,
        // falls to else.
        when (resultModel.type) {
            in arrayOf("score_small", "score_large") -> {
                SensorPopWindowParam(null, "be_lucky_draw_winning_coin_pop", "幸运抽中金币弹窗").track()
                ImageLoader.getInstance().load(binding.content, "http://res.media.example/app-res/img_1721821985996.webp")
                // The score string is shown exactly as the server sent it.
                binding.rewardAmount.text = resultModel.score
                binding.rewardUnit.text = "金币"
                binding.rewardDesc.text = HtmlTextUtils.fromHtml("金币已存入账户")
                binding.button.text = "开心收下"
                binding.button.setBackgroundResource(R.drawable.bg_common_btn)
                binding.button.onClick {
                    SensorElementClickParam(
                        "be_lucky_draw_winning_coin_pop",
                        "be_lucky_draw_winning_coin_receive",
                        "开心收下"
                    ).track()
                    dismiss()
                }
                binding.close.onClick {
                    dismiss()
                }
            }

            in arrayOf("mini_one", "mini_two") -> {
                SensorPopWindowParam(null, "be_lucky_draw_winning_cash_pop", "幸运抽中现金弹窗").track()
                // The same red_packet value feeds both the notification text and the amount shown
                // below.
                showRedPacketNotice(resultModel.red_packet)
                binding.hand.visibility = View.VISIBLE
                // This guide animator is not stored in a field in this file.
                AnimUtils.showGuideHeadAnim(binding.hand, 10, true)

                ImageLoader.getInstance().load(binding.content, "http://res.media.example/app-res/img_1721821995148.webp")
                binding.rewardAmount.text = resultModel.red_packet
                binding.rewardUnit.text = "元"
                binding.rewardDesc.text = HtmlTextUtils.fromHtml("现金提现<font color='#FF4D3F'>已到账</font>, 可提现到微信")
                binding.button.text = "去提现"
                binding.button.setBackgroundResource(R.drawable.bg_common_btn_green)
                binding.button.onClick {
                    SensorElementClickParam(
                        "be_lucky_draw_winning_cash_pop",
                        "be_lucky_draw_winning_cash_withdraw",
                        "去提现"
                    ).track()
                    // The withdraw-guide flag is cleared before navigating to the withdraw page,
                    // and the dialog closes afterwards.
                    YouthSpUtils.IS_SHOW_WITHDRAW_GUIDE.set(false)
                    NavHelper.openWithdrawPage(activity)
                    dismiss()
                }
                binding.close.onClick {
                    dismiss()
                }
            }

            else -> {
                // The unknown type is included in the toast text.
                ToastUtils.showToast("领取失败(${resultModel.type})")
                // Posted: a dismiss inside onCreate, before the dialog is showing, does nothing.
                binding.root.post { dismiss() }
            }
        }
    }


    private fun showRedPacketNotice(money: String) {
        AndroidSound.getInstance().play()
        val stringBuilder = StringBuilder()
        stringBuilder.append("<font color='#FF4D3F'>${money}元</font>收款成功,可提现至微信")
        binding.notificationText.textSize = 17f
        binding.notificationText.text = HtmlTextUtils.fromHtml(stringBuilder.toString())

        val rootView = binding.notification
        // INVISIBLE rather than GONE keeps the bar in layout, so measuredHeight is valid inside
        // the posted block.
        rootView.visibility = View.INVISIBLE
        // A tap on the notification runs the button's listener, so on this path it opens the
        // withdraw page and dismisses the dialog.
        rootView.onClick {
            binding.button.callOnClick()
        }
        // 顶部通知栏滑入，停留5秒后滑出
        binding.notification.post {
            // The offset also covers the status bar plus 4 dp so the bar starts fully off screen.
            // For example, a 60 px bar with a 72 px status bar and 12 px for 4 dp gives an offset
            // of -144.
            val rootViewHeight = rootView.measuredHeight + ColorUtils.getStatusBarHeight() + DensityUtils.dp2px(4)
            val startOffset: Float = -rootViewHeight.toFloat()
            val endOffset: Float = 0f
            // The offset is applied before making the bar visible, so it never flashes at its
            // final position.
            rootView.translationY = startOffset
            rootView.visibility = View.VISIBLE
            val animator = ObjectAnimator.ofFloat(binding.notification, View.TRANSLATION_Y, startOffset, endOffset)
            animator.duration = 500
            animator.interpolator = LinearInterpolator()
            // The hide animation reverses the slide-in, moving the bar from 0 back to the
            // off-screen offset.
            val hideAnimator = ObjectAnimator.ofFloat(binding.notification, View.TRANSLATION_Y, endOffset, startOffset)
            this.hideAnimator = hideAnimator
            hideAnimator.duration = 500
            hideAnimator.interpolator = LinearInterpolator()
            hideAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // The listener removes itself once the hide animation has finished.
                    hideAnimator.removeListener(this)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.start()

            // The delay is 5000 + 500 = 5500 ms from the start of the slide-in, so the bar rests
            // for 5 seconds after it arrives.
            binding.root.postDelayed({
                hideAnimator.start()
            }, 5000 + animator.duration)
        }
    }

    companion object {

        /**
         * Returns without showing anything while the splash is visible or when the context is
         * null.
         */
        fun show2(context: Context?, itemModel: TaskCenterItemInfo, resultModel: HttpDialogRewardInfo) {
            if (SplashHelper.isSplashShowing()) {
                return
            }
            if (context == null) return
            // The task-center refresh event is posted before the dialog is built, whatever the
            // reward type.
            EventBus.getInstance().post(TaskCenterRewardRefreshEvent())
            LuckyRewardDialog(context, itemModel, resultModel).show()
        }
    }
}
