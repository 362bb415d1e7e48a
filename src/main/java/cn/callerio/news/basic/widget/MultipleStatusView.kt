package cn.callerio.news.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import cn.callerio.news.R

/**
 * The container of a list that shows its loading, empty, error or content state. Its children from the
 * layout are the content; it starts in the loading state (the list is being loaded). The empty and error
 * views are retry views: a tap shows loading again and calls the listener of [setOnErrorClickListener].
 */
open class MultipleStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var status = STATUS_LOADING
    private val statusViews = HashMap<Int, View>()
    private var onErrorClick: OnClickListener? = null
    private var onEmptyClick: OnClickListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        show(status)
    }

    fun showLoading() = show(STATUS_LOADING)

    /** [emptyText], when given, replaces the empty view's text. */
    @JvmOverloads
    fun showEmpty(emptyText: String? = null) {
        show(STATUS_EMPTY)
        emptyText?.let { (statusViews[STATUS_EMPTY] as TextView).text = it }
    }

    fun showError() = show(STATUS_ERROR)

    fun showContent() = show(STATUS_CONTENT)

    fun isContent(): Boolean = status == STATUS_CONTENT

    fun isLoading(): Boolean = status == STATUS_LOADING

    fun getViewStatus(): Int = status

    fun setOnErrorClickListener(listener: OnClickListener?) {
        onErrorClick = listener
    }

    /** The error view's listener (a failed load: no network). */
    fun setOnNoNetworkClickListener(listener: OnClickListener?) = setOnErrorClickListener(listener)

    /** The empty view's own listener; without one the empty view calls the error view's. */
    fun setOnEmptyClickListener(listener: OnClickListener?) {
        onEmptyClick = listener
    }

    private fun show(newStatus: Int) {
        status = newStatus
        val shown = if (newStatus == STATUS_CONTENT) null else statusViews.getOrPut(newStatus) { makeStatusView(newStatus) }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val isStatusView = statusViews.containsValue(child)
            child.visibility = if ((isStatusView && child === shown) || (!isStatusView && shown == null)) VISIBLE else GONE
        }
    }

    private fun makeStatusView(status: Int): View {
        val view = if (status == STATUS_LOADING) ProgressBar(context) else TextView(context).apply {
            setText(if (status == STATUS_EMPTY) R.string.status_empty else R.string.status_error)
            gravity = Gravity.CENTER
            setOnClickListener {
                showLoading()
                (if (status == STATUS_EMPTY) onEmptyClick ?: onErrorClick else onErrorClick)?.onClick(it)
            }
        }
        view.id = when (status) {
            STATUS_LOADING -> R.id.status_loading_view
            STATUS_EMPTY -> R.id.status_empty_view
            else -> R.id.status_error_view
        }
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        return view
    }

    companion object {
        const val STATUS_CONTENT = 0
        const val STATUS_LOADING = 1
        const val STATUS_EMPTY = 2
        const val STATUS_ERROR = 3
    }
}
