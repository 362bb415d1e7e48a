/*
 * View holder for a task whose sub-tasks are drawn in a nested list: after the base holder binds
 * the parent, it adds bottom spacing and a tinted child area and feeds the parent's list to its
 * own adapter.
 */
package cn.callerio.news.ui.newtask

import android.view.ViewGroup

import androidx.core.view.isVisible

import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

import com.chad.library.adapter.base.BaseBinderAdapter

class TaskCenterChildListViewHolder(
    binding: ItemTaskcenterListTaskItemNewBinding,
    action: TaskActionListener
) : TaskCenterListViewHolder(binding, action) {

    /**
     * Built once per holder and reused across binds; every element is drawn by TaskChildNewBinder,
     * which shares this holder's listener.
     */
    private val childAdapter: BaseBinderAdapter = run {
        val baseBinderAdapter = BaseBinderAdapter(mutableListOf())
        baseBinderAdapter.addItemBinder(
            TaskCenterItemInfo::class.java,
            TaskChildNewBinder(action),
            null
        )
        baseBinderAdapter

    }


    override fun bind(info: TaskCenterItemInfo) {
        super.bind(info)
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply { bottomMargin = 14.dp2px();binding.root.layoutParams=this }
        binding.childContainer.setBackgroundColor(0xFFFDEBE1.toInt())
        binding.childTaskRecyclerView.isVisible = true
        binding.childTaskRecyclerView.adapter = childAdapter
        // The child rows are replaced on each bind, so a recycled holder shows only the new
        // parent's children.
        childAdapter.setList(info.list)

    }
}
