/*
 * Backs a grid with the items list: getView inflates ItemShareBinding and fills the icon, name and
 * prompt label from the ShareViewItem at that position.
 */
package cn.callerio.news.view.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import cn.callerio.news.databinding.ItemShareBinding
import cn.callerio.news.model.ShareViewItem

/** The share ways as a grid: icon, name, and the reward label of a way with a prompt ([dark]: light text). */
class ShareGridAdapter(private val activity: Activity, private val items: ArrayList<ShareViewItem>, private val dark: Boolean) : BaseAdapter() {

    override fun getCount() = items.size

    /**
     * getOrNull gives null for a position outside the list rather than throwing.
     */
    override fun getItem(position: Int): ShareViewItem? = items.getOrNull(position)

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = ItemShareBinding.inflate(activity.layoutInflater, parent, false)
        val item = items[position]
        binding.shareIcon.setImageResource(item.iconRes)
        binding.shareName.text = item.shareItem
        // -1 is 0xFFFFFFFF, opaque white; without dark the layout's own text colour stays.
        if (dark) binding.shareName.setTextColor(-1)
        // A prompt of 0 or less hides the label.
        binding.sharePrompt.visibility = if (item.prompt > 0) View.VISIBLE else View.GONE
        // The same text for every item; only its visibility differs.
        binding.sharePrompt.setText(cn.callerio.news.R.string.share_prompt)
        return binding.root
    }
}
