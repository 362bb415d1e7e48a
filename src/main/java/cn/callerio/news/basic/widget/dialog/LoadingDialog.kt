/*
 * Shows a dialog that cannot be cancelled, with a spinner above a message line. The message view
 * exists from construction, so show(text) can set its text before show() runs onCreate, which puts
 * it into the vertical layout given to initDialog; create is the static entry for Java callers.
 */
package cn.callerio.news.basic.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import cn.callerio.news.basic.base.BaseDialog

/** A "please wait" dialog with a spinner and a message, over a request. */
class LoadingDialog(activity: Activity) : BaseDialog(activity) {

    private val message = TextView(activity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        initDialog(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ProgressBar(context))
            addView(message)
        })
    }

    fun show(text: String) {
        message.text = text
        show()
    }

    companion object LoadingDialogFactory {
        @JvmStatic
        fun create(activity: Activity): LoadingDialog = LoadingDialog(activity)
    }
}
