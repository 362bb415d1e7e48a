package cn.callerio.news.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The container of a list that shows its loading, empty, error or content state. */
open class MultipleStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The state shown: one of [STATUS_LOADING], [STATUS_CONTENT], [STATUS_EMPTY]. */
    var viewStatus = STATUS_CONTENT
        private set

    private val statusView by lazy {
        android.widget.TextView(context).apply { gravity = android.view.Gravity.CENTER }
            .also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    }

    fun showLoading() = show(STATUS_LOADING, "加载中...")

    fun showContent() = show(STATUS_CONTENT, null)

    fun showEmpty(emptyText: String? = null) = show(STATUS_EMPTY, emptyText ?: "暂无数据")

    private fun show(status: Int, text: String?) {
        viewStatus = status
        statusView.text = text
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if ((child === statusView) == (status != STATUS_CONTENT)) VISIBLE else GONE
        }
    }

    companion object {
        const val STATUS_CONTENT = 0
        const val STATUS_LOADING = 1
        const val STATUS_EMPTY = 2
    }
}
