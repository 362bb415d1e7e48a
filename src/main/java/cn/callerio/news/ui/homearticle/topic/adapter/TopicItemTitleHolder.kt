/*
 * Section title row for topic lists, drawn from a TopicTitleData. Type 1 gets no bottom padding,
 * and any other type or null data gets 8dp. Null data also hides imgStart and the line, and clears
 * the title.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import android.view.View
import cn.callerio.news.databinding.ItemListTopicTitleLayoutBinding
import cn.callerio.news.model.TopicTitleData
import cn.callerio.news.view.adapter.QuickViewHolder
import com.blankj.utilcode.util.SizeUtils

class TopicItemTitleHolder(private val binding: ItemListTopicTitleLayoutBinding) : QuickViewHolder(binding.root) {


    fun bind(data: TopicTitleData?, position: Int) {
        binding.titleContainer.setPadding(0, 0, 0, if (data?.type == 1) {
            0
        } else {
            SizeUtils.dp2px(8f)
        })
        binding.imgStart.visibility = if (data?.is_show_coin == true) View.VISIBLE else View.GONE

        binding.viewLine.visibility = if (data?.is_margin == true) View.VISIBLE else View.GONE

        binding.textTitle.text = data?.title

    }
}
