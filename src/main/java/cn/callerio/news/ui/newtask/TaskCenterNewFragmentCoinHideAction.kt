/*
 * Closes the coin guide: it clears guideShown first, hides the coin layout, the shared mask and
 * the hand, then triggers the first header icon's click.
 */
package cn.callerio.news.ui.newtask

import android.view.View

/**
 * 金币click
 */
internal class TaskCenterNewFragmentCoinHideAction(
    private val fragment: TaskCenterNewFragment
) : () -> Unit {
    override fun invoke() {
        fragment.guideShown = false
        fragment.binding.coinGuideLayout.visibility = View.GONE
        fragment.binding.guideMaskView.visibility = View.GONE
        fragment.binding.guideHand.visibility = View.GONE
        fragment.clickFirstHeaderIcon()
    }
}
