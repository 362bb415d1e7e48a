/*
 * Stores each channel's list as Gson JSON in private shared preferences, one string per key.
 * Saving drops ad slots, and a key with no stored list loads as an empty list.
 */
package cn.callerio.news.ui.homearticle.helper

import android.content.Context
import cn.callerio.news.model.Article
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** FeedLocalCache: the last refreshed page of each channel (by key), kept on disk for offline starts. */
object FeedLocalCache {

    private val gson = Gson()
    private val prefs get() = Utils.getApp().getSharedPreferences("feed_local_cache", Context.MODE_PRIVATE)

    @JvmStatic
    fun save(key: String, items: List<Article>) {
        // Only items without a positionId are stored, so cached lists never bring back ad slots.
        val plain = items.filter { it.positionId.isNullOrEmpty() }
        prefs.edit().putString(key, gson.toJson(plain)).apply()
    }

    @JvmStatic
    fun load(key: String): ArrayList<Article> {
        val json = prefs.getString(key, null) ?: return ArrayList()
        // A missing key, or JSON that parses to null, yields a new empty list.
        return gson.fromJson(json, object : TypeToken<ArrayList<Article>>() {}.type) ?: ArrayList()
    }
}
