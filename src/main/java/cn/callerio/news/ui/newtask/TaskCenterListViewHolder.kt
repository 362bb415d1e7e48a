package cn.callerio.news.ui.newtask

import androidx.recyclerview.widget.LinearLayoutManager
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterRowHolder

/** A task row with a child task list below it: the head task is bound as a plain row; the child tasks are listed top to bottom. */
open class TaskCenterListViewHolder(
    val binding: ItemTaskcenterListTaskItemNewBinding,
    action: TaskActionListener
) : TaskCenterRowHolder(binding.root, action) {

    init {
        binding.childTaskRecyclerView.layoutManager = LinearLayoutManager(binding.root.context)
    }
}
