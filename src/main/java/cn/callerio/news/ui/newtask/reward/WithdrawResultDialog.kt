/*
 * Shows the outcome of a withdrawal, with the title and message parsed from HTML and an optional
 * navigation button described by result.button. Back presses and outside taps cannot cancel the
 * dialog. It closes only through the confirm button, which just dismisses, or the navigate button,
 * which dismisses and then opens the button's target through NavHelper.
 */
package cn.callerio.news.ui.newtask.reward

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import cn.callerio.news.databinding.DialogWithDrawNewTaskBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.StringUtils

/**
 * 提现任务弹窗
 */
class WithdrawResultDialog(context: Activity, var result: WithDrawRedPacketResult) : BaseMobMediaDialog(context) {

    private val binding by lazy {
        DialogWithDrawNewTaskBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SensorPopWindowParam(null, "withdraw_task_pop", "提现任务弹窗", "").track()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initDialog(binding.root)
        refreshContent()
        binding.confirmBtn.setOnClickListener { onConfirmClick(it) }
        binding.navigateBtn.setOnClickListener { onNavigateClick(it) }
    }

    /**
     * 点击确认
     */
    private fun onConfirmClick(view: View) {
        dismiss()
    }

    /**
     * 点击跳转
     */
    private fun onNavigateClick(view: View) {
        dismissAndNavigate()
    }

    /**
     * 关闭弹窗并跳转按钮配置的页面
     */
    private fun dismissAndNavigate() {
        dismiss()
        val button = result.button
        // Navigates only when the button's action passes isNotNullOrEmpty; with a null button the
        // check receives null.
        if (button?.action.isNotNullOrEmpty) {
            NavHelper.navigate(activity, result.button)
        }
    }

    fun refreshContent() {
        binding.titleText.text = StringUtils.fromHtmlSafe(result.title)
        binding.messageText.text = StringUtils.fromHtmlSafe(result.message)
        // Falls back to an empty string when there is no button or no title.
        binding.navigateText.text = result.button?.title?.toString() ?: ""
        // The reward-video icon shows only when the button carries a youthMediaConfig.
        binding.playRewardVideoIcon.isVisible = result.button?.youthMediaConfig != null
    }
}
