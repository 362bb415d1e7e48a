package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import cn.callerio.news.R

/** Asks the user to agree to the user agreement and the privacy policy; only agreeing runs the action. */
object PrivacyConfirmDialog {

    @JvmStatic
    fun showDialog(activity: Activity, onAgree: () -> Unit) {
        if (activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.privacy_confirm_title)
            .setMessage(R.string.privacy_confirm_message)
            .setPositiveButton(R.string.privacy_confirm_agree) { _, _ -> onAgree() }
            .setNegativeButton(R.string.privacy_confirm_disagree, null)
            .show()
    }
}
