package cn.callerio.news.ui.homearticle.helper

import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.model.SearchHistory
import cn.callerio.news.model.event.UpdateSearchHistoryEvent
import cn.callerio.news.utils.SP2Util
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The words searched, newest first, at most [MAX_COUNT], kept in the settings. */
object SearchHistoryHelper {

    const val MAX_COUNT = 10
    private const val KEY = "search_history"

    @JvmStatic
    @Synchronized
    fun load(): ArrayList<SearchHistory> =
        runCatching { Gson().fromJson<ArrayList<SearchHistory>>(SP2Util.getString(KEY), object : TypeToken<ArrayList<SearchHistory>>() {}.type) }
            .getOrNull() ?: ArrayList()

    /** Puts [word] first (once) and tells the search page. */
    @JvmStatic
    @Synchronized
    fun add(word: String) {
        if (word.isBlank()) return
        val list = load().filter { it.word != word }.toMutableList()
        list.add(0, SearchHistory(word))
        save(list.take(MAX_COUNT))
        EventBus.getInstance().post(UpdateSearchHistoryEvent())
    }

    @JvmStatic
    @Synchronized
    fun remove(word: String) = save(load().filter { it.word != word })

    /** Forgets every word ([type] 0: the article search, the only one kept). */
    @JvmStatic
    @Synchronized
    fun clearAll(type: Int) = save(emptyList())

    private fun save(list: List<SearchHistory>) = SP2Util.putString(KEY, Gson().toJson(list))
}
