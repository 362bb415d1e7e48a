/*
 * Shows a withdrawal-task dialog for a NewWithDrawItem that back presses and outside taps cannot
 * cancel. onCreate tracks the popup, inflates the lazy binding, fills it through refreshContent
 * and then wires the three clickable views. refreshContent turns the task's money and experience
 * figures into two step texts, a tip whose remaining-experience number is colored, and a
 * percentage progress bar. Every click dismisses the dialog. The underlined experience text also
 * opens the withdraw page with the user's experience read from UserUtil, not from the task.
 */
package cn.callerio.news.ui.newtask.reward

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.utils.SpannableBuilder
import cn.callerio.news.databinding.DialogWithDrawExpBinding
import cn.callerio.news.model.NewWithDrawItem
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.usercenter.withdraw.WithdrawPageLauncher
import cn.callerio.news.utils.UserUtil

/**
 * 提现任务弹窗
 */
class NewTaskWithDrawDialog(context: Activity, private val task: NewWithDrawItem) :
    BaseMobMediaDialog(context) {

    private val binding by lazy {
        DialogWithDrawExpBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SensorPopWindowParam(null, "withdraw_task_pop", "提现任务弹窗", "").track()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initDialog(binding.root)
        refreshContent()
        binding.userExpText.apply {
            // ORs the underline flag into the existing paint flags so the text's other flags stay
            // set.
            paint.flags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(::onUserExpClick)
        }
        binding.closeBtn.setOnClickListener(::onCloseClick)
        binding.confirmBtn.setOnClickListener(::onConfirmClick)
    }

    /**
     * 点击经验值
     */
    private fun onUserExpClick(view: View) {
        dismiss()
        WithdrawPageLauncher.open(activity, UserUtil.getUser().user_exp.toString())
    }

    /**
     * 关闭
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 点击确认
     */
    private fun onConfirmClick(view: View) {
        dismissDialog()
    }

    /**
     * 关闭弹窗
     */
    private fun dismissDialog() {
        dismiss()
    }

    fun refreshContent() {
        //金额
        binding.moneyText.text = task.money.toString()
        //第一步 余额达到多少
        binding.stepOneText.text = "第一步：余额达到${task.money}元"
        //第二步 经验值达到多少
        binding.stepTwoText.text = "第二步：经验值达到${task.total_exp}"
        binding.expTipText.text = "我的经验值6000，还差14000"
        // A null user_exp counts as 0 and a null or zero total_exp as 1, so there is always a
        // divisor.
        val userExp = task.user_exp ?: 0
        val levelUpExp = (task.total_exp ?: 1).coerceAtLeast(1)
        binding.expTipText.text = SpannableBuilder().apply {
            append("我的经验值$userExp,还差")
            // The remaining amount is added as its own span, so only that number is drawn in the
            // red color.
            invoke((levelUpExp - userExp).toString()) {
                color(0xFFE02020)
            }
        }
        // Integer percentage: a userExp of 6000 against a levelUpExp of 20000 gives 600000 / 20000
        // = 30.
        binding.expProgress.setProgress1(userExp * 100 / levelUpExp)
    }

    companion object {

        /**
         * Builds the dialog, shows it and returns the shown instance to the caller.
         */
        fun show(activity: Activity, task: NewWithDrawItem): NewTaskWithDrawDialog {
            return NewTaskWithDrawDialog(activity, task).apply {
                show()
            }
        }
    }
}
