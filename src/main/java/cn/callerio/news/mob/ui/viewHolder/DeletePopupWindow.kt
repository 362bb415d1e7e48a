package cn.callerio.news.mob.ui.viewHolder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.extensions.dp
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.ArticleClickListener

/**
 * The "not interested" menu of a feed ad row, shown under [anchor]: a tap removes the row at [position] through
 * [listener] (the reasons -1, as a closed ad). [showAbove] places it above the anchor.
 */
fun showDeletePopupWindow(
    context: Context, root: View, anchor: View, position: Int, article: Article, showAbove: Boolean,
    listener: ArticleClickListener?
): PopupWindow {
    val text = TextView(context).apply {
        setText(R.string.feed_dislike)
        setBackgroundColor(Color.WHITE)
        setPadding(12.dp(), 8.dp(), 12.dp(), 8.dp())
    }
    val popup = PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    text.setOnClickListener {
        popup.dismiss()
        listener?.delete(root, position, article, -1, -1, null, null)
    }
    if (showAbove) popup.showAsDropDown(anchor, 0, -(anchor.height + 40.dp())) else popup.showAsDropDown(anchor)
    return popup
}
