/*
 * Binds single task-row holders directly, without the list adapter, and checks what each one shows
 * and which item a tap reports. task builds items with a status, a score, a title and the 去完成
 * button text. host puts a view into the activity and lays it out at 720 by 2000 so nested lists
 * bind their rows, and row lays out a RecyclerView before fetching one of its rows. All taps go to
 * one TaskActionListener that records into clicked, so assertSame shows whether the head task or
 * the child was reported.
 */
package cn.callerio.news.ui.newtask

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.newtask.holder.WQTaskCenterReadTaskAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Task list rows hosted in a list of an activity, as the task tab hosts them. */
@RunWith(RobolectricTestRunner::class)
class TaskCenterRowsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val clicked = mutableListOf<TaskCenterItemInfo?>()
    /**
     * Every holder here reports through this listener, so clicked holds the item each tap passed.
     */
    private val listener = TaskActionListener { clicked += it }

    /**
     * The defaults give a +50 score and a title of t followed by the status, for example t0.
     */
    private fun task(status: Int, score: String = "+50", title: String = "t$status") =
        TaskCenterItemInfo().also { it.status = status; it.score = score; it.title = title; it.but = "去完成" }

    /**
     * setContentView attaches the view, and the explicit measure and layout size it at once, so
     * rows can be checked without waiting for a layout pass.
     */
    private fun host(view: View) {
        activity.setContentView(FrameLayout(activity).apply { addView(view, 720, 2000) })
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 720, 2000)
    }

    private fun RecyclerView.row(i: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 720, 2000)
        return layoutManager!!.findViewByPosition(i)!!
    }

    @Test
    fun dailyTasksListEachTaskAndKeepOneDividerOnRebind() {
        // Bound twice to the same data, yet the divider count checked below stays 1, so binding
        // does not add a decoration each time.
        val holder = TaskCenterDailyTaskHolderNew(activity, FrameLayout(activity), listener)
        val daily = task(0).apply { item_data = listOf(task(0, title = "读文章"), task(1, title = "看视频")) }
        holder.bindData(daily)
        holder.bindData(daily)
        host(holder.itemView)
        val list = holder.itemView.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(1, list.itemDecorationCount)
        // task() never sets item_type, yet after binding the second daily task reads 4.
        assertEquals(4, daily.item_data!![1].item_type)
        // The button of daily row 1 reports that daily task itself.
        list.row(1).findViewById<View>(R.id.task_row_button).performClick()
        assertSame(daily.item_data!![1], clicked.single())
    }

    @Test
    fun childVideoRowsReportTheHeadTaskAndShowTheirState() {
        val binding = ItemTaskcenterListTaskItemNewBinding.inflate(LayoutInflater.from(activity))
        val holder = TaskCenterTaskViewHolder(binding, false, listener)
        // The root gets RecyclerView.LayoutParams of width 720 and wrap_content height (-2), as a
        // row inside a list would have.
        host(binding.root.also { it.layoutParams = RecyclerView.LayoutParams(720, -2) })
        // The children have statuses 2, 1 and 0: status 1 at index 1 reads 领取, and status 2 at
        // index 0 reads 已领取.
        val head = task(0).apply { list = listOf(task(2), task(1), task(0)) }
        holder.bind(head)
        val row = binding.childTaskRecyclerView.row(1)
        assertEquals("领取", row.findViewById<TextView>(R.id.statusText).text.toString())
        assertEquals("已领取", binding.childTaskRecyclerView.row(0).findViewById<TextView>(R.id.statusText).text.toString())
        // A tap on a child video row reports the head task, not the child.
        row.performClick()
        assertSame(head, clicked.single())
    }

    @Test
    fun childListRowButtonReportsTheChildTask() {
        val binding = ItemTaskcenterListTaskItemNewBinding.inflate(LayoutInflater.from(activity))
        val holder = TaskCenterChildListViewHolder(binding, listener)
        host(binding.root.also { it.layoutParams = RecyclerView.LayoutParams(720, -2) })
        val child = task(1, title = "签到")
        // Here the child row's button reports the child itself, unlike the video rows above.
        holder.bind(task(0).apply { list = listOf(task(2), child) })
        binding.childTaskRecyclerView.row(1).findViewById<View>(R.id.button).performClick()
        assertSame(child, clicked.single())
    }

    @Test
    fun wqReadTaskScoreDropsTheFraction() {
        val adapter = WQTaskCenterReadTaskAdapter(activity)
        var taps = 0
        adapter.onItemClick = { taps++ }
        // Scores of 12.9 and 0.5 on rows of type 2 and type 3.
        adapter.data += task(0, score = "12.9").apply { type = 2 }
        adapter.data += task(1, score = "0.5").apply { type = 3 }
        val list = RecyclerView(activity).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity); this.adapter = adapter }
        host(list)
        // 12.9 shows as 12, so the fraction is dropped, not rounded; the second row keeps 0.5 and,
        // with status 1, is titled 已获得.
        assertEquals("12", list.row(0).findViewById<TextView>(R.id.scoreText).text.toString())
        assertEquals("0.5", list.row(1).findViewById<TextView>(R.id.scoreText).text.toString())
        assertEquals("已获得", list.row(1).findViewById<TextView>(R.id.titleText).text.toString())
        // onItemClick runs exactly once for one tap on a row.
        list.row(0).performClick()
        assertEquals(1, taps)
    }
}
