/*
 * Closes the cash guide by hiding its layout, the shared mask and the hand, then triggers the
 * second header icon's click and finally clears guideShown.
 */
package cn.callerio.news.ui.newtask

import android.view.View

/**
 * 现金click
 */
internal class TaskCenterNewFragmentCashHideAction(
    private val fragment: TaskCenterNewFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.cashGuideLayout.visibility = View.GONE
        fragment.binding.guideMaskView.visibility = View.GONE
        fragment.binding.guideHand.visibility = View.GONE
        fragment.clickSecondHeaderIcon()
        fragment.guideShown = false
    }
}
