package cn.callerio.news.view.recyclerview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Space of [divider] px between a list's rows, and [start]/[end] px before the first and after the last; made with a
 * colour, the space between the rows of a vertical list is drawn as a line of that colour.
 */
class DividerListItemDecoration(private val divider: Int, private val start: Int, private val end: Int) : RecyclerView.ItemDecoration() {

    @ColorRes
    private var colorRes = 0
    private val paint = Paint()

    constructor(height: Int, @ColorRes colorRes: Int) : this(height, 0, 0) {
        this.colorRes = colorRes
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val before = if (position == 0) start else 0
        val after = if (position == last) end else divider
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, 0, after, 0)
        } else {
            outRect.set(0, before, 0, after)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (colorRes == 0) return
        paint.color = ContextCompat.getColor(parent.context, colorRes)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) >= last) continue
            c.drawRect(parent.paddingLeft.toFloat(), child.bottom.toFloat(), (parent.width - parent.paddingRight).toFloat(),
                (child.bottom + divider).toFloat(), paint)
        }
    }
}
