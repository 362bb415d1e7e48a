package cn.callerio.news.ui.home.dailywithdraw.popup

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.extensions.formatScore
import cn.callerio.news.model.RedWithDrawAlipayUser
import cn.callerio.news.ui.redwithdraw.dialog.RedWithdrawPopupHelper
import cn.callerio.news.ui.redwithdraw.listener.RedWithdrawListener

/**
 * The Alipay withdraw popup: its title, the account it goes to, and a confirm that sends the withdraw
 * through [RedWithdrawPopupHelper]; once it is made, the success dialog shows (and the listener hears it).
 */
class WithdrawPopupBuilder private constructor(
    private val activity: Activity,
    private val listener: RedWithdrawListener,
    private val score: String,
    private val withDrawType: String?,
) {
    private var title: String? = null
    private var user: RedWithDrawAlipayUser? = null

    fun setTitle(title: String) = apply { this.title = title }

    fun setUser(user: RedWithDrawAlipayUser) = apply { this.user = user }

    fun show(): AlertDialog = AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage("提现${formatScore(score)}到支付宝" + (user?.account?.let { "($it)" } ?: ""))
        .setPositiveButton("确认提现") { _, _ ->
            RedWithdrawPopupHelper.create(activity, listener).withdraw(score, withDrawType) { DailyWithdrawSuccessDialog(activity, score, false).show() }
        }
        .setNegativeButton("取消", null)
        .show()

    companion object {
        @JvmStatic
        fun create(activity: Activity, listener: RedWithdrawListener, score: String, withDrawType: String?) =
            WithdrawPopupBuilder(activity, listener, score, withDrawType)
    }
}
