/*
 * Shows a non-cancelable reward dialog for a completed task, then slides an amount notice down
 * from above the status bar. onCreate tracks the pop window with the reward score, blocks back and
 * outside-touch cancel, binds the layout and calls showTaskCompleted. That method fills the title,
 * score and button, plays a coin sound and, 500 ms later on the main thread, calls
 * showAmountNotice. showAmountNotice vibrates when the hardware allows, sets the HTML notice text
 * and animates the notice after the next layout pass. Only the close icon or the action button
 * dismisses.
 */
package cn.callerio.news.ui.newtask.reward

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import cn.callerio.news.R
import cn.callerio.news.basic.utils.immersionbar.StatusBarUtils
import cn.callerio.news.databinding.DialogReadWithdrawAwardBinding
import cn.callerio.news.extensions.dp
import cn.callerio.news.extensions.setOnSafeClickListener
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.AndroidSound
import cn.callerio.news.utils.StringUtils
import com.youth.mob.basic.helper.runMainThreadDelay

class WithdrawAwardDialog(
    activity: Activity,
    val commonReward: HttpDialogRewardInfo,
) : BaseMobMediaDialog(activity) {

    val binding by lazy { DialogReadWithdrawAwardBinding.inflate(activity.layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SensorPopWindowParam(
            pop_name = "watch_ad_video_receive_coin_pop",
            pop_desc = "看广告视频领金币弹窗",
            pop_params = commonReward.score,
        ).track()
        // With both flags false, back presses and outside taps do nothing, leaving close and
        // action as the only exits.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initDialog(binding.root)
        binding.close.setOnClickListener(this::onCloseClick)
        showTaskCompleted()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * 显示任务完成
     */
    fun showTaskCompleted(): Unit = binding.run {
        title.text = "任务完成 获得奖励"
        score.text = commonReward.score
        action.text = "开心收下"
        action.setOnSafeClickListener { v -> onActionClick(v) }
        AndroidSound.getInstance().play(R.raw.snd_pushs_coins)
        // The notice starts 500 ms after the coin sound, using the same score shown in the dialog.
        runMainThreadDelay(500) {
            showAmountNotice(commonReward.score)
        }
    }

    private fun onActionClick(v: View) {
        dismiss()
    }

    /**
     * 显示金额入账通知
     *
     * @param amount 金额数值
     */
    fun showAmountNotice(amount: String): Unit = binding.run {
        val vibrator =
            activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrates for 800 ms only on devices that report a vibrator.
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(800)
        }
        // For an amount of 0.3, the text reads 0.3元 in green followed by the account message.
        val text = "<font color='#13B546'>${amount}元</font>已入账小额现金账户"
        notificationText.text = StringUtils.fromHtmlSafe(text)
        // The notice stays hidden until animateNotification has moved it off-screen, so it never
        // flashes at its laid-out position.
        notification.isVisible = false
        //等待放置完成
        notification.post {
            animateNotification()
        }
    }

    /**
     * 通知栏动画
     */
    private fun animateNotification() = binding.run {
        val height = StatusBarUtils.getStatusBarHeight(activity)
        val margin = 84.dp
        // The start offset is the status bar height plus 84 dp, placing the notice fully above its
        // resting spot; a 24 px bar with 84.dp at 252 px gives -276.
        notification.translationY = -(height + margin).toFloat()
        notification.isVisible = true
        // Eleven evenly spaced keyframes over 6000 ms with a linear interpolator make ten 600 ms
        // segments: the notice slides in during the first 600 ms, rests at 0 for 4800 ms and
        // slides out in the last 600 ms.
        ObjectAnimator.ofFloat(
            notification, View.TRANSLATION_Y,
            -(height + margin).toFloat(),
            0f, 0f, 0f,
            0f, 0f, 0f,
            0f, 0f, 0f,
            -(height + margin).toFloat(),
        ).apply {
            repeatCount = 0
            duration = 6000
            interpolator = LinearInterpolator()
            start()
        }
    }

    companion object {

        fun open(activity: Activity, commonReward: HttpDialogRewardInfo) {
            // The dialog needs an Activity because the binding inflates from its layoutInflater.
            WithdrawAwardDialog(activity, commonReward).show()
        }

    }

}
