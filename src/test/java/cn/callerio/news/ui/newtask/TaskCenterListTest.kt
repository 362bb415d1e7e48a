/*
 * Exercises TaskCenterNewAdapter and the row holders it creates outside any fragment, in a plain
 * RecyclerView set as the activity's content and backed by NewsServerStandIn. The listener
 * installed on the adapter records every tapped item into clicked, so a test reads what a tap
 * reported from that list. RecyclerView binds rows only on layout, so row measures and lays out
 * the list before finding a view, and tests that need a bound holder call it first.
 * ListFlowRewardManager and the YLH daily count outlive a test, so clearFlowAd and a finally block
 * put them back.
 */
package cn.callerio.news.ui.newtask

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.awaitMain
import cn.callerio.news.awaitMediaConfig
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.ui.newtask.holder.ListFlowRewardManager
import cn.callerio.news.ui.newtask.holder.TaskCenterReadTaskHolder
import cn.callerio.news.ui.newtask.holder.TaskYLHRewardTaskHolder
import cn.callerio.news.ui.taskcenter.holder.MixedMediaHolder
import cn.callerio.news.utils.sputils.YouthSpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The task list adapter hosted in a list of an activity, as the task tab hosts it, on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class TaskCenterListTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val clicked = mutableListOf<TaskCenterItemInfo?>()
    /**
     * The adapter starts with no data; its clickListener is replaced with one that records, so
     * clicked holds items in tap order.
     */
    private val adapter = TaskCenterNewAdapter(null).apply { clickListener = TaskActionListener { clicked += it } }
    /**
     * this@TaskCenterListTest is needed because inside apply, adapter names the RecyclerView's own
     * property.
     */
    private val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = this@TaskCenterListTest.adapter }


    /**
     * Measures at exactly 720 px wide and at most 4000 px tall, then lays out, which binds the
     * rows. findViewByPosition throws a NullPointerException through !! if row i does not exist or
     * did not fit.
     */
    private fun row(i: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 720, 4000)
        return list.layoutManager!!.findViewByPosition(i)!!
    }

    /**
     * -1 marks no answer; the wait ends once the server's score, parsed as an Int, is stored.
     */
    private fun coins(): Int {
        var score = -1
        ApiService.getService().getUserInfo("task").execute(onSuccess = { score = it.items!!.score!!.toInt() })
        awaitMain { score >= 0 }
        return score
    }

    @Before
    fun host() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        // The list is added at 720 by 4000, the same size that row measures it with.
        activity.setContentView(FrameLayout(activity).apply { addView(list, 720, 4000) })
    }

    @Test
    fun serverTaskListShowsItsRowsAndATapReachesTheListener() {
        var loaded = false
        // The first callback sets loaded once loadTasks has filled MixedMediaHolder's cache, and
        // only then is cachedTaskList handed to the adapter; the second callback is ignored.
        MixedMediaHolder.loadTasks({ loaded = true }, {})
        awaitMain { loaded }
        adapter.setList(MixedMediaHolder.cachedTaskList())
        assertEquals(7, adapter.itemCount)
        assertEquals("阅读5篇文章", (row(1).findViewById<TextView>(R.id.task_row_title)).text.toString())
        // Row 3's button reports the share_article task, and single() also checks that one tap
        // gave exactly one report.
        row(3).findViewById<View>(R.id.task_row_button).performClick()
        assertEquals("share_article", clicked.single()!!.reward_action)
    }

    @Test
    fun readChapterRowClaimsInOrder() {
        // Each chapter's title carries its status, so chapter(2) is titled 第2章.
        fun chapter(status: Int) = TaskCenterItemInfo().also { it.status = status; it.score = "0.3"; it.title = "第${status}章" }
        // Statuses 2, 1, 1, 0: the first is already claimed, the next two are claimable and the
        // last is not done.
        val item = TaskCenterItemInfo().apply { item_type = 14; status = 1; title = "读章节"; list = listOf(chapter(2), chapter(1), chapter(1), chapter(0)) }
        adapter.setList(listOf(item))
        // Before any layout the lookup yields null; row(0) inside also lays the list out, so the
        // elvis repeats the lookup and finds the bound holder.
        val holder = list.findViewHolderForAdapterPosition(0).also { row(0) } ?: list.findViewHolderForAdapterPosition(0)
        val chapters = (holder as TaskCenterReadTaskHolder).binding.tasks
        assertEquals(4, chapters.childCount)
        // Index 2 is claimable, but index 1 before it is still unclaimed, so the tap is refused
        // with the claim-the-previous-first toast.
        chapters.getChildAt(2).performClick()
        assertEquals("请先领取上一个任务奖励～", ShadowToast.getTextOfLatestToast())
        // Index 0 has status 2, so its toast says the reward was already claimed.
        chapters.getChildAt(0).performClick()
        assertEquals("奖励已领取～", ShadowToast.getTextOfLatestToast())
        // The row's own action button reports the whole item, not a chapter.
        holder.binding.actionButton.performClick()
        assertSame(item, clicked.single())
    }

    @Test
    fun ylhAdTaskPaysAfterTheAdPageWasViewedLongEnough() {
        // The media config is loaded before the type 13 row binds and asks for its ad.
        awaitMediaConfig()
        val before = coins()
        adapter.setList(listOf(TaskCenterItemInfo().apply { item_type = 13; title = "专属任务" }))
        row(0)
        val holder = list.findViewHolderForAdapterPosition(0) as TaskYLHRewardTaskHolder
        // The row first waits on its ad; once the ad is loaded, the button reads 去完成 and the title
        // comes from the ad.
        awaitMain { holder.binding.actionButton.text.toString() == "去完成" }
        assertEquals("浏览15秒示例应用", holder.binding.titleText.text.toString())
        holder.binding.actionButton.performClick()
        // 16 s of looper time passes the 15 s the title asks for; refreshRewardTask then lets the
        // row claim, and the server pays 50 coins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        adapter.refreshRewardTask()
        awaitMain { coins() == before + 50 }
    }

    /** Forgets the shared list-flow ad (a singleton that outlives a test): no ad, no request, no cool-down. */
    private fun clearFlowAd() {
        ListFlowRewardManager.apply { flowMedia = null; flowTask = null; isRequesting = false; rewardRunning = false }
        // lastShowTime is private, so reflection resets it; setLong with a null receiver writes it
        // as a static field.
        ListFlowRewardManager::class.java.getDeclaredField("lastShowTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    @Test
    fun ylhAdTaskShowsNoMoreAdsOnceTodaysLimitIsReached() {
        awaitMediaConfig()
        clearFlowAd()
        // Today's shown count for YLH list-flow ads is set to 5, the count this test treats as the
        // daily limit.
        val shown = YouthSpUtils.getTaskCenterListFlowShowTimeYLH()
        shown.set(5)
        try {
            adapter.setList(listOf(TaskCenterItemInfo().apply { item_type = 13; title = "专属任务" }))
            row(0)
            val holder = list.findViewHolderForAdapterPosition(0) as TaskYLHRewardTaskHolder
            // At the limit no request starts; after a second of looper time the title is still the
            // item's own and the count has not risen.
            assertFalse(ListFlowRewardManager.isRequesting)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals("专属任务", holder.binding.titleText.text.toString())
            assertEquals(5, shown.get())
        } finally {
            // The reset runs even when an assertion fails, because both the singleton and the
            // stored count outlive the test.
            clearFlowAd()
            shown.set(0)
        }
    }
}
