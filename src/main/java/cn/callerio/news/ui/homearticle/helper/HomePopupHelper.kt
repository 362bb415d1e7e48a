package cn.callerio.news.ui.homearticle.helper

import android.app.Activity
import android.app.Dialog
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.view.dialog.DialogHelper

/** The main screen's popups: the queued dialogs ([DialogHelper]) shown one at a time, none over a splash. */
class HomePopupHelper private constructor(private val activity: Activity) {

    private var popup: Dialog? = null

    /** One of the queued popups is on screen. */
    val isPopupShowing: Boolean
        get() = popup?.isShowing == true

    /** One of the app's dialogs is on screen over the main screen. */
    val isDialogShowing: Boolean
        get() = BaseDialog.showingDialogs().any { it.isShowing && it.activity === activity }

    /** Shows the next queued popup, unless one is up, a splash covers the screen or the page is going. */
    fun showPopups() {
        if (isPopupShowing || isDialogShowing || SplashHelper.isShowBlocked()) return
        if (activity.isFinishing || activity.isDestroyed) return
        while (true) {
            val dialog = DialogHelper.poll()?.invoke(activity) ?: if (DialogHelper.isEmpty()) return else continue
            popup = dialog
            dialog.setOnDismissListener {
                popup = null
                showPopups()
            }
            dialog.show()
            return
        }
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity) = HomePopupHelper(activity)
    }
}
