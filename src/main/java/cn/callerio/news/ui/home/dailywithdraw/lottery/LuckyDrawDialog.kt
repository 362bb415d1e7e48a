/*
 * Shows a daily-withdraw lottery wheel whose winning slot comes from the LotteryConfig before the
 * user spins, then asks the server to grant that prize. A press on the draw button starts the
 * wheel for logged-in users and opens the login flow for everyone else. When the wheel stops, a
 * delayed Runnable sets the view status to 1 and sends the reward request. Success closes this
 * dialog and opens the result dialog, while failure sets the status back to 0 and shows a toast.
 * The pending Runnable is kept in a field so that detaching the window can remove it.
 */
package cn.callerio.news.ui.home.dailywithdraw.lottery

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.utils.ThreadUtils
import cn.callerio.news.databinding.DialogDailyWithdrawLuckPanBinding
import cn.callerio.news.model.LotteryConfig
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.RewardObserver
import cn.callerio.news.network.RxTransformers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsTracker
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.home.dailywithdraw.popup.DailyWithdrawLotteryResultDialog
import cn.callerio.news.ui.homearticle.helper.LoginHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil

class LuckyDrawDialog(
    context: Context,
    private val lotteryConfig: LotteryConfig,
    val isInWithdrawPage: Boolean
) : BaseDialog(context) {

    /**
     * The binding is inflated from the dialog's layoutInflater on first access, and the getter
     * below only forwards to it.
     */
    private val bindingLazy by lazy {
        DialogDailyWithdrawLuckPanBinding.inflate(layoutInflater)
    }
    private val binding get() = bindingLazy

    /**
     * Holds the Runnable posted when the wheel stops, so onDetachedFromWindow can remove it. It
     * stays null if the wheel never finishes.
     */
    private var endCallback: Runnable? = null
    /**
     * Kept so the first press of the draw button can stop the hand guide. The same animator is
     * also in the animators list.
     */
    private var guideAnimator: ValueAnimator? = null

    /**
     * This page name is shared by the exposure event and every element-click event.
     */
    private val pageName: String = "day_lottery_pop"

    override fun isShowing(): Boolean {
        return isShow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        setOnDismissListener { }
        binding.close.setOnClickListener { closeDialog() }
        val lotteryDrawView = binding.luckyDrawView
        lotteryDrawView.setLotteryItems(lotteryConfig.lotteryItems)
        // The outcome is fixed here from config, so the spin only animates a result that is
        // already decided.
        lotteryDrawView.setLuckIndex(lotteryConfig.luckyInfo.index)
        lotteryDrawView.setOnLotteryEnd {
            // The 400 ms delay lets the stopped wheel stay visible before the status changes to 1
            // and the request goes out.
            endCallback = Runnable {
                lotteryDrawView.setLotteryStatus(1)
                sendRewardRequest()
            }
            ThreadUtils.postDelayed(endCallback, 400L)
        }
        //抽奖前隐藏手势
        binding.luckyDrawView.setOnDrawPreClick {
            binding.luckyDrawHand.visibility = View.GONE
        }
        binding.drawButton.setOnClickListener {
            // The guide is cancelled on every press, including presses that lead to login instead
            // of a draw.
            guideAnimator?.cancel()
            if (MyApp.isLogin()) {
                binding.luckyDrawView.onDrawClick.click()
                trackElementClick(
                    elementId = "day_lottery_open_button",
                    elementName = "点击抽奖"
                )
            } else {
                // Only cancellation is handled in this callback, so this code does not start a
                // draw after a successful login.
                LoginHelper.login(activity, object : AbLoginCallBack() {
                    override fun onCancel() {
                        super.onCancel()
                        // The toast appears only if the user is still logged out when the login
                        // flow is cancelled.
                        if (!UserUtil.isLogin()) {
                            ToastUtils.showCustomTips("请先完成登录 <br/>再享受提现特权哦～")
                        }
                    }
                })
            }
        }
        //按钮高光旋转
        animators.add(
            AnimUtils.rotationAnimated(
                binding.drawButtonLight,
                9000
            )
        )
        //按钮手势动画
        animators += AnimUtils.showGuideHeadAnim(
            binding.luckyDrawHand,
            12,
            true
        ).also { guideAnimator = it }
    }

    //向服务端请求设置抽奖结果
    private fun sendRewardRequest() {
        // The score and rewardAction both come from the same luckyInfo that fixed the wheel's
        // index.
        ApiService.getService()
            .sendSmallVideoRewardAction(lotteryConfig.luckyInfo.score, lotteryConfig.luckyInfo.rewardAction)
            .compose(RxTransformers.applySchedulers())
            .subscribe(
                RewardObserver(
                    {
                        // This dialog is dismissed before the result dialog is built, and the
                        // result dialog uses the activity as its context.
                        dismiss()
                        DailyWithdrawLotteryResultDialog(
                            context = activity,
                            luckyInfo = lotteryConfig.luckyInfo,
                            alipayStatus = lotteryConfig.alipayStatus,
                            isInWithdrawPage = isInWithdrawPage
                        ).show()
                    },
                    { error ->
                        binding.luckyDrawView.setLotteryStatus(0)
                        // Server-side errors show their own message, and any other error shows the
                        // generic service string.
                        if (error is YouthResponseException) {
                            ToastUtils.showToast(error.message)
                        } else {
                            ToastUtils.showToast(R.string.service_error_msg)
                        }
                    }
                )
            )
    }


    override fun isSingleIns(): Boolean {
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the Runnable stops a wheel that ends near dismissal from sending the reward
        // request after the window is gone.
        endCallback?.let { ThreadUtils.remove(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 弹窗曝光
        SensorsTracker.track(
            param = SensorPopWindowParam(
                0,
                pop_desc = "每日提现抽奖弹窗",
                pop_name = pageName,
                pop_type = "1",
                pop_tab = "任务"
            )
        )
    }

    private fun trackElementClick(elementId: String, elementName: String) {
        SensorsTracker.track(
            param = SensorPopWindowElementClickParam(
                0,
                pageName = pageName,
                elementId = elementId,
                elementName = elementName
            )
        )
    }

    private fun closeDialog() {
        // The dialog is dismissed first, and the close click is tracked afterwards.
        dismiss()
        trackElementClick(
            elementId = "day_lottery_close_button",
            elementName = "弹窗关闭"
        )
    }

}
