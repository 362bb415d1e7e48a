/*
 * Tab clicks are wired once, after inflation, so only children present then respond. A click only
 * reports to the listener; selectedIndex changes only through selectTab, so a click alone leaves
 * the selection as it was.
 */
package cn.callerio.news.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row of tabs (its children, 1-based): a tap reports (tab, last tab) to the listener; selectTab marks one selected. */
class TabsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface TabSelectListener {
        fun onSelect(index: Int, lastIndex: Int)
    }

    private var selectListener: TabSelectListener? = null

    var selectedIndex = 0
        private set

    fun setOnSelectListener(listener: TabSelectListener?) {
        selectListener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            getChildAt(i).setOnClickListener {
                // Tapping the selected tab reports nothing; before any selectTab, selectedIndex 0
                // matches no tab, so the first tap on tab 1 reports (1, 0).
                if (i + 1 != selectedIndex) selectListener?.onSelect(i + 1, selectedIndex)
            }
        }
    }

    fun selectTab(index: Int, listener: ((Int) -> Unit)? = null) {
        selectedIndex = index
        // Child i is tab i + 1, so an index of 0 or past the last tab leaves no tab selected.
        for (i in 0 until childCount) getChildAt(i).isSelected = i + 1 == index
        listener?.invoke(index)
    }
}
