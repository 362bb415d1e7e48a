/*
 * getItemOffsets reserves the drawable's intrinsic height below each row that isn't skipped, and
 * onDraw paints the drawable into that space, across the row's width. Until setDrawable is called,
 * no space is reserved and nothing is drawn.
 */
package cn.callerio.news.view.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A divider under each row (orientation 1: vertical list), except under rows of the [skipTypes] view types. */
class DividerItemDecoration(context: Context, private val orientation: Int, private val skipTypes: Set<Int>) : RecyclerView.ItemDecoration() {

    private var drawable: Drawable? = null

    fun setDrawable(drawable: Drawable) {
        this.drawable = drawable
    }

    private fun skips(view: View, parent: RecyclerView): Boolean {
        // A view with no holder counts as skipped, so it gets no space and no divider.
        val holder = parent.getChildViewHolder(view) ?: return true
        return holder.itemViewType in skipTypes
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        // A negative intrinsic height, as a drawable with no size of its own reports (-1), becomes
        // 0.
        if (!skips(view, parent)) outRect.bottom = d.intrinsicHeight.coerceAtLeast(0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (skips(child, parent)) continue
            // The divider starts at the row's bottom, inside the space getItemOffsets reserved;
            // onDraw paints before the rows, so they draw over it.
            val top = child.bottom
            d.setBounds(child.left, top, child.right, top + d.intrinsicHeight.coerceAtLeast(0))
            d.draw(c)
        }
    }
}
