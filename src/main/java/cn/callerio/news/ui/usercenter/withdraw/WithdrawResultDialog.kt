/*
 * Shows the outcome of a withdrawal from a RedPacketWithdrawNotice and routes the user onward from
 * it. The notice action decides the type (1 for "type_withdraw_already", otherwise 2), whether the
 * task-center button is visible, and the continue button's text and target. Each click reports an
 * event tagged with type through SensorsTracker, and attaching the window reports a show event.
 */
package cn.callerio.news.ui.usercenter.withdraw

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import cn.callerio.news.databinding.DialogWithdrawResultBinding
import cn.callerio.news.model.RedPacketWithdrawNotice
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsTracker
import cn.callerio.news.ui.homearticle.dialog.BaseBottomDialog
import cn.callerio.news.utils.StringUtils

class WithdrawResultDialog(
    context: Context,
    val notice: RedPacketWithdrawNotice,
    val isRed: Boolean,
    val btnClick: (Boolean) -> Unit
) : BaseBottomDialog(context) {

    /**
     * Starts as 1 but is reassigned by the init block, which runs after this initializer; it is
     * only read as a string tag for tracking.
     */
    var type: Int = 1
        private set
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        initDialog(view)

        binding.imageClose.setOnClickListener(::onCloseClick)
        binding.textGoTaskCenter.setOnClickListener(::onEarnClick)

        binding.textGoTaskCenter.isVisible = notice.action == "type_withdraw_already"

        // For an already-made withdrawal, isRed true gives 去体验金币提现 and false gives 去体验红包提现; every
        // other action gets the fixed earn-first text.
        binding.textContinue.text = if (notice.action == "type_withdraw_already") {
            "去体验${if (isRed) "金币" else "红包"}提现"
        } else {
            "先赚钱 再来提现"
        }

        binding.textTitle.text = notice.title
        binding.textMessage.text = StringUtils.fromHtml(notice.msg)
        binding.textContinue.setOnClickListener(::onContinueClick)
    }

    private fun onCloseClick(view: View) {
        SensorsTracker.track(
            "withdraw_result_pop",
            "withdraw_result_close_icon",
            "弹窗关闭",
            type.toString()
        )
        dismiss()
    }

    private fun onEarnClick(view: View) {
        SensorsTracker.track(
            "withdraw_result_pop",
            "withdraw_result_earning_button",
            "继续赚钱",
            type.toString()
        )
        // When the dialog's context is not an Activity, the top activity is used instead.
        NavHelper.toTaskCenter((context as? Activity) ?: com.blankj.utilcode.util.ActivityUtils.getTopActivity())
        dismiss()
    }

    /**
     * Logs the button's current text as the label. It then passes isRed back to the caller when
     * the withdrawal already happened, or otherwise opens the notice through NavHelper, and it
     * dismisses in both cases.
     */
    private fun onContinueClick(view: View) {
        SensorsTracker.track(
            "withdraw_result_pop",
            "withdraw_result_continue_button",
            binding.textContinue.text?.toString(),
            type.toString()
        )
        if (notice.action == "type_withdraw_already") {
            btnClick(isRed)
        }else{
            NavHelper.open((context as? Activity) ?: com.blankj.utilcode.util.ActivityUtils.getTopActivity(), notice)
        }
        dismiss()
    }

    val binding: DialogWithdrawResultBinding by lazy {
        DialogWithdrawResultBinding.inflate(layoutInflater)
    }

    init {
        type = if (notice.action == "type_withdraw_already") 1 else 2
    }

    /**
     * Runs on each attach to a window, so the show event is tracked per display rather than per
     * construction.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        SensorsTracker.trackShow(
            "withdraw_result_pop",
            "提现结果弹窗",
            type.toString()
        )
    }
}
