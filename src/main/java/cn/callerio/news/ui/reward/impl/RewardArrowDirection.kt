package cn.callerio.news.ui.reward.impl

import android.view.View

/** Which side a tips bubble's arrow is on: a bubble in the right half of its parent points left, at what it tells of. */
object RewardArrowDirection {
    fun isLeft(view: View): Boolean {
        val parentWidth = (view.parent as? View)?.width ?: return false
        return view.left + view.width / 2 >= parentWidth / 2
    }
}
