/*
 * Forwards every scroll change to at most one listener; a new listener replaces the old one, and
 * null stops the reports.
 */
package cn.callerio.news.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** A ScrollView that reports its scroll offsets to one listener. */
class StickyScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    interface ScrollListener {
        fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
    }

    private var scrollListener: ScrollListener? = null

    fun setOnScrollListener(listener: ScrollListener?) {
        scrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // The ScrollView's own handling runs first, then the listener sees the new and old
        // offsets.
        super.onScrollChanged(l, t, oldl, oldt)
        scrollListener?.onScrollChanged(l, t, oldl, oldt)
    }
}
