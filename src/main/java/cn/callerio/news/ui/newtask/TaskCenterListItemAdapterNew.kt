package cn.callerio.news.ui.newtask

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterRowHolder

/** The daily tasks of the task list, one plain task row each; a tap hands the task to [action]. */
class TaskCenterListItemAdapterNew(val context: Context, private val action: TaskActionListener) :
    RecyclerView.Adapter<TaskCenterRowHolder>() {

    val data: MutableList<TaskCenterItemInfo> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TaskCenterRowHolder(parent, action)

    override fun onBindViewHolder(holder: TaskCenterRowHolder, position: Int) = holder.bind(data[position])

    override fun getItemCount(): Int = data.size
}
