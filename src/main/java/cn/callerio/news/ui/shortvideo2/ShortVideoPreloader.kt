package cn.callerio.news.ui.shortvideo2

import android.content.Context
import cn.callerio.news.model.Article
import cn.callerio.news.network.RxTransformers
import cn.callerio.news.network.ServerUrls
import cn.callerio.news.network.api.ApiService
import io.reactivex.Observable

/** The first page of the short-video channel, fetched before the tab shows and handed to it once. */
object ShortVideoPreloader {

    /** The short-video channel (the feed's video_catid). */
    const val VIDEO_CATID = "1453"

    private var cached: ArrayList<Article>? = null
    private var loading = false

    @JvmStatic
    fun preload(context: Context) {
        if (cached != null || loading) return
        loading = true
        load().subscribe({ cached = it; loading = false }, { loading = false })
    }

    /** The preloaded page (once), or null. */
    @JvmStatic
    fun take(): ArrayList<Article>? = cached.also { cached = null }

    @JvmStatic
    fun load(): Observable<ArrayList<Article>> = ApiService.getService()
        .getUrlArticleList(ServerUrls.getArticleUrl(), VIDEO_CATID, 0, 0L, "", VIDEO_CATID, 1, null)
        .map { it.getItems() ?: ArrayList() }
        .compose(RxTransformers.applySchedulers())
}
