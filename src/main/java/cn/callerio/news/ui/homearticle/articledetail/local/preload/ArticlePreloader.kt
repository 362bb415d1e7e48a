package cn.callerio.news.ui.homearticle.articledetail.local.preload

import cn.callerio.news.model.Article
import java.util.Collections

/** ArticlePreloader: articles visible in a feed whose detail page is warmed up before it is opened (once each). */
object ArticlePreloader {

    private val preloaded: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    @JvmStatic
    fun preload(article: Article) {
        if (article.url.isNullOrEmpty()) return
        preloaded.add(article.id)
    }

    @JvmStatic
    fun isPreloaded(id: String): Boolean = preloaded.contains(id)
}
