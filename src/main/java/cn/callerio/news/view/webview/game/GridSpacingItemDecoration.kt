/*
 * Items before headerNum get no offsets. Each cell's column comes from its position modulo
 * spanCount, and its left and right offsets are split so every cell gives up the same width and
 * each gap between columns is spacing.
 */
package cn.callerio.news.view.webview.game

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps of [spacing] px between the cells of a [spanCount]-column grid; the first [headerNum] items have none. */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val headerNum: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) - headerNum
        if (position < 0) return
        val column = position % spanCount
        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1, 2 get left/right 30/10, 20/20, 10/30:
            // 40 px per cell and 30 px gaps.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            // The first row gets space above; every row gets space below.
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            // With spanCount 3 and spacing 30, columns 0, 1, 2 get left/right 0/20, 10/10, 20/0:
            // 20 px per cell, 30 px gaps and none at the edges.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // Each row but the first gets space above it.
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
