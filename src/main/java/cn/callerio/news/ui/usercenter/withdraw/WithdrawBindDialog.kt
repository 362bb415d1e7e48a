package cn.callerio.news.ui.usercenter.withdraw

import android.app.Activity
import android.app.AlertDialog

/** Tells that the withdraw account is not bound; [action] (the button) starts the binding. */
class WithdrawBindDialog(
    private val activity: Activity,
    private val title: String,
    private val message: String,
    private val button: String,
    private val action: () -> Unit
) {

    fun show(): AlertDialog = AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(button) { _, _ -> action() }
        .setNegativeButton("取消", null)
        .show()
}
