/*
 * View holder for a daily-task row that lists its sub-items in an inner vertical RecyclerView.
 * bindData marks each sub-item with type 4, replaces the inner adapter's data and refreshes it. It
 * attaches the layout manager, adapter and divider only on the first bind, when the list has no
 * adapter yet.
 */
package cn.callerio.news.ui.newtask

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.R
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.view.adapter.WrapContentLinearLayoutManager
import cn.callerio.news.view.recyclerview.DividerListItemDecoration

import com.chad.library.adapter.base.util.getItemView

import kotlin.LazyThreadSafetyMode

class TaskCenterDailyTaskHolderNew(
    private val context: Context,
    parentView: ViewGroup,
    private val action: TaskActionListener,
    layoutRes: Int = R.layout.item_taskcenter_list_task_daily_new,
) : BaseViewHolder(parentView.getItemView(layoutRes)) {

    /**
     * Built on first access and kept for the holder's life, so each bind swaps its data instead of
     * creating a new adapter.
     */
    val adapter: TaskCenterListItemAdapterNew by lazy {
        TaskCenterListItemAdapterNew(context, action)
    }

    private val recyclerView by lazy(LazyThreadSafetyMode.NONE) {
        getView(R.id.recyclerView) as RecyclerView
    }

    fun bindData(item: TaskCenterItemInfo) {
        if (item.item_data != null) {
            for (datum in item.item_data.orEmpty()) {
                // Every sub-item gets item_type 4 before it reaches the inner adapter.
                datum.item_type = 4
            }
        }

        // Clearing first means a null item_data leaves the inner list empty, not showing stale
        // rows.
        adapter.data.clear()
        adapter.data.addAll(item.item_data.orEmpty())
        adapter.notifyDataSetChanged()
        // Set up once: a decoration added on every bind would stack the dividers.
        if (recyclerView.adapter == null) {
        recyclerView.layoutManager = WrapContentLinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerListItemDecoration(DensityUtils.dpToPx(0.34), R.color.color_e5e5e5))
        }
    }


    companion object {

    }
}
