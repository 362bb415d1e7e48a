package cn.callerio.news.ui.homearticle.helper

import cn.callerio.news.apppkg.FeedCacheHelper

/** HomeFeedPreloader: on a home refresh, fetches the home channel's next first page ahead. */
object HomeFeedPreloader {
    const val HOME_CAT_ID = "0"

    @JvmStatic
    fun preload() {
        if (!FeedCacheHelper.firstPageCache.containsKey(HOME_CAT_ID)) FeedCacheHelper.preloadFirstPage(HOME_CAT_ID)
    }
}
