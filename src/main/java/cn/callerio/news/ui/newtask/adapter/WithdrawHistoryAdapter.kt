/*
 * Binds each RecordItem to a row of item_withdraw_record_history. setData replaces the whole list
 * with a first page, addData appends a next page, and LoadMoreModule adds the load-more support.
 */
package cn.callerio.news.ui.newtask.adapter

import android.content.Context
import cn.callerio.news.R
import cn.callerio.news.model.RecordItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The withdraw records, a page at a time (load more). */
class WithdrawHistoryAdapter(val mContext: Context) :
    BaseQuickAdapter<RecordItem, BaseViewHolder>(R.layout.item_withdraw_record_history), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RecordItem) {
        holder.setText(R.id.title, item.title)
        holder.setText(R.id.money, item.money + "元")
        // A whole-number add_time is taken as epoch milliseconds and formatted in the device's
        // time zone. Any other value, such as "today", is shown as it stands.
        holder.setText(R.id.addTime, item.add_time?.toLongOrNull()
            ?.let { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(it)) } ?: item.add_time)
    }

    /** The first page. */
    fun setData(list: List<RecordItem>) = setList(list)

    /** A next page. */
    fun addData(list: List<RecordItem>?) {
        // The cast selects the library's addData(Collection) overload rather than calling this
        // method again; a null page is ignored.
        if (list != null) addData(list as Collection<RecordItem>)
    }
}
