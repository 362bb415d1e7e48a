package cn.callerio.news.ui.newtask

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.utils.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A task row with a child task list below it: the head task (icon, title, description, score, button) is bound here; the child tasks
 * are listed top to bottom. */
open class TaskCenterListViewHolder(
    val binding: ItemTaskcenterListTaskItemNewBinding,
    private val action: TaskActionListener
) : BaseViewHolder(binding.root) {

    init {
        binding.childTaskRecyclerView.layoutManager = LinearLayoutManager(binding.root.context)
    }

    open fun bind(info: TaskCenterItemInfo) {
        binding.icon.visibility = if (info.icon.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!info.icon.isNullOrEmpty()) ImageLoader.getInstance().load(binding.icon, info.icon)
        binding.title.text = StringUtils.fromHtmlSafe(info.title)
        binding.desc.text = StringUtils.fromHtmlSafe(info.desc)
        binding.score.text = StringUtils.fromHtmlSafe(info.score)
        binding.button.text = StringUtils.fromHtmlSafe(info.but)
        binding.button.setOnClickListener { action.onCallBack(info) }
    }
}
