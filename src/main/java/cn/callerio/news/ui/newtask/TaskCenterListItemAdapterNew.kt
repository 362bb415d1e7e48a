package cn.callerio.news.ui.newtask

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterRowHolder

/**
 * The daily tasks of the task list; a tap hands the task to [action]. A task without child tasks is a plain row; one with
 * child tasks lists them below it: children with a button each (TaskCenterChildListViewHolder), else the steps of the one
 * task, as a progress ring when it counts toward a need_num (TaskCenterTaskViewHolder), else as reward-video boxes (its childMode).
 */
class TaskCenterListItemAdapterNew(val context: Context, private val action: TaskActionListener) :
    RecyclerView.Adapter<TaskCenterRowHolder>() {

    val data: MutableList<TaskCenterItemInfo> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        val children = data[position].list.orEmpty()
        return when {
            children.isEmpty() -> PLAIN
            children.any { !it.but.isNullOrEmpty() } -> CHILD_LIST
            data[position].need_num != null -> CHILD_STEPS
            else -> CHILD_REWARD_VIDEO
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskCenterRowHolder {
        if (viewType == PLAIN) return TaskCenterRowHolder(parent, action)
        val binding = ItemTaskcenterListTaskItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        if (viewType == CHILD_LIST) return TaskCenterChildListViewHolder(binding, action)
        // The steps of one task run side by side.
        return TaskCenterTaskViewHolder(binding, viewType == CHILD_REWARD_VIDEO, action).also {
            binding.childTaskRecyclerView.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun onBindViewHolder(holder: TaskCenterRowHolder, position: Int) = holder.bind(data[position])

    override fun getItemCount(): Int = data.size

    private companion object {
        const val PLAIN = 0
        const val CHILD_LIST = 1
        const val CHILD_STEPS = 2
        const val CHILD_REWARD_VIDEO = 3
    }
}
