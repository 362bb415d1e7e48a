/*
 * Binds withdrawal amount items into a list and highlights the one whose adapter position equals
 * selectedPosition. The base adapter gets layout id -1 because holders are never built from a
 * layout id: onCreateDefViewHolder inflates the data binding directly. convert hands each holder
 * and item to bindItem, which sets text, visibility and colours from the item's fields. Rows show
 * a new selection only after they are rebound.
 */
package cn.callerio.news.ui.newtask

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.callerio.news.R
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.basic.utils.ColorUtils
import cn.callerio.news.databinding.MoneyItemNewBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.model.NewWithDrawItem
import cn.callerio.news.utils.StringUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class MoneyAdapterNew(list: List<NewWithDrawItem>) : BaseQuickAdapter<NewWithDrawItem, BaseDataBindingHolder<MoneyItemNewBinding>>(
    -1, list.toMutableList()
) {

    /**
     * Adapter position of the highlighted row; the default -1 leaves every bound row unselected.
     * Assigning it does not refresh any row on its own.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseDataBindingHolder<MoneyItemNewBinding>, item: NewWithDrawItem) {
        bindItem(holder, item)
    }

    override fun onCreateDefViewHolder(group: ViewGroup, i: Int): BaseDataBindingHolder<MoneyItemNewBinding> {
        return createDataBindingHolder(group, i)
    }

    /**
     * The view type i is not used, so every row inflates the same MoneyItemNewBinding layout.
     */
    protected fun createDataBindingHolder(parent: ViewGroup, i: Int): BaseDataBindingHolder<MoneyItemNewBinding> {
        val binding = MoneyItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseDataBindingHolder(binding.root)
    }

    protected fun bindItem(holder: BaseDataBindingHolder<MoneyItemNewBinding>, item: NewWithDrawItem) {
        val binding = holder.dataBinding!!
        // The selected state is worked out from the holder's position at bind time, not from the
        // item, so equal items at different positions can differ.
        val selected = selectedPosition == holder.bindingAdapterPosition

        binding.tvMoney.text = item.money
        binding.tvScoreUnit.visibility = View.VISIBLE

        if (item.msg.isNotNullOrEmpty()) {
            binding.tvMsg.text = StringUtils.fromHtmlSafe(item.msg)
            binding.tvMsg.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the message's space, so rows with and without a
            // message keep the same height.
            binding.tvMsg.visibility = View.INVISIBLE
        }

        binding.tvLabel.text = item.label
        // An empty label removes the view entirely, so it takes no room in the row.
        binding.tvLabel.visibility = if (!TextUtils.isEmpty(item.label)) View.VISIBLE else View.GONE

        // A non-empty icon takes priority over the left-top text label (which it hides); the label is
        // set only when there is no icon (which it hides).
        if (item.icon.isNotNullOrEmpty()) {
            binding.leftTopIcon.visibility = if (TextUtils.isEmpty(item.icon)) View.GONE else View.VISIBLE
            ImageLoader.getInstance().load(binding.leftTopIcon, item.icon)
            binding.tvLeftTopLabel.visibility = View.GONE
        } else {
            binding.leftTopIcon.visibility = View.GONE
            binding.tvLeftTopLabel.text = item.leftTopLabel
            binding.tvLeftTopLabel.visibility = if (TextUtils.isEmpty(item.leftTopLabel)) View.GONE else View.VISIBLE
        }

        // Money and unit text share one colour: green when selected, black otherwise.
        val textColor = if (selected) {
            ColorUtils.getColor(R.color.new_task_with_draw_select_greed)
        } else {
            ColorUtils.getColor(R.color.black)
        }

        binding.tvMoney.setTextColor(textColor)
        binding.tvScoreUnit.setTextColor(textColor)

        // Both branches set both background and stroke on the layout's delegate. Recycled holders
        // would otherwise keep a previous row's selected look.
        if (selected) {
            val delegate = binding.itemLayout.getDelegate()
            delegate.backgroundColor = ColorUtils.getColor(R.color.new_task_with_draw_green)
            delegate.strokeColor = ColorUtils.getColor(R.color.new_task_with_draw_green_border)
        } else {
            val delegate = binding.itemLayout.getDelegate()
            delegate.backgroundColor = ColorUtils.getColor(R.color.white)
            delegate.strokeColor = ColorUtils.getColor(R.color.new_task_with_draw_normal_border)
        }
    }
}
