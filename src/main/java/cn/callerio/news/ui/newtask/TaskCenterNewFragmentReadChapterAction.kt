/*
 * Ends the read-chapter guide by hiding its layout, the shared mask and the hand, then simulates a
 * tap on the task row's action button through the binding it was given.
 */
package cn.callerio.news.ui.newtask

import android.view.View
import cn.callerio.news.databinding.ItemTaskCenterDailyReadChapterTaskBinding

/**
 * 阅读小说 点击章节
 */
internal class TaskCenterNewFragmentReadChapterAction(
    private val fragment: TaskCenterNewFragment,
    private val readChapterTaskBinding: ItemTaskCenterDailyReadChapterTaskBinding
) : () -> Unit {
    override fun invoke() {
        fragment.binding.readChapterGuideLayout.visibility = View.GONE
        fragment.binding.guideMaskView.visibility = View.GONE
        fragment.binding.guideHand.visibility = View.GONE
        // performClick runs the button's own click listener, so the guide leads into the same flow
        // as a real tap.
        readChapterTaskBinding.actionButton.performClick()
    }
}
