/*
 * One TextView laid over the frame's children stands for every state other than content. show()
 * records the state, attaches the text view if it isn't attached yet, shows or hides it, sets its
 * message and raises it above the content. A tap on it goes to the listener chosen by the current
 * viewStatus, so each state change also changes which listener, if any, answers a tap.
 */
package cn.callerio.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.R

/**
 * A content view with a loading, empty, error and no-network state drawn over it; the empty and no-network
 * (and error) states take a tap to retry.
 */
class MultipleStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object {
        const val STATUS_CONTENT = 0
        const val STATUS_LOADING = 1
        const val STATUS_EMPTY = 2
        const val STATUS_ERROR = 3
        const val STATUS_NO_NETWORK = 4
    }

    var viewStatus = STATUS_CONTENT
        private set

    private var onEmptyClick: OnClickListener? = null
    private var onNoNetworkClick: OnClickListener? = null

    val statusText: TextView = TextView(context).apply {
        gravity = Gravity.CENTER
        visibility = View.GONE
        // In the content and loading states a tap does nothing; error and no-network fall back to
        // the empty listener when no no-network listener is set.
        setOnClickListener { v ->
            when (viewStatus) {
                STATUS_EMPTY -> onEmptyClick?.onClick(v)
                STATUS_ERROR, STATUS_NO_NETWORK -> (onNoNetworkClick ?: onEmptyClick)?.onClick(v)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs only for a view inflated from XML; the text view is added after the XML children,
        // so it starts out on top of them.
        addView(statusText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnEmptyClickListener(listener: OnClickListener?) {
        onEmptyClick = listener
    }

    fun setOnNoNetworkClickListener(listener: OnClickListener?) {
        onNoNetworkClick = listener
    }

    /** A state other than the content is showing. */
    fun isStatusShown(): Boolean = viewStatus != STATUS_CONTENT

    fun showContent() = show(STATUS_CONTENT, 0)

    fun showLoading() = show(STATUS_LOADING, R.string.feed_loading)

    fun showEmpty() = show(STATUS_EMPTY, R.string.feed_empty)

    fun showError() = show(STATUS_ERROR, R.string.feed_error)

    fun showNoNetwork() = show(STATUS_NO_NETWORK, R.string.no_network_info)

    private fun show(status: Int, text: Int) {
        viewStatus = status
        // Covers a view built in code, where onFinishInflate never runs; the parent check stops a
        // second addView of an attached view, which would throw.
        if (statusText.parent == null) addView(statusText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        statusText.visibility = if (status == STATUS_CONTENT) View.GONE else View.VISIBLE
        // A text of 0, as from showContent, leaves the old message in place while the view is
        // hidden.
        if (text != 0) statusText.setText(text)
        // Keeps children added after the status text from drawing over it.
        statusText.bringToFront()
    }
}
