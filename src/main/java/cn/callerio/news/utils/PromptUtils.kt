package cn.callerio.news.utils

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** Plain confirm prompts. */
object PromptUtils {

    /** A message with a cancel and an OK button; [onOk] runs on OK. */
    @JvmStatic
    fun showMessage(context: Context, @StringRes message: Int, @StringRes cancel: Int, @StringRes ok: Int, onOk: DialogInterface.OnClickListener?): AlertDialog =
        AlertDialog.Builder(context)
            .setMessage(message)
            .setNegativeButton(cancel, null)
            .setPositiveButton(ok, onOk)
            .show()
}
