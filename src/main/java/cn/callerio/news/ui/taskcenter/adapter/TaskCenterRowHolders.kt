package cn.callerio.news.ui.taskcenter.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.utils.StringUtils
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A plain task-list row: icon, title, description, score and button as the task gives them (a claimed task's button
 * reads so, dimmed); a tap on the row or its button hands the task to the listener.
 */
open class TaskCenterRowHolder(view: View, private val listener: TaskActionListener?) : BaseViewHolder(view) {

    constructor(parent: ViewGroup, listener: TaskActionListener?) : this(parent.getItemView(R.layout.item_task_center_row), listener)

    open fun bind(item: TaskCenterItemInfo) {
        val icon = getView<ImageView>(R.id.task_row_icon)
        icon.visibility = if (item.icon.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!item.icon.isNullOrEmpty()) ImageLoader.getInstance().load(icon, item.icon)
        setText(R.id.task_row_title, StringUtils.fromHtmlSafe(item.title))
        setText(R.id.task_row_desc, StringUtils.fromHtmlSafe(item.desc))
        setText(R.id.task_row_score, StringUtils.fromHtmlSafe(item.score))
        getView<TextView>(R.id.task_row_button).apply {
            val claimed = item.status == 2
            text = if (claimed) "已领取" else StringUtils.fromHtmlSafe(item.but)
            alpha = if (claimed) 0.5f else 1f
            visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
            setOnClickListener { listener?.onCallBack(item) }
        }
        itemView.setOnClickListener { listener?.onCallBack(item) }
    }
}

/** Type 2: a prompt row of the task list. */
class TaskCenterPromptHolder(context: Context, parent: ViewGroup, listener: TaskActionListener) : TaskCenterRowHolder(parent, listener)

/** Type 10: the second prompt row style. */
class TaskCenterPromptV2Holder(context: Context, parent: ViewGroup, listener: TaskActionListener) : TaskCenterRowHolder(parent, listener)

/** Type 5: the invite-friends task. */
class TaskCenterInviteTaskHolder(context: Context, parent: ViewGroup, listener: TaskActionListener) : TaskCenterRowHolder(parent, listener)

/** Type 6: the "more tasks" entry. */
class TaskCenterMoreTaskHolder(parent: ViewGroup, listener: TaskActionListener?) : TaskCenterRowHolder(parent, listener)

/** Type 7: a banner; its icon is the banner picture. */
class TaskCenterBannerHolder(context: Context, parent: ViewGroup, listener: TaskActionListener) : TaskCenterRowHolder(parent, listener)

/** Type 11: the hot-article share task. */
class TaskCenterHotShareHolder(context: Context, parent: ViewGroup, listener: TaskActionListener) : TaskCenterRowHolder(parent, listener)
