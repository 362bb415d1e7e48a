/*
 * View holder for a task group shown as a nested, scrollable list of sub-tasks. childMode decides
 * whether rows are drawn by RewardVideoChildBinder or TaskChildVideoBinder. On each bind both
 * binders receive the parent task, the first pending child is flagged, the rows are replaced, and
 * a posted scroll brings the most relevant row into view.
 */
package cn.callerio.news.ui.newtask

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

import com.chad.library.adapter.base.BaseBinderAdapter

class TaskCenterTaskViewHolder(
    binding: ItemTaskcenterListTaskItemNewBinding,
    val childMode: Boolean,
    action: TaskActionListener
) : TaskCenterListViewHolder(binding, action) {


    private val taskBinder: TaskChildVideoBinder = TaskChildVideoBinder(action)

    private val rewardVideoBinder: RewardVideoChildBinder = RewardVideoChildBinder(action)

    /**
     * Lazy, so childMode is read when the first bind touches the adapter; only one of the two
     * binders is registered.
     */
    private val childAdapter: BaseBinderAdapter by lazy {
        val baseBinderAdapter = BaseBinderAdapter(mutableListOf())
        if (childMode) {
            baseBinderAdapter.addItemBinder(
                TaskCenterItemInfo::class.java,
                rewardVideoBinder,
                null
            )
        } else {
            baseBinderAdapter.addItemBinder(TaskCenterItemInfo::class.java, taskBinder, null)
        }


        baseBinderAdapter

    }

    override fun bind(info: TaskCenterItemInfo) {
        super.bind(info)


        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply { bottomMargin = 14.dp2px();binding.root .layoutParams=this }
        binding.childContainer.setBackgroundColor(0xFFFDEBE1.toInt())
        binding.childTaskRecyclerView.isVisible = true
        binding.childTaskRecyclerView.adapter = childAdapter
        // Both binders are handed the parent on every bind, whichever one is registered.
        taskBinder.headTask = info
        rewardVideoBinder.setSelectedItem(info)
        // One pass over the children: the first status-0 child is flagged with its index, and
        // firstIndex becomes the first child with status 0 or 1. For statuses [2, 1, 0, 2],
        // firstIndex is 1 and the child at index 2 is flagged; if no child has status 0 or 1,
        // firstIndex stays -1.
        var firstIndex = -1
        var hasFirstStatus0Task = false
        info.list?.forEachIndexed { index, item ->
            if (item.status == 0 && !hasFirstStatus0Task) {
                item.isFirstStatus0Task = true
                item.firstStatus0TaskIndex = index
                hasFirstStatus0Task = true
            }
            if (item.status == 1 && firstIndex == -1) {
                firstIndex = index
            }
            if (item.status == 0 && firstIndex == -1) {
                firstIndex = index
            }

        }
       childAdapter.setList(info.list)

        // 1.第一条状态为0时 滚动到顶部
        // 2.最后一条状态为2时 滚动到底部
        // 3.否则滚动到第一个状态为1或0的任务
        val firstItem = info.list?.firstOrNull()
        val lastItem = info.list?.lastOrNull()
        // A null or empty child list leaves the rows set but skips scrolling.
        if(firstItem == null || lastItem==null){
            return
        }

        if (firstItem.status == 0) {
            // Scrolls are posted rather than run inline, so they run after this bind has returned.
            binding.childTaskRecyclerView.post {
                scrollToTop()
            }
            return
        }

        // Checked only when the first child is not status 0: for [1, 0, 2] the list scrolls to its
        // end even though earlier children are pending.
        if (lastItem.status == 2) {
            binding.childTaskRecyclerView.post {
                scrollToLast( info)
            }
            return
        }

        // Fixes firstIndex's value for the posted lambda. For [2, 2, 1, 0] neither rule above
        // applies, so index 2 is shown.
        val final = firstIndex

        binding.childTaskRecyclerView.post {
            scrollToIndexWithOffset(final)


        }
    }

    private fun scrollToTop(){
        binding.childTaskRecyclerView
            .scrollToPosition(0)
    }


    /**
     * Only reached after lastItem was found, so data.list is non-null and non-empty here.
     */
    private fun scrollToLast(data: TaskCenterItemInfo){
        binding.childTaskRecyclerView
            .scrollToPosition(data.list!!.size -1)
    }

    /**
     * With a LinearLayoutManager, offset 0 puts the target row at the list's start edge instead of
     * merely making it visible.
     */
    private fun scrollToIndexWithOffset(final:Int) {
        val layoutManager = binding.childTaskRecyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(final, 0)
        } else {
            // 如果不是LinearLayoutManager，使用普通滚动
            binding.childTaskRecyclerView.scrollToPosition(final)
        }
    }


}
