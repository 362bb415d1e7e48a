/*
 * Binds one task-center list row. On an item's first bind it sends a single tracking event and
 * flags the item so later rebinds skip it. It then fills the icon, the HTML-parsed title and
 * score, and the button text, and wires the button to pass the item to the listener. Status picks
 * the button background and the coin icon's opacity.
 */
package cn.callerio.news.ui.newtask

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.callback.TaskActionListener
import cn.callerio.news.databinding.ItemTaskcenterListTaskChildNewBinding
import cn.callerio.news.extensions.toButtonText
import cn.callerio.news.extensions.setOnSafeClickListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.SensorsTracker
import cn.callerio.news.utils.StringUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

class TaskChildNewBinder(private val action: TaskActionListener) :
    QuickViewBindingItemBinder<TaskCenterItemInfo, ItemTaskcenterListTaskChildNewBinding>() {
    override fun convert(
        holder: BinderVBHolder<ItemTaskcenterListTaskChildNewBinding>,
        data: TaskCenterItemInfo
    ) {
        val binding = holder.viewBinding

        // The flag lives on the data object, so scrolling the same item back into view does not
        // track it again.
        if (!data.isSensor) {
            data.isSensor = true
            // Status -1 is sent as an empty string, and any other status as its number, e.g. 3
            // becomes "3".
            SensorsTracker.track(
                "task_page",
                data.event,
                data.title,
                if (data.status == -1) "" else data.status.toString()
            )
        }


        ImageLoader.getInstance().loadImage(binding.icon, data.topIcon, crossFade = true)
        binding.title.text = StringUtils.fromHtmlSafe(data.title)
        binding.score.text = StringUtils.fromHtmlSafe(data.score)

        binding.button.text = data.but.toButtonText()

        // The listener is set again on every bind, so a recycled view calls back with the item it
        // now shows.
        binding.button.setOnSafeClickListener {
            action.onCallBack(data)
        }
        binding.coinIcon.alpha = if (data.status == 2) 0.5f else 1f

        // Both branches set a background, so a recycled view never keeps the previous row's
        // drawable.
        if (data.status == 1 || data.status == 666) {
            binding.button.setBackgroundResource(R.drawable.bg_common_btn)
        } else {
            binding.button.setBackgroundResource(R.drawable.bg_task_btn_type1)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemTaskcenterListTaskChildNewBinding {
        // Passing false leaves it to the RecyclerView to attach the view to the parent.
        return ItemTaskcenterListTaskChildNewBinding.inflate(layoutInflater, parent, false)

    }
}
