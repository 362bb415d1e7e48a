/*
 * Shows a dialog telling a new user that a red-packet amount was credited, with a close icon and a
 * tap-anywhere continue action. onCreate binds the layout, hides the notification strip, sets the
 * texts and schedules a pointing-hand animation 500 ms later through showRunnable. dismiss cancels
 * that animator and removes the pending runnable. A show event is tracked when the window
 * attaches, and a click event is tracked after continue dismisses. The companion open wires an
 * optional dismiss callback, shows the dialog and marks it as shown in YouthSpUtils.
 */
package cn.callerio.news.ui.newtask.reward

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import cn.callerio.news.databinding.DialogHomeRedSecondBinding
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.SensorsTracker
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

class NewUserRedPacketDialog(context: Context) : BaseMobMediaDialog(context) {

    private val binding by lazy { DialogHomeRedSecondBinding.inflate(layoutInflater) }
    /**
     * Holds the running guide animation so dismiss can cancel it; it is null before the delayed
     * start and after dismiss.
     */
    var animator: ValueAnimator? = null
    private val showRunnable = Runnable { startGuideAnim() }

    private fun startGuideAnim() {
        // The runnable fires 500 ms after onCreate, so the host activity may already be finishing;
        // the animation is skipped then.
        if (activity.isFinishing) return
        binding.handImage.isVisible = true
        animator = AnimUtils.showGuideHeadAnim(binding.handImage, 15, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // 隐藏通知区域
        hideNotification()
        // 设置按钮文字
        binding.homeRedButton.text = "继续看文章领20元"
        binding.closeIcon.setOnClickListener(this::onCloseClick)
        // The close icon has its own listener, so tapping it dismisses without tracking; a tap
        // anywhere else on the root dismisses and tracks continue.
        binding.root.setOnClickListener(this::onContinueClick)
        binding.handImage.postDelayed(showRunnable, 500)
        // 设置红包金额
        binding.homeRedNumText.setText(SplashHelper.getConfig().loginRedPack?.login_money ?: "2.8")
        binding.homeRedDesc.setText("汇率受每日广告收益影响浮动")
    }

    /**
     * 关闭按钮点击事件
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 点击弹窗继续阅读
     */
    private fun onContinueClick(v: View) {
        dismiss()
        trackContinueClick()
    }

    /**
     * 隐藏通知区域
     */
    private fun hideNotification() {
        binding.notification.isVisible = false
    }

    override fun dismiss() {
        super.dismiss()
        animator?.cancel()
        animator = null
        // removeCallbacks covers a dismiss inside the 500 ms window, before any animator exists,
        // so the hand cannot appear on a closed dialog.
        binding.handImage.removeCallbacks(showRunnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The show event is tied to window attach, not onCreate, so it fires each time the
        // dialog's window attaches.
        trackShow()
    }

    // ====================== 埋点方法 ======================

    /**
     * 弹窗展示埋点
     */
    private fun trackShow() {
        SensorsTracker.trackPopShow(
            "new_user_88_red_packet_entry_pop",
            "新手8.8元红包入账弹窗",
            "1"
        )
    }

    /**
     * 继续阅读文章领20元点击埋点
     */
    private fun trackContinueClick() {
        SensorsTracker.trackElementClick(
            "new_user_88_red_packet_entry_pop",
            "new_user_88_rp_continue_read",
            "继续阅读文章领20元"
        )
    }

    companion object {

        /**
         * 打开首页红包弹窗
         */
        fun open(activity: Activity, function: (() -> Unit)?) =
            NewUserRedPacketDialog(activity).run {
                // The listener is set before show, so every dismiss path, close or continue, runs
                // the callback; a null function makes it a no-op.
                setOnDismissListener { function?.invoke() }
                show()
                // 标记已显示
                YouthSpUtils.NEW_TASK_HOME_RED_DIALOG.value = true
            }
    }
}
