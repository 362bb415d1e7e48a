package cn.callerio.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A page frame: its own children are the content; it shows either a progress, the content or an error text. */
class FrameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val progress = ProgressBar(context)
    private val error = TextView(context).apply { text = "加载失败"; gravity = Gravity.CENTER }

    init {
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(error, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        progress.visibility = GONE
        error.visibility = GONE
    }

    var isProgressShown: Boolean
        get() = progress.visibility == VISIBLE
        set(value) = show(if (value) progress else null)

    var isContainerShown: Boolean
        get() = content().all { it.visibility == VISIBLE }
        set(value) = show(null, value)

    var isErrorShown: Boolean
        get() = error.visibility == VISIBLE
        set(value) = show(if (value) error else null)

    private fun content(): List<View> = (0 until childCount).map { getChildAt(it) }.filter { it !== progress && it !== error }

    private fun show(state: View?, contentShown: Boolean = state == null) {
        progress.visibility = if (state === progress) VISIBLE else GONE
        error.visibility = if (state === error) VISIBLE else GONE
        content().forEach { it.visibility = if (contentShown) VISIBLE else GONE }
    }
}
