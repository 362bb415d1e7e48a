/*
 * Serves list-flow ads from one cache, keyed by position id and shared by all instances.
 * preloadListFlowMedia fills the cache and then notifies ModuleMediaCacheManager.
 * requestListFlowMedia and takePreloaded take ads out of it. On a miss, requestPositionSlots tries
 * the position's slots in descending price order through MobPlatformManager.
 */
package cn.callerio.news.mob.loader

import android.content.Context
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import com.blankj.utilcode.util.Utils
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.manager.MobPlatformManager
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import java.util.concurrent.ConcurrentHashMap

/**
 * MobListFlowMediaLoaderHelper: 列表流广告请求。先取该广告位置预加载且仍可用的缓存，否则依次请求位置下
 * 配置的广告位（价格从高到低），第一个填充的返回
 */
class MobListFlowMediaLoaderHelper {

    /**
     * adUnitId is used as the position id, both for the cache and for the slot lookup.
     */
    fun requestListFlowMedia(
        context: Context,
        token: String?,
        adUnitId: String?,
        onFailure: (code: Int, message: String) -> Unit,
        onSuccess: (MobListFlowMedia) -> Unit
    ) {
        // The cached ad is removed before its state is checked, so a stale entry is dropped, not
        // kept.
        val cached = adUnitId?.let { cache.remove(it) }
        // A stale cached ad falls through to a fresh load. A null adUnitId skips the cache
        // entirely.
        if (cached != null && cached.checkListFlowMediaState()) {
            onSuccess(cached)
            return
        }
        loadListFlowMedia(context, adUnitId, onSuccess, onFailure)
    }

    companion object {
        private val classTarget = MobListFlowMediaLoaderHelper::class.java.simpleName

        /**
         * Maps a position id to one preloaded ad.
         */
        private val cache = ConcurrentHashMap<String, MobListFlowMedia>()

        /** preloadListFlowMedia: 预加载广告位置的列表流广告，已有可用缓存则跳过 */
        @JvmStatic
        fun preloadListFlowMedia(positionId: String) {
            // Skips only when the cached ad is still usable. A stale entry is overwritten when the
            // new load succeeds.
            if (cache[positionId]?.checkListFlowMediaState() == true) return
            loadListFlowMedia(Utils.getApp(), positionId, {
                // The ad is cached before listeners are notified, so a listener that reads the
                // cache finds it.
                cache[positionId] = it
                ModuleMediaCacheManager.notifyMobMediaRequestSuccess("ListFlow", positionId)
            }) { code, message ->
                MobMediaLogger.e(classTarget, "列表流广告预加载失败: PositionId=$positionId, Code=$code, Message=$message")
            }
        }

        /** takePreloaded: 取出广告位置预加载且仍可用的广告（取出后从缓存移除，并为该位置的下一个广告位预加载），没有则为null */
        @JvmStatic
        fun takePreloaded(positionId: String): MobListFlowMedia? =
            cache.remove(positionId)?.also { preloadListFlowMedia(positionId) }?.takeIf { it.checkListFlowMediaState() }

        /**
         * Wraps each platform fill in a MobListFlowMedia carrying the position id and request
         * info. A slot failure makes requestPositionSlots move to the next slot.
         */
        private fun loadListFlowMedia(
            context: Context, positionId: String?,
            success: (MobListFlowMedia) -> Unit, failed: (Int, String) -> Unit
        ) = requestPositionSlots(positionId, failed) { slot, requestInfo, slotFailed ->
            MobPlatformManager.requestListFlow(MediaRequestParams(context, slot, requestInfo, {
                success(MobListFlowMedia(positionId, requestInfo, it))
            }, slotFailed))
        }
    }
}
