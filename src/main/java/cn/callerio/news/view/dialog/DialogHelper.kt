package cn.callerio.news.view.dialog

import android.app.Activity
import android.app.Dialog

/**
 * The dialogs waiting for the main screen: a page that can't show its dialog now queues it here, and
 * the main screen's popups ([cn.callerio.news.ui.homearticle.helper.HomePopupHelper]) show them in turn.
 */
object DialogHelper {

    private val queue = ArrayDeque<(Activity) -> Dialog?>()

    @JvmStatic
    fun add(factory: (Activity) -> Dialog?) {
        synchronized(queue) { queue.addLast(factory) }
    }

    @JvmStatic
    fun poll(): ((Activity) -> Dialog?)? = synchronized(queue) { queue.removeFirstOrNull() }

    @JvmStatic
    fun isEmpty(): Boolean = synchronized(queue) { queue.isEmpty() }

    /** Drops every queued dialog (they belong to the user before a new login). */
    @JvmStatic
    fun clearAll() {
        synchronized(queue) { queue.clear() }
    }
}
