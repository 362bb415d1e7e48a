/*
 * Holder hands out the single instance. push first drops entries whose dialog is collected or not
 * showing, then adds the new one. Weak references keep this list from holding dialogs alive.
 */
package cn.callerio.news.window

import android.app.Dialog
import java.lang.ref.WeakReference

/** The dialogs shown, newest last (dismissed ones drop out). */
class DialogStack private constructor() {
    private val dialogs = ArrayList<WeakReference<Dialog>>()

    fun push(dialog: Dialog) {
        // A dialog pushed before show() is not showing yet, so the next push drops it.
        dialogs.removeAll { it.get()?.isShowing != true }
        dialogs.add(WeakReference(dialog))
    }

    object Holder {
        private val instance = DialogStack()

        @JvmStatic
        fun getInstance(): DialogStack = instance
    }
}
