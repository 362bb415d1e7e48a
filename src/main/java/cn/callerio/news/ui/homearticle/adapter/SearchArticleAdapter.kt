/*
 * Binds search results into rows that show the title with the first match of the search key in
 * red, the source, and a thumbnail for small-image items. The title size is recomputed on each
 * bind from fontSizeLevel, which setFontSize changes before a full redraw. A tap on "not
 * interested" goes to the registered ArticleActionListener along with the row position;
 * setSearchKey should come before the results are bound.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.core.view.isVisible
import cn.callerio.news.R
import cn.callerio.news.apppkg.FontSettings
import cn.callerio.news.model.Article
import cn.callerio.news.utils.ArticleUtils
import cn.callerio.news.utils.UiUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * The articles found by a search: the title with the key in red, the source, the picture when it has
 * one, and "not interested". Titles follow the reading font size level.
 */
class SearchArticleAdapter : BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_search_article), LoadMoreModule {

    interface ArticleActionListener {
        fun onNotInterested(adapter: SearchArticleAdapter, position: Int, type: Int, subType: Int, scene_id: String?, scene_name: String?)
    }

    private var searchKey = ""
    /**
     * Starts at the font level in effect when the adapter is built; later changes arrive only
     * through setFontSize.
     */
    private var fontSizeLevel = FontSettings.instance().fontSizeLevel()
    private var listener: ArticleActionListener? = null

    init {
        addChildClickViewIds(R.id.tv_not_interested)
        setOnItemChildClickListener { _, _, position ->
            // Type 1: not interested in the article itself (no sub reason).
            listener?.onNotInterested(this, position, 1, 0, "search", "搜索")
        }
    }

    fun setSearchKey(key: String) {
        searchKey = key
    }

    fun setFontSize(level: Int) {
        fontSizeLevel = level
        notifyDataSetChanged()
    }

    fun setArticleActionListener(listener: ArticleActionListener?) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: Article) {
        val title = SpannableString(item.title)
        // An empty key matches nothing. Otherwise only the first case-insensitive match is
        // colored: key "ai" in "OpenAI news" starts at index 4 and spans 4 to 6.
        val at = if (searchKey.isEmpty()) -1 else item.title.indexOf(searchKey, ignoreCase = true)
        if (at >= 0) {
            title.setSpan(ForegroundColorSpan(UiUtil.getColor(R.color.color_FA5151)), at, at + searchKey.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.getView<TextView>(R.id.tv_title).apply {
            text = title
            // The size grows 2sp per level: level 0 gives 14sp and level 2 gives 18sp.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f + 2 * fontSizeLevel)
        }
        holder.setText(R.id.tv_source, item.account_name)
        // Only small-image items show a thumbnail; for every other type the view is hidden and no
        // image is loaded.
        val hasPicture = item.itemType == ArticleUtils.TYPE_SMALL_IMAGE
        holder.getView<TextView>(R.id.tv_title).isSelected = item.is_read
        holder.getView<android.view.View>(R.id.iv_thumb).isVisible = hasPicture
        if (hasPicture) holder.loadImage(R.id.iv_thumb, item.thumb)
    }
}
