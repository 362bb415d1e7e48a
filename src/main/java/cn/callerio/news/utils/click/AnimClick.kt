package cn.callerio.news.utils.click

import android.view.View
import cn.callerio.news.utils.NClick

/** A click with a short press-in animation of the view; fast repeat taps are dropped. */
class AnimClick {

    fun setClick(view: View, block: () -> Unit) {
        view.setOnClickListener {
            if (NClick.isFastClick(it)) return@setOnClickListener
            it.animate().cancel()
            it.scaleX = 0.92f
            it.scaleY = 0.92f
            it.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
            block()
        }
    }
}
