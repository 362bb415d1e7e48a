package cn.callerio.news.utils

import cn.callerio.news.model.Article

/** Helpers of the article lists. */
object ArticleUtils {

    const val TYPE_TEXT = 0
    const val TYPE_SMALL_IMAGE = 1

    /** Sets each article's list row type: a text row, or a row with its picture when it has one. */
    @JvmStatic
    fun initArticleType(list: ArrayList<Article>?): ArrayList<Article> {
        val articles = list ?: ArrayList()
        articles.forEach { it.itemType = if (it.thumb.isEmpty()) TYPE_TEXT else TYPE_SMALL_IMAGE }
        return articles
    }
}
