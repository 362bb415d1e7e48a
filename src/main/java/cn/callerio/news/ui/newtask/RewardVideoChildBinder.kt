/*
 * Binds one reward-video child row of the task center: it reports an exposure event the first time
 * an item is bound, then styles the score, coin icon, title and background from the item's status.
 * The owning holder stores the parent task through setSelectedItem on each bind, and a click on
 * any row hands that stored parent, not the row's own item, to the TaskActionListener.
 */
package cn.callerio.news.ui.newtask

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import cn.callerio.news.R
import cn.callerio.news.databinding.ItemTaskcenterListTaskChildRewardVideoBinding
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.SensorsTracker

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder

class RewardVideoChildBinder(
    private val action: TaskActionListener
) : QuickViewBindingItemBinder<TaskCenterItemInfo, ItemTaskcenterListTaskChildRewardVideoBinding>() {

    /**
     * Parent task set by the owning holder; until it is set, clicks pass null to the listener.
     */
    private var selectedItem: TaskCenterItemInfo? = null


    fun getSelectedItem(): TaskCenterItemInfo? {
        return selectedItem
    }

    fun setSelectedItem(info: TaskCenterItemInfo?) {
        selectedItem = info
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int

    ): ItemTaskcenterListTaskChildRewardVideoBinding {

        return ItemTaskcenterListTaskChildRewardVideoBinding
            .inflate(layoutInflater, parent, false)

    }

    override fun convert(
        holder: BinderVBHolder<ItemTaskcenterListTaskChildRewardVideoBinding>,
        item: TaskCenterItemInfo
    ) {
        // The isSensor flag is kept on the item itself, so a row rebound while scrolling is
        // tracked only once per item object; a status of -1 is sent as an empty string.
        if(!item.isSensor) {
            item.isSensor = true
            SensorsTracker.trackTaskItem(
                "task_page",
                item.event,
                item.title,
                if (item.status != -1) item.status.toString() else ""
            )
        }
        val binding = holder.viewBinding
        binding.root.setOnClickListener {
            action.onCallBack(getSelectedItem())
        }

        // Every '+' is stripped, so "+50" shows as "50". Color, icon and alpha are reset here
        // before the status branch because rows are recycled: without the reset, a view that once
        // took the else branch would keep its grey text and half alpha.
        binding.scoreText.text = item.score.replace("+", "")
        binding.scoreText.paint.isFakeBoldText = true
        binding.scoreText.setTextColor(Color.parseColor("#FFFF4322"))
        binding.coinIcon.setImageResource(R.drawable.ic_coin_20_20)
        binding.scoreText.alpha = 1f
        binding.coinIcon.alpha = 1f
        binding.titleText.text = item.title?.toString() ?: ""
        when (item.status) {
            0 -> {
                binding.container.setBackgroundResource(R.drawable.bg_task_center_reward_video_item_0)

            }

            1 -> {
                binding.titleText.text = item.title?.toString() ?: ""
                binding.container.setBackgroundResource(R.drawable.bg_task_center_reward_video_item_1)
            }
            // Status 666 keeps the default score styling but uses the alternate coin icon and the
            // third background.
            666 -> {
                binding.coinIcon.setImageResource(R.drawable.ic_coin_20_20_more)
                binding.container.setBackgroundResource(R.drawable.bg_task_center_reward_video_item_2)


            }

            else -> {
                // Any other status, for example 2 or -1, shows the row as claimed: grey
                // half-transparent score, completion icon, and the title replaced by the fixed
                // text "已领取".
                binding.container.setBackgroundResource(R.drawable.bg_task_center_reward_video_item_0)
                binding.scoreText.setTextColor(Color.parseColor("#FF898989"))
                binding.coinIcon.setImageResource(R.drawable.ic_complete_dh)

                binding.scoreText.alpha = 0.5f
                binding.coinIcon.alpha = 0.5f

                binding.titleText.text = "已领取"

            }
        }

    }


}
