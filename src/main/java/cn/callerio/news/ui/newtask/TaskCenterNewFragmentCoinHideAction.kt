package cn.callerio.news.ui.newtask

import android.view.View
import cn.callerio.news.basic.ext.show

/**
 * 金币click
 */
private class TaskCenterNewFragmentCoinHideAction(
    private val fragment: TaskCenterNewFragment
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared first, so it is already false when the header click runs.
        fragment.isGuideShow = false
        fragment.binding.coinGuideLayout.visibility = View.GONE
        fragment.binding.guideMaskView.visibility = View.GONE
        fragment.binding.guideMaskView.show()
        fragment.clickFirstHeaderIcon()
    }
}
