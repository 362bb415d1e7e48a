package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.extensions.dp
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.ArticleClickListener

/**
 * The article rows' base: the title, the two info rows (author, time, reads, channel, hot comment) and the
 * "not interested" button, which removes the row through [articleClickListener].
 */
open class ArticleBaseViewHolder(
    itemView: View,
    val context: Context,
    val articleClickListener: ArticleClickListener?
) : BaseViewHolder(itemView) {

    val view: View get() = itemView

    val titleView: TextView? = itemView.findViewById(R.id.tv_article_title)

    /** Corner radius (px) of the row's thumbnails. */
    val imageRadius: Int = 4.dp()

    var article: Article? = null
        private set

    fun attachArticle(article: Article) {
        this.article = article
    }

    fun infoLayout(): View? = itemView.findViewById(R.id.ll_article_info)

    fun infoLayout2(): View? = itemView.findViewById(R.id.ll_article_info2)

    open fun bindArticle(article: Article, position: Int, column: Int, style: Int) {
        attachArticle(article)
        titleView?.text = article.title
        titleView?.isSelected = article.is_read
    }

    fun bindArticleInfo(
        article: Article, view: View, accountName: TextView?, inviteTime: TextView?, readCount: TextView?,
        catName: TextView?, delete: ImageView?, tvDelete: TextView?, hotComment: TextView?, showDelete: Boolean,
        position: Int, style: Int, listener: ArticleClickListener?
    ) {
        accountName?.text = article.account_name.orEmpty()
        inviteTime?.text = article.publishTime.orEmpty()
        readCount?.text = article.read_num.orEmpty()
        catName?.text = article.content_channel.orEmpty()
        catName?.visibility = if (article.content_channel.isNullOrEmpty()) View.GONE else View.VISIBLE
        hotComment?.visibility = View.GONE
        tvDelete?.visibility = View.GONE
        delete?.visibility = if (showDelete) View.VISIBLE else View.GONE
        delete?.setOnClickListener { listener?.delete(it, position, article, 0, 0, article.ctype.toString(), null) }
    }

    /** After a bind: a read item shows its title greyed (selected). */
    fun afterBind(article: Article) {
        titleView?.isSelected = article.is_read
    }
}
