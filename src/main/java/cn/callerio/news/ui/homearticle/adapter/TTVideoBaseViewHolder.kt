/*
 * Shared binding for the TT video rows. It gives an article without an id a random UUID, attaches
 * the article, and records the adapter position.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.ArticleClickListener

import java.util.UUID

open class TTVideoBaseViewHolder(itemView: View, context: Context, articleClickListener: ArticleClickListener?) : ArticleBaseViewHolder(itemView, context, articleClickListener) {

  private var position: Int = 0

  /**
   * The base class's bindArticle is not called, so only the steps below run.
   */
  override fun bindArticle(article: Article, position: Int, column: Int, style: Int) {
    // The id is written back to the article, so later binds of the same object keep that id.
    if (TextUtils.isEmpty(article.id)) {
      article.id =  UUID.randomUUID().toString()
    }
    attachArticle(article)
    this.position = position
    LogHelper.Logger.debug("TTVideoBaseViewHolder", "bind:${position}")
  }

}
