/*
 * Backs a two-column staggered feed from its own copy of the article list plus, when showFooter is
 * set, one extra footer row at position items.size. getItemViewType sorts each item into an ad
 * slot, the hot-list header or an article card, and onCreateViewHolder and onBindViewHolder switch
 * on that type. loadStatus is shared between setLoadStatus, which redraws only the footer, and the
 * footer's click handler, which turns a tap into a refresh or a retry. The cursor getters skip ad
 * slots and the header, so paging keys come from real articles only.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.callerio.news.apppkg.FontSettings
import cn.callerio.news.databinding.ItemArticleGridItemBinding
import cn.callerio.news.databinding.MobArticleStaggeredGridFeedItemBinding
import cn.callerio.news.extensions.dp
import cn.callerio.news.mob.ui.viewHolder.HomeArticleStaggeredGridFeedItemHolder
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.ArticleClickListener

/**
 * The two-column channel feed: article cards, list-flow ad slots (items with a positionId), the hot-list header
 * (item type 94) and a full-width footer with the load-more status (0 idle, 1 loading, 2 no more, 3 no network,
 * 4 error; 3 and 4 take a tap to retry).
 */
class ArticleFeedAdapter(
    private val context: Context,
    items: ArrayList<Article>,
    private val style: Int,
    private val catId: String?,
    private val showFooter: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_ARTICLE = 0
        const val TYPE_MEDIA = 1
        const val TYPE_HOT_HEADER = 94
        const val TYPE_FOOTER = 999
        /**
         * Indexed by loadStatus: 0 gives no text, 1 loading, 2 no more, 3 no network, 4 failure.
         */
        private val STATUS_TEXT = arrayOf("", "加载中…", "没有更多了", "网络不给力，点击重试", "加载失败，点击重试")
    }

    fun interface OnUserClickListener {
        fun onUserClick(article: Article?, position: Int)
    }

    /**
     * Copies the list it is given, so later changes to the caller's list do not reach the adapter
     * unless setItems or addItems is called.
     */
    private val items = ArrayList(items)
    private var loadStatus = 0
    private var retryListener: View.OnClickListener? = null
    private var refreshListener: Runnable? = null
    private var userClickListener: OnUserClickListener? = null
    private var articleClickListener: ArticleClickListener? = null
    private var layoutManager: StaggeredGridLayoutManager? = null
    private var scrollDirection = 1
    private var resumed = true

    /** Ad slots are bound only while the list scrolls slowly enough. */
    @JvmField
    var canBindMedia: Boolean = true

    /** Feed slots without their own ad take a preloaded one (mixed-in ads). */
    @JvmField
    var feedMixinMobEnabled: Boolean = true

    /**
     * Resets the footer state to idle (0); it does not redraw anything by itself.
     */
    fun initialize() {
        loadStatus = 0
    }

    fun setOnRetryClickListener(listener: View.OnClickListener?) { retryListener = listener }
    fun setOnRefreshListener(listener: Runnable?) { refreshListener = listener }
    fun setOnUserClickListener(listener: OnUserClickListener?) { userClickListener = listener }
    fun setArticleClickListener(listener: ArticleClickListener?) { articleClickListener = listener }
    fun setLayoutManager(manager: StaggeredGridLayoutManager?) { layoutManager = manager }
    fun setScrollDirection(direction: Int) { scrollDirection = direction }

    /** Asks the host to scroll to the top and refresh (the footer's "no more" tap). */
    fun requestRefresh() { refreshListener?.run() }

    fun onScrollStateChanged(newState: Int) {
        // Only the idle state turns ad binding back on; nothing in this adapter sets the flag to
        // false.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) canBindMedia = true
    }

    fun onLifecycleResume() { resumed = true }
    fun onLifecyclePause() { resumed = false }
    fun onPause() { resumed = false }
    fun onDestroy() { resumed = false }

    /** Releases the ads the items hold. */
    fun release() {
        // Only items with a positionId are ad slots, so only those have their ad media recycled.
        items.forEach { if (!it.positionId.isNullOrEmpty()) it.recycleMobListFlowMedia() }
    }

    fun onFontSizeChanged() = notifyDataSetChanged()

    fun getItems(): List<Article> = items
    fun getArticle(position: Int): Article? = items.getOrNull(position)
    fun getDataCount(): Int = items.size
    fun isDataEmpty(): Boolean = items.isEmpty()

    /**
     * Drops ad slots and the hot header, so the paging cursors below always come from real
     * articles.
     */
    private fun articles() = items.filter { it.positionId.isNullOrEmpty() && it.itemType != TYPE_HOT_HEADER }
    /**
     * Returns -1 when the list holds no plain article, for example when it holds only ad slots.
     */
    fun getFirstBehotTime(): Long = articles().firstOrNull()?.behot_time ?: -1
    fun getLastBehotTime(): Long = articles().lastOrNull()?.behot_time ?: -1
    fun getFirstOid(): String? = articles().firstOrNull()?.id
    fun getLastOid(): String? = articles().lastOrNull()?.id

    fun setItems(list: List<Article>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addItems(list: List<Article>) {
        val start = items.size
        items.addAll(list)
        // Inserts at the old size, so a footer that sits after the data simply moves down.
        notifyItemRangeInserted(start, list.size)
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        if (position !in items.indices) return
        items.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds every row after the removed one, because the click listeners capture their
        // position. Example: remove index 3 from 10 items, leaving 9, so positions 3 to 8 (six
        // rows) are refreshed.
        notifyItemRangeChanged(position, items.size - position)
    }

    fun setLoadStatus(status: Int) {
        loadStatus = status
        // The footer always sits at index items.size, just after the last data item.
        if (showFooter) notifyItemChanged(items.size)
    }

    override fun getItemCount(): Int = items.size + if (showFooter) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // Any position past the data is the footer.
        val item = items.getOrNull(position) ?: return TYPE_FOOTER
        return when {
            // A positionId decides first, so an ad slot that also has itemType 94 is still bound
            // as an ad.
            !item.positionId.isNullOrEmpty() -> TYPE_MEDIA
            item.itemType == TYPE_HOT_HEADER -> TYPE_HOT_HEADER
            else -> TYPE_ARTICLE
        }
    }

    private class TextHolder(view: TextView) : RecyclerView.ViewHolder(view) {
        val text = view
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ARTICLE -> StaggeredGridItemHolder(ItemArticleGridItemBinding.inflate(inflater, parent, false), context, articleClickListener)
            TYPE_MEDIA -> HomeArticleStaggeredGridFeedItemHolder(MobArticleStaggeredGridFeedItemBinding.inflate(inflater, parent, false))
            else -> TextHolder(TextView(parent.context).apply {
                gravity = Gravity.CENTER
                setPadding(0, 12.dp(), 0, 12.dp())
                layoutParams = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply { isFullSpan = true }
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StaggeredGridItemHolder -> {
                val article = items[position]
                // Passes the current reading font size on each bind, so onFontSizeChanged only
                // needs a full redraw to apply a new size.
                holder.bind(article, FontSettings.getInstance().textSize.toInt(), position)
                holder.itemView.findViewById<View>(cn.callerio.news.R.id.tv_account_name)
                    ?.setOnClickListener { userClickListener?.onUserClick(article, position) }
            }
            is HomeArticleStaggeredGridFeedItemHolder -> if (canBindMedia || items[position].checkMobListFlowMediaValid()) {
                holder.bind(context, items[position], position, articleClickListener)
            }
            is TextHolder -> if (position < items.size) {
                holder.text.text = "热榜"
            } else {
                // A status outside 0 to 4 shows an empty footer rather than throwing.
                holder.text.text = STATUS_TEXT.getOrElse(loadStatus) { "" }
                holder.text.setOnClickListener { v ->
                    when (loadStatus) {
                        // Status 2 asks the host to refresh and 3 or 4 call the retry listener; a
                        // tap while idle (0) or loading (1) does nothing.
                        2 -> requestRefresh()
                        3, 4 -> retryListener?.onClick(v)
                    }
                }
            }
        }
    }
}
