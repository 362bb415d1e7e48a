/*
 * TT video row whose bind only forwards to TTVideoBaseViewHolder. The id assignment, article
 * attach and position storage all come from there unchanged.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.view.View

import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.ArticleClickListener

class TTVideoViewHolder(itemView: View, context: Context, articleClickListener: ArticleClickListener?) : TTVideoBaseViewHolder(itemView, context, articleClickListener) {

    override fun bindArticle(article: Article, position: Int, column: Int, style: Int) {
        super.bindArticle(article, position, column, style)
    }



}
