/*
 * Keeps one ad-arrival listener per id in a concurrent map and calls every registered listener
 * when an ad for a position has been cached. Pages register and remove themselves; the list-flow
 * loader calls the notify method right after it stores a preloaded ad.
 */
package cn.callerio.news.mob.cache

import cn.callerio.news.mob.cache.callback.ModuleMediaRequestCallback
import java.util.concurrent.ConcurrentHashMap

/** ModuleMediaCacheManager: 广告缓存到达的通知：页面按id注册回调，广告位置的广告缓存后通知所有回调 */
object ModuleMediaCacheManager {

    private val callbacks = ConcurrentHashMap<String, ModuleMediaRequestCallback>()

    @JvmStatic
    fun insertMobMediaRequestCallback(callback: ModuleMediaRequestCallback) {
        // A second callback with the same id replaces the first.
        callbacks[callback.id] = callback
    }

    @JvmStatic
    fun removeMobMediaRequestCallback(callback: ModuleMediaRequestCallback) {
        // Removes the entry only if it is still equal to this callback, so an older page cannot
        // unregister a newer one that reused the id.
        callbacks.remove(callback.id, callback)
    }

    @JvmStatic
    fun notifyMobMediaRequestSuccess(mode: String, positionId: String) {
        callbacks.values.forEach { it.mobMediaRequestSuccess(mode, positionId) }
    }
}
