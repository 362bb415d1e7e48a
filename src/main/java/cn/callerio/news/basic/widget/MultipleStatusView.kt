package cn.callerio.news.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The container of a list that shows its loading, empty, error or content state. It starts in the
 * loading state (the list is being loaded); the empty and error views are the retry views: a tap
 * shows loading again and calls the listener of [setOnErrorClickListener].
 */
open class MultipleStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var status = STATUS_LOADING
    private var retryListener: ((View) -> Unit)? = null
    private val loadingView by lazy { ProgressBar(context) }
    private val emptyView by lazy { retryView("暂无任务，点击重试") }
    private val errorView by lazy { retryView("加载失败，点击重试") }
    private val ownViews get() = listOf(loadingView, emptyView, errorView)

    private fun retryView(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setOnClickListener { view ->
            showLoading()
            retryListener?.invoke(view)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        ownViews.forEach { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        show(status)
    }

    fun isLoading(): Boolean = status == STATUS_LOADING

    fun getViewStatus(): Int = status

    fun showLoading() = show(STATUS_LOADING)

    fun showEmpty() = show(STATUS_EMPTY)

    fun showError() = show(STATUS_ERROR)

    fun showContent() = show(STATUS_CONTENT)

    fun setOnErrorClickListener(listener: (View) -> Unit) {
        retryListener = listener
    }

    private fun show(newStatus: Int) {
        status = newStatus
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val own = when (child) {
                loadingView -> STATUS_LOADING
                emptyView -> STATUS_EMPTY
                errorView -> STATUS_ERROR
                else -> STATUS_CONTENT
            }
            child.visibility = if (own == newStatus) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val STATUS_CONTENT = 0
        const val STATUS_LOADING = 1
        const val STATUS_EMPTY = 2
        const val STATUS_ERROR = 3
    }
}
