/*
 * Turns a list of TaskCenterItemInfo into reward rows for a read-task list, with load-more support
 * from LoadMoreModule. createHolder inflates one binding per row, and bindHolder hands each item
 * to the inner holder. That holder sets the score text, visibility, colours, background and title
 * from the item's type and status. Every row's click goes to the single onItemClick callback,
 * which gets neither item nor position.
 */
package cn.callerio.news.ui.newtask.holder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.apppkg.MoneyUtils
import cn.callerio.news.databinding.ItemTaskCenterWqReadTaskLayoutBinding
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.view.adapter.QuickAdapter
import cn.callerio.news.view.adapter.QuickViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class WQTaskCenterReadTaskAdapter(context: Context) :
    QuickAdapter<TaskCenterItemInfo>(context, arrayListOf()), LoadMoreModule {

    /**
     * Shared by all rows; while it is null, clicks do nothing.
     */
    var onItemClick: (() -> Unit)? = null

    override fun createHolder(viewType: Int, viewGroup: ViewGroup): QuickViewHolder {
        // The binding is inflated without a parent, so the root's XML layout params are not kept.
        val binding = ItemTaskCenterWqReadTaskLayoutBinding.inflate(LayoutInflater.from(context))
        return WQTaskCenterReadTaskViewHolder(binding)
    }

    /**
     * The cast holds because createHolder builds this holder type for every viewType.
     */
    override fun bindHolder(holder: QuickViewHolder, taskCenterItem: TaskCenterItemInfo, position: Int) {
        (holder as WQTaskCenterReadTaskViewHolder).bind(taskCenterItem)
    }

    private inner class WQTaskCenterReadTaskViewHolder(private val binding: ItemTaskCenterWqReadTaskLayoutBinding) :
        QuickViewHolder(binding.root) {
        fun bind(taskCenterItem: TaskCenterItemInfo) {
            // Type 3 shows the raw score, and other types show it through MoneyUtils.toInt; the
            // other two score texts get the raw value for every type.
            if (taskCenterItem.type == 3) {
                binding.scoreText.text = taskCenterItem.score.toString()
            } else {
                binding.scoreText.text = MoneyUtils.toInt(taskCenterItem.score).toString()
            }
            binding.rewardStatus0Text.text = taskCenterItem.score.toString()
            binding.status2ScoreText.text = taskCenterItem.score.toString()
            // The listener reads onItemClick at click time, so a callback set after binding still
            // takes effect.
            binding.root.setOnClickListener {
                onItemClick?.invoke()
            }
            // Rows are recycled, so views that one branch below changes are reset first: the unit
            // and status texts are hidden and alphas go back to 1.
            binding.rewardStatusText.visibility = View.GONE
            binding.rewardUnitText.visibility = View.GONE
            binding.backgroundImage.alpha = 1.0f
            binding.scoreText.alpha = 1.0f
            binding.rewardUnitText.alpha = 1.0f
            binding.rewardStatusText.alpha = 1.0f
            binding.rewardStatus0Text.paint.isFakeBoldText = true
            binding.status2ScoreText.paint.isFakeBoldText = true
            // Type 2 shows only scoreText; status 0 gets the yellow closed background and any
            // other status the open one.
            if (taskCenterItem.type == 2) {
                binding.status2ScoreText.visibility = View.GONE
                binding.status2ScoreIcon.visibility = View.GONE
                binding.rewardStatus0Text.visibility = View.GONE
                binding.scoreText.visibility = View.VISIBLE
                if (taskCenterItem.status == 0) {
                    binding.scoreText.setTextColor(Color.parseColor("#FFBE5E01"))
                    binding.backgroundImage.setImageResource(R.drawable.ic_wq_read_task_item_yellow)
                } else {
                    binding.scoreText.setTextColor(Color.parseColor("#FFFFB5B4"))
                    binding.backgroundImage.setImageResource(R.drawable.ic_wq_read_task_item_yellow_open)
                }
            } else if (taskCenterItem.type == 3) {
                // Type 3 also shows the unit and status texts; status 1 dims them and the
                // background to half alpha, while colour and background are the same for every
                // status.
                binding.status2ScoreText.visibility = View.GONE
                binding.status2ScoreIcon.visibility = View.GONE
                binding.rewardStatus0Text.visibility = View.GONE
                binding.scoreText.visibility = View.VISIBLE
                binding.rewardStatusText.visibility = View.VISIBLE
                binding.rewardUnitText.visibility = View.VISIBLE
                if (taskCenterItem.status == 1) {
                    binding.backgroundImage.alpha = 0.5f
                    binding.scoreText.alpha = 0.5f
                    binding.rewardUnitText.alpha = 0.5f
                    binding.rewardStatusText.alpha = 0.5f
                }
                binding.scoreText.setTextColor(Color.parseColor("#FF03BD5A"))
                binding.backgroundImage.setImageResource(R.drawable.ic_read_chapter_item_green_bg)
            } else {
                // Any other type hides all score views; status 0 then brings back
                // rewardStatus0Text, and any other status brings back the status2 score and icon.
                binding.scoreText.visibility = View.GONE
                binding.status2ScoreText.visibility = View.GONE
                binding.status2ScoreIcon.visibility = View.GONE
                binding.rewardStatus0Text.visibility = View.GONE
                binding.rewardStatusText.visibility = View.GONE
                binding.rewardUnitText.visibility = View.GONE
                if (taskCenterItem.status == 0) {
                    binding.rewardStatus0Text.visibility = View.VISIBLE
                    binding.scoreText.setTextColor(Color.parseColor("#FFFFF1E3"))
                    binding.backgroundImage.setImageResource(R.drawable.ic_wq_read_task_item_score_status_0)
                } else {
                    binding.status2ScoreText.visibility = View.VISIBLE
                    binding.status2ScoreIcon.visibility = View.VISIBLE
                    binding.scoreText.setTextColor(Color.parseColor("#FFFFB5B4"))
                    binding.backgroundImage.setImageResource(R.drawable.ic_wq_read_task_item_score_status_2)
                }
            }
            // Only status 0 shows the item title, with null shown as empty; any other status shows
            // 已获得 instead.
            if (taskCenterItem.status == 0) {
                binding.titleText.text = taskCenterItem.title?.toString() ?: ""
            } else {
                binding.titleText.text = "已获得"
            }
        }
    }
}
