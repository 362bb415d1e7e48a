/*
 * Builds its rows in code: setItems clears the vertical LinearLayout, turns each item into one
 * padded TextView, then tells the listener which tab changed. page, hasNext and scrollOffset are
 * held for the caller that pages and restores the tab; each setHasNext(true) moves page on by one.
 */
package cn.callerio.news.view

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.model.Record
import cn.callerio.news.model.RecordItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One tab of the reading records: a header (the Record) and its entries, for record [type] (1..3). */
class RecordItemView(private val activity: Activity, val type: Int) {

    interface RecordItemListener {
        fun onPageChanged(type: Int)
    }

    private val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }

    val view: View get() = list

    var page = 1
        private set
    var scrollOffset = 0
        private set
    var contentHeight = 0
        set(value) {
            field = value
            // A list with few rows still measures at least this height.
            list.minimumHeight = value
        }
    var hasNext = false
        private set
    private var listener: RecordItemListener? = null

    fun setScrollOffset(offset: Int) {
        scrollOffset = offset
    }

    fun setListener(listener: RecordItemListener?) {
        this.listener = listener
    }

    fun setHasNext(hasNext: Boolean) {
        this.hasNext = hasNext
        if (hasNext) page++
    }

    fun setItems(items: MutableList<Any>) {
        list.removeAllViews()
        // A RecordItem's add_time that parses as a Long is read as epoch milliseconds and
        // formatted; any other text shows as it is, and null shows as empty.
        items.forEach { item ->
            val text = when (item) {
                is Record -> "${item.money.orEmpty()}  ${item.rule.orEmpty()}"
                is RecordItem -> "${item.title.orEmpty()}  ${item.money.orEmpty()}  " + (item.add_time?.toLongOrNull()
                    ?.let { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(it)) } ?: item.add_time.orEmpty())
                else -> item.toString()
            }
            list.addView(TextView(activity).apply {
                this.text = text
                setTextColor(0xFF333333.toInt())
                // 12 dp in pixels, e.g. 36 px at density 3.
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            })
        }
        // Fires after every rebuild, an empty list included.
        listener?.onPageChanged(type)
    }
}
