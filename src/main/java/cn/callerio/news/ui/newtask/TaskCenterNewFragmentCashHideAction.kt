package cn.callerio.news.ui.newtask

import android.view.View
import cn.callerio.news.basic.ext.show

/**
 * 现金click
 */
private class TaskCenterNewFragmentCashHideAction(
    private val fragment: TaskCenterNewFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.cashGuideLayout.visibility = View.GONE
        fragment.binding.guideMaskView.visibility = View.GONE
        fragment.binding.guideMaskView.show()
        fragment.clickSecondHeaderIcon()
        // Unlike the coin action, the flag is cleared after the header click, not before.
        fragment.isGuideShow = false
    }
}
