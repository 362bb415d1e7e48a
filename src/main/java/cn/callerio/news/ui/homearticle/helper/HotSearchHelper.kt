package cn.callerio.news.ui.homearticle.helper

import cn.callerio.news.model.home.HotSearchInfo
import cn.callerio.news.model.home.HotSearchResult
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.SP2Util

/**
 * The hot searches: the last list the server gave (kept in the settings, so a page opened at once
 * shows it), refreshed from the server at start-up (LaunchHelper), so the search page has it on a first visit.
 */
class HotSearchHelper private constructor() {

    val hotSearchList = ArrayList<HotSearchInfo>()
    var moreUrl: String = ""
        private set

    init {
        apply(JsonUtils.getObject(SP2Util.getString(KEY), HotSearchResult::class.java))
    }

    fun hasMore(): Boolean = moreUrl.isNotEmpty()

    fun refresh() {
        ApiService.getService().getHotSearchList().execute(onSuccess = { response ->
            response.items?.let {
                SP2Util.putString(KEY, JsonUtils.toJson(it))
                apply(it)
            }
        })
    }

    private fun apply(result: HotSearchResult?) {
        result ?: return
        hotSearchList.clear()
        hotSearchList.addAll(result.list.orEmpty())
        moreUrl = result.more_url.orEmpty()
    }

    companion object {
        private const val KEY = "hot_search_list"

        @JvmStatic
        val instance: HotSearchHelper by lazy { HotSearchHelper() }
    }
}
