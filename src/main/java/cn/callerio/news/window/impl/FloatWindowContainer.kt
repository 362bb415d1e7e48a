package cn.callerio.news.window.impl

import android.content.Context
import android.graphics.Rect
import android.widget.FrameLayout

/**
 * The layer over an activity's content that holds its float windows. Each window's [LayoutParams]
 * places it: given the container's size and its safe area, it answers a [Position].
 */
class FloatWindowContainer(context: Context) : FrameLayout(context) {

    /** Where a window goes: [x] from the left edge (from the right edge when [fromEnd]), [y] from the top. */
    class Position(val x: Int, val y: Int, val fromEnd: Boolean)

    class LayoutParams(
        width: Int,
        height: Int,
        val position: (containerWidth: Int, containerHeight: Int, safeArea: Rect) -> Position
    ) : FrameLayout.LayoutParams(width, height)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val safeArea = Rect(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val params = child.layoutParams as? LayoutParams ?: continue
            val position = params.position(width, height, safeArea)
            val x = if (position.fromEnd) width - position.x - child.measuredWidth else position.x
            child.layout(x, position.y, x + child.measuredWidth, position.y + child.measuredHeight)
        }
    }
}
