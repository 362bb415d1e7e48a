/*
 * Robolectric tests of three reward views: the record page opened through MoreActivity, the timer
 * task view that TimerComController puts on a matching activity, and the tips bubble's delayed
 * dismissal. Each test drives the main looper by hand. idleFor moves the clock for timed work, and
 * idleUntil waits for replies that arrive off the main thread. The record test starts and resets
 * NewsServerStandIn before the page loads its tips and lists.
 */
package cn.callerio.news.ui.reward

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.ui.reward.bean.TimerComBean
import cn.callerio.news.ui.reward.impl.RewardTextTipsView
import cn.callerio.news.ui.reward.impl.TimerComTaskView
import cn.callerio.news.view.TabsLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RewardRecordTest {

    /**
     * Tries up to 50 times, idling the main looper and then sleeping 50 ms, so it waits about 2.5
     * s at most. It returns quietly when the check never holds, so the asserts after it are what
     * report a timeout.
     */
    private fun idleUntil(check: () -> Boolean) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun recordPageLoadsTipsAndListsAndSwitchesTabs() {
        NewsServerStandIn.start(); NewsServerStandIn.reset()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Arguments without "indexCheck" open the first tab (not index -1).
        MoreActivity.start(caller, RecordDetailFragment::class.java, Bundle())
        // The page runs in a second activity, built from the intent the caller started, because
        // Robolectric records a started activity instead of launching it.
        val more = Robolectric.buildActivity(MoreActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val page = more.supportFragmentManager.findFragmentById(R.id.more_container) as RecordDetailFragment
        assertEquals(1, page.type)
        val lists = page.recordItemViews
        // Waits until every list view has at least one child; the same condition is asserted again
        // below, since idleUntil itself never fails.
        idleUntil { lists.all { (it.view as android.view.ViewGroup).childCount > 0 } }
        val tips = page.requireView().findViewById<TextView>(R.id.show_des)
        assertTrue(tips.text.isNotEmpty())
        assertTrue(lists.all { (it.view as android.view.ViewGroup).childCount > 0 })
        // Tap the second tab: it becomes the type and its list shows.
        val tabs = page.requireView().findViewById<TabsLayout>(R.id.tabs)
        // The tap goes to the second child of TabsLayout, which should make type 2, show lists[1]
        // and hide lists[0].
        tabs.getChildAt(1).performClick()
        // Moves the main looper clock 200 ms so that work posted by the tab click runs before type
        // and visibility are read.
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        assertEquals(2, page.type)
        assertEquals(View.VISIBLE, lists[1].view.visibility)
        assertEquals(View.GONE, lists[0].view.visibility)
        // The tips toggle hides the tips and remembers it.
        page.requireView().findViewById<View>(R.id.des_more).performClick()
        assertEquals(View.GONE, tips.visibility)
        assertEquals("展开小技巧", page.requireView().findViewById<TextView>(R.id.arrow_tips).text)
    }

    @Test
    fun timerViewShowsOnlyOnTheTargetResumedInTime() {
        // bindData runs before the activity is built, so the view is already the content's first
        // child right after setup. targetActivity "Activity" names the plain Activity class built
        // below.
        val bean = TimerComBean(targetActivity = "Activity", time = 5, title = "阅读")
        TimerComController.bindData(bean)
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val view = controller.get().findViewById<FrameLayout>(android.R.id.content).getChildAt(0) as TimerComTaskView
        // After 2.5 s of the 5 s timer, remainSeconds reads 3. The pause below must then hold it
        // at 3 through 2 more seconds.
        shadowOf(Looper.getMainLooper()).idleFor(2500, TimeUnit.MILLISECONDS)
        assertEquals(3, view.remainSeconds)
        controller.pause()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(3, view.remainSeconds)
        // Once the activity is finishing and paused, the view must have no parent.
        controller.get().finish(); controller.pause()
        assertNull(view.parent)
    }

    @Test
    fun tipsBubbleDismissesAnimatedAndRunsItsActionOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tips = RewardTextTipsView(activity).apply { text = "领0.3元" }
        activity.findViewById<FrameLayout>(android.R.id.content).addView(tips)
        var runs = 0
        tips.dismissRunnable = Runnable { runs++ }
        // With a 3000 ms delay the bubble is still attached 1 s in and gone 4 s in. By then
        // dismissRunnable has run exactly once, counted in runs.
        tips.dismiss(3000)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertTrue(tips.parent != null)
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertNull(tips.parent)
        assertEquals(1, runs)
    }
}
