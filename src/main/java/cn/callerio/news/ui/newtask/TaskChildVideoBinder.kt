/*
 * Binds one reward-step row of a task and tracks each item once, as its isSensor flag allows.
 * Every styled view is first reset to a completed-looking default, and then status 0, status 1 or
 * any other status overrides parts of it, so recycled rows never keep earlier styling. Taps
 * anywhere on the row report headTask, not the row's item, so headTask must be assigned before
 * rows bind. For status 0, the first pending step can show a partial ring, computed from the
 * previous step's value in headTask.list and from headTask.need_num.
 */
package cn.callerio.news.ui.newtask

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.apppkg.MoneyUtils
import cn.callerio.news.basic.utils.ColorUtils
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.databinding.ItemTaskcenterListTaskChildVideoBinding
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.SensorsTracker
import cn.callerio.news.view.RoundProgressView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

class TaskChildVideoBinder(private val action: TaskActionListener) :
    QuickViewBindingItemBinder<TaskCenterItemInfo, ItemTaskcenterListTaskChildVideoBinding>() {

    //头部的任务
    var headTask: TaskCenterItemInfo? = null

    override fun convert(
        holder: BinderVBHolder<ItemTaskcenterListTaskChildVideoBinding>,
        item: TaskCenterItemInfo
    ) {
        val viewBinding = holder.viewBinding

        if (!item.isSensor) {
            item.isSensor = true
            SensorsTracker.track(
                "task_page",
                item.event,
                item.title,
                if (item.status == -1) "" else item.status.toString()
            )
        }

        // The callback receives headTask, which may be null.
        viewBinding.root.setOnClickListener {
            action.onCallBack(headTask)
        }
        viewBinding.statusText.setTextColor(Color.parseColor("#888888"))
        // Strips plus signs from the score, e.g. "+50" shows as "50".
        viewBinding.title.text = item.score.replace("+", "")
        viewBinding.title.paint.isFakeBoldText = true

        // These defaults must run before the status branches, because each branch only overrides
        // some of them.
        viewBinding.progressView.setTaskState(RoundProgressView.TaskState.COMPLETED)
        viewBinding.title.setTextColor(Color.parseColor("#FF4A4A4A"))
        viewBinding.coinIcon.setImageResource(R.drawable.ic_coin_20_20)
        viewBinding.title.alpha = 1f
        viewBinding.coinIcon.alpha = 1f
        viewBinding.statusText.delegate.backgroundColor = ColorUtils.getColor(R.color.transparent)
        viewBinding.statusText.setTextColor(Color.parseColor("#FFB2B2B2"))

        //重置状态

        if (item.status == 0) {
            viewBinding.statusText.text = "${item.title}"

            // Reads the previous step's value from headTask.list. Index 0, a missing entry, or a
            // null headTask falls back to "0".
            val lastFor = headTask?.list?.getOrNull(item.firstStatus0TaskIndex - 1)?.value ?: "0"
            var needLastProgress = false
            // The previous step's amount is floored at 1 before subtracting. Example: toCents
            // results of 50 and 20 give a reward of 30.
            val reward = MoneyUtils.toCents(item.value) - MoneyUtils.toCents(lastFor).coerceAtLeast(1)    //任务进度对应多少金币
            // Continuing the example, a need_num of 12 gives 18. A null headTask subtracts 0.
            val newCoinNum = (reward - (headTask?.need_num ?: 0))   //最新剩余多少金币
            // Only the first pending step with a valid index and a positive remainder shows
            // partial progress. Every other status-0 row keeps the COMPLETED ring.
            if (item.isFirstStatus0Task && item.firstStatus0TaskIndex > -1 && newCoinNum > 0) { //剩余进度
                needLastProgress = true
            }

            if (needLastProgress) {
                viewBinding.progressView.taskState = RoundProgressView.TaskState.IN_PROGRESS
                // Continuing the example, 18 / 30 * 100 gives 60.
                viewBinding.progressView.progress = (newCoinNum * 1f / reward * 100).toInt()
            }
        } else if (item.status == 1) {
            viewBinding.statusText.setTextColor(Color.parseColor("#FF4322"))
            viewBinding.statusText.text = "领取"

            // A claimable step shows a full ring and a filled red button with white text.
            viewBinding.progressView.taskState = RoundProgressView.TaskState.IN_PROGRESS
            viewBinding.progressView.progress = 100
            viewBinding.statusText.delegate.backgroundColor = Color.parseColor("#FFFF4322")
            viewBinding.statusText.setTextColor(Color.parseColor("#FFFFFFFF"))
        } else {
            //已完成
            viewBinding.title.setTextColor(Color.parseColor("#FF898989"))
            viewBinding.coinIcon.setImageResource(R.drawable.ic_complete_dh)
            viewBinding.title.alpha = 0.5f
            viewBinding.coinIcon.alpha = 0.5f
            viewBinding.statusText.text = "已领取"
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemTaskcenterListTaskChildVideoBinding {
        return ItemTaskcenterListTaskChildVideoBinding.inflate(layoutInflater, parent, false)
    }
}
