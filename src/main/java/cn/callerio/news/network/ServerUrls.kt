package cn.callerio.news.network

import cn.callerio.news.model.Article

/**
 * Where the app's server is. The setting is the system property "news.server.url" (default a
 * loopback port); the backup hosts are "news.server.backup" and "news.server.backup2", and fall
 * back to the server. The server stand-in sets the property when it starts.
 */
object ServerUrls {
    const val KEY_SERVER = "news.server.url"
    private const val DEFAULT_SERVER = "http://127.0.0.1:18080/"

    @JvmStatic
    fun getServerUrl(): String = withSlash(System.getProperty(KEY_SERVER) ?: DEFAULT_SERVER)

    @JvmStatic
    fun getBackupUrl(): String = System.getProperty("news.server.backup")?.let(::withSlash) ?: getServerUrl()

    @JvmStatic
    fun getBackupUrl2(): String = System.getProperty("news.server.backup2")?.let(::withSlash) ?: getBackupUrl()

    /** The feed of a channel (ApiService.getUrlArticleList). */
    @JvmStatic
    fun getArticleUrl(): String = getServerUrl() + "v3/article/lists.json"

    /** The page a share of [article] links to, with the share way and id. */
    fun buildShareUrl(article: Article?, shareWayName: String, shareId: String?): String? = article?.let {
        getServerUrl() + "v6/article/share.html?article_id=" + it.id + "&stype=" + shareWayName + "&share_id=" + (shareId ?: "")
    }

    private fun withSlash(url: String) = if (url.endsWith("/")) url else "$url/"
}
