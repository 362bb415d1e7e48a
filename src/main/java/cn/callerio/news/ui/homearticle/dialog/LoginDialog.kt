package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.service.point.sensors.SensorsTracker

/** Asks a logged-out user to log in: [ok] leads to the login page, [cancel] closes it. */
object LoginDialog {

    @JvmStatic
    fun show(activity: Activity, cancelable: Boolean, ok: () -> Unit, cancel: () -> Unit, from: String, position: String): AlertDialog {
        SensorsTracker.trackShow(from, "登录提示弹窗", position)
        return AlertDialog.Builder(activity)
            .setMessage("登录后才能提现哦")
            .setCancelable(cancelable)
            .setPositiveButton("去登录") { _, _ -> ok() }
            .setNegativeButton("取消") { _, _ -> cancel() }
            .show()
    }
}
