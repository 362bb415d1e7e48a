package cn.callerio.news.utils

import cn.callerio.news.model.Article
import cn.callerio.news.model.LastArticleConfig
import cn.callerio.news.utils.sputils.YouthSpUtils

/** ArticleUtils: the list row type of each article, a channel's refresh time (a refresh is due after [REFRESH_INTERVAL] ms) and its refresh cursor. */
object ArticleUtils {

    const val REFRESH_INTERVAL = 10 * 60 * 1000L

    @JvmStatic
    fun getRefreshTime2(catId: String?): Long = YouthSpUtils.channelRefreshCache(catId).get()

    @JvmStatic
    fun isReadyReferensh(time: Long): Boolean = System.currentTimeMillis() - time >= REFRESH_INTERVAL

    @JvmStatic
    fun updataRefreshTime(catId: String?) = YouthSpUtils.channelRefreshCache(catId).set(System.currentTimeMillis())

    /** The refresh cursor: none (-1) asks for the newest page. */
    @JvmStatic
    fun getLastAritcle(catId: String?): LastArticleConfig = LastArticleConfig()

    const val TYPE_TEXT = 0
    const val TYPE_SMALL_IMAGE = 1

    /**
     * Gives each item its row type: kept when the server set one, else a text row, or a row with its
     * picture when it has one.
     */
    @JvmStatic
    fun initArticleType(items: ArrayList<Article>?): ArrayList<Article> {
        val articles = items ?: ArrayList()
        articles.forEach { if (it.itemType == TYPE_TEXT && it.thumb.isNotEmpty()) it.itemType = TYPE_SMALL_IMAGE }
        return articles
    }
}
