package cn.callerio.news.ui.redwithdraw.listener

import cn.callerio.news.ui.redwithdraw.dialog.RedWithdrawDialogInfo

/** Hears a red-packet withdraw: [onSuccess] once it is done; [getDialogInfo] the popup's texts (null: the defaults). */
interface RedWithdrawListener {
    fun onSuccess()
    fun getDialogInfo(): RedWithdrawDialogInfo?
}
