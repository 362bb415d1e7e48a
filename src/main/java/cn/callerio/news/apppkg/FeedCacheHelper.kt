package cn.callerio.news.apppkg

import cn.callerio.news.model.Article
import cn.callerio.news.network.ServerUrls
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import java.util.concurrent.ConcurrentHashMap

/** FeedCacheHelper: pages fetched ahead by channel: a first page before the feed opens, the next page before its end. */
object FeedCacheHelper {

    @JvmField
    val firstPageCache: MutableMap<String, ArrayList<Article>> = ConcurrentHashMap()

    @JvmField
    val nextPageCache: MutableMap<String, ArrayList<Article>> = ConcurrentHashMap()

    /** Fetches the channel's first page into [firstPageCache]. */
    @JvmStatic
    fun preloadFirstPage(catId: String) {
        ApiService.getService().getUrlArticleList(ServerUrls.getArticleUrl(), catId, 0, -1, "", "1453", 0, null)
            .execute(onSuccess = { r -> r.items?.let { firstPageCache[catId] = it } })
    }

    /** Fetches the page after the oldest cached item of the channel into [nextPageCache] (once at a time). */
    @JvmStatic
    fun preloadNextPage(catId: String) {
        if (nextPageCache.containsKey(catId)) return
        val last = firstPageCache[catId]?.lastOrNull() ?: return
        nextPageCache[catId] = ArrayList()
        ApiService.getService().getUrlArticleList(ServerUrls.getArticleUrl(), catId, 1, last.behot_time, "", "1453", 1, null)
            .execute(onSuccess = { r -> nextPageCache[catId] = r.items ?: ArrayList() }, onError = { nextPageCache.remove(catId) })
    }
}
