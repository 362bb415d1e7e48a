package cn.callerio.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical page of blocks whose lists scroll in it: it reports its lists' scrolling (the scrolled
 * list, its offset before and now, and the scroll state, 0 when it stops) and scrolls back to a block.
 */
class ScrollerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var listener: ((v: View, scrollY: Int, oldScrollY: Int, scrollState: Int) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setOnScrollListener(listener: (v: View, scrollY: Int, oldScrollY: Int, scrollState: Int) -> Unit) {
        this.listener = listener
    }

    /** Shows [target] at the top: every list other than it goes back to its start. */
    fun setScrollTarget(target: View?) {
        lists(this).filter { it !== target }.forEach { it.scrollToPosition(0) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        lists(this).forEach { list ->
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                private var oldY = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = report(recyclerView, newState)
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = report(recyclerView, recyclerView.scrollState)
                private fun report(recyclerView: RecyclerView, state: Int) {
                    val y = recyclerView.computeVerticalScrollOffset()
                    listener?.invoke(recyclerView, y, oldY, state)
                    oldY = y
                }
            })
        }
    }

    private fun lists(group: ViewGroup): List<RecyclerView> = (0 until group.childCount).map { group.getChildAt(it) }.flatMap {
        when (it) {
            is RecyclerView -> listOf(it)
            is ViewGroup -> lists(it)
            else -> emptyList()
        }
    }
}
