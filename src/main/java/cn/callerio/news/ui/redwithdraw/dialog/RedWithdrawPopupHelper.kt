package cn.callerio.news.ui.redwithdraw.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.R
import cn.callerio.news.apppkg.MoneyUtils
import cn.callerio.news.extensions.formatScore
import cn.callerio.news.network.RewardObserver
import cn.callerio.news.network.RxTransformers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.redwithdraw.listener.RedWithdrawListener
import cn.callerio.news.utils.ToastUtils

/**
 * The red-packet withdraw to the bound Alipay account: [show] asks for a confirm (texts from the listener's
 * dialog info, else the defaults), then [withdraw] sends it (draw_type 2, Alipay) and, once the server
 * accepts it, runs the caller's block and [RedWithdrawListener.onSuccess].
 */
class RedWithdrawPopupHelper private constructor(private val activity: Activity, private val listener: RedWithdrawListener) {

    fun show(score: String?, withDrawType: String?, onSuccess: () -> Unit) {
        val info = listener.getDialogInfo()
        AlertDialog.Builder(activity)
            .setTitle(info?.title ?: "提现到支付宝")
            .setMessage(info?.content ?: "确认提现${formatScore(score)}到支付宝账户")
            .setPositiveButton("确认提现") { _, _ -> withdraw(score, withDrawType, onSuccess) }
            .setNegativeButton("取消", null)
            .show()
    }

    fun withdraw(score: String?, withDrawType: String?, onSuccess: () -> Unit) {
        ApiService.getService().withDrawRedPacket(MoneyUtils.toInt(score), MoneyUtils.toInt(withDrawType), "", ALIPAY)
            .compose(RxTransformers.applySchedulers())
            .subscribe(RewardObserver({
                onSuccess()
                listener.onSuccess()
            }, { e -> ToastUtils.showToast(e.message ?: activity.getString(R.string.service_error_msg)) }))
    }

    companion object {
        const val ALIPAY = 2

        @JvmStatic
        fun create(activity: Activity, listener: RedWithdrawListener) = RedWithdrawPopupHelper(activity, listener)
    }
}
