/*
 * Builds a settings row in code: a black 15sp title that takes all width left over and a grey 13sp
 * status text on the right, laid out horizontally at least 52dp high with 16dp side padding. The
 * title is read once from android:text when the row is built; the status text changes only through
 * setStatusText.
 */
package cn.callerio.news.basic.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.basic.utils.DensityUtils

/** A settings row: its title (android:text) on the left, a status text on the right. */
class SettingItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val title = TextView(context).apply {
        setTextColor(Color.BLACK)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
    }
    private val status = TextView(context).apply {
        setTextColor(Color.GRAY)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = DensityUtils.dp2px(52f)
        val padding = DensityUtils.dp2px(16f)
        setPadding(padding, 0, padding, 0)
        // The attribute array holds one attribute, so index 0 is android:text; the TypedArray is
        // recycled right after that read.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply {
            title.text = getText(0)
            recycle()
        }
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(status, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setStatusText(text: String?) {
        status.text = text
    }
}
