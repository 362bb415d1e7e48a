/*
 * A text badge that counts a TimerComBean's seconds down over an activity. show resets the count
 * and title, adds the view to the content frame at the right edge, centred vertically, and starts
 * ticking. The tick runnable, posted on the view itself, lowers the count once a second and posts
 * itself again until zero. onPause and onDestroy remove it and onResume posts it again; onDestroy
 * also detaches the view.
 */
package cn.callerio.news.ui.reward.impl

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import cn.callerio.news.basic.ext.detach
import cn.callerio.news.ui.reward.bean.TimerComBean

/** The timed task's countdown, shown over the target screen; it counts only while the screen is resumed. */
class TimerComTaskView(context: Context) : AppCompatTextView(context) {

    var remainSeconds = 0
        private set
    private var title: String = ""
    private val tick = object : Runnable {
        override fun run() {
            if (remainSeconds <= 0) return
            remainSeconds--
            render()
            if (remainSeconds > 0) postDelayed(this, 1000)
        }
    }

    init {
        setTextColor(Color.WHITE)
        setBackgroundColor(0xCC333333.toInt())
        gravity = Gravity.CENTER
    }

    fun show(activity: Activity, bean: TimerComBean?) {
        bean ?: return
        remainSeconds = bean.time
        title = bean.title.orEmpty()
        // A view that already has a parent can't be added again, so detaching first lets show run
        // again on the same badge.
        detach(this)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        content.addView(this, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        render()
        onResume(activity)
    }

    fun onResume(activity: Activity) {
        // Removing before posting keeps at most one pending tick, so repeated resumes don't speed
        // up the count.
        removeCallbacks(tick)
        if (remainSeconds > 0) postDelayed(tick, 1000)
    }

    fun onPause() {
        removeCallbacks(tick)
    }

    fun onDestroy() {
        removeCallbacks(tick)
        detach(this)
    }

    private fun render() {
        // For example, title 阅读 with 5 left shows "阅读 5s", and at zero "阅读 已完成"; trim drops the
        // space when the title is empty.
        text = if (remainSeconds > 0) "$title ${remainSeconds}s".trim() else "$title 已完成".trim()
    }
}
