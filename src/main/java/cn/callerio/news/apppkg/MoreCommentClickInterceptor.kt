/*
 * Contract for intercepting a click on more comments, given the article and the comment it
 * concerns.
 */
package cn.callerio.news.apppkg

import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment

interface MoreCommentClickInterceptor {
    fun onMoreCommentClickIntercept(article: Article, comment: ArticleComment)
}
