/*
 * Builds a 48dp-high title bar by stacking three children in a FrameLayout: a back icon at the
 * start, the title centred, and a 1px grey divider on one edge. setTitle and setBackListener feed
 * the title and the icon; setDivideGravity hides the divider or moves it between the top and
 * bottom edges and asks for a new layout.
 */
package cn.callerio.news.basic.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.basic.utils.DensityUtils

/** A page's title bar: a back button, the title in the middle, and a divider line. */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val back = ImageView(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        scaleType = ImageView.ScaleType.CENTER
    }
    private val title = TextView(context).apply {
        setTextColor(Color.BLACK)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
    }
    private val divider = View(context).apply { setBackgroundColor(Color.parseColor("#FFEEEEEE")) }

    init {
        val height = DensityUtils.dp2px(48f)
        minimumHeight = height
        // Width and height both equal the bar height, so the back icon's touch area is a 48dp
        // square.
        addView(back, LayoutParams(height, height, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(divider, LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM))
    }

    fun setTitle(text: CharSequence?) {
        title.text = text
    }

    fun setBackListener(listener: (View) -> Unit) {
        back.setOnClickListener { listener(it) }
    }

    /** Where the divider line runs: Gravity.TOP or Gravity.BOTTOM; 0 takes it away. */
    fun setDivideGravity(gravity: Int) {
        // Any value but 0 shows the divider, and only a full TOP bit picks the top edge:
        // Gravity.BOTTOM or Gravity.CENTER (0x11 & 0x30 = 0x10) both give the bottom.
        divider.visibility = if (gravity == 0) View.GONE else View.VISIBLE
        (divider.layoutParams as LayoutParams).gravity = if (gravity and Gravity.TOP == Gravity.TOP) Gravity.TOP else Gravity.BOTTOM
        divider.requestLayout()
    }
}
