/*
 * from() makes a builder for one activity; showLoading creates and shows a new dialog, and dismiss
 * closes it and forgets it.
 */
package cn.callerio.news.view.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/** A plain loading prompt over [activity]. */
class LoadingDialogBuilder private constructor(private val activity: Activity) {

    private var dialog: Dialog? = null

    fun showLoading(): LoadingDialogBuilder {
        // Nothing is shown while the activity is finishing.
        if (!activity.isFinishing) dialog = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            show()
        }
        return this
    }

    fun dismiss() {
        // Only a dialog still showing is dismissed; with none shown, this does nothing.
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    companion object {
        @JvmStatic
        fun from(activity: Activity) = LoadingDialogBuilder(activity)
    }
}
