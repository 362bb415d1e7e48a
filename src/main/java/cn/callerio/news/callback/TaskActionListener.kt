package cn.callerio.news.callback

import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

/** A task row (or one of its child tasks) was tapped: the task center acts on the task given. */
fun interface TaskActionListener {
    fun onCallBack(item: TaskCenterItemInfo?)
}
