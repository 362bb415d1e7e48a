/*
 * Plays rewarded mixed ads, one request per instance, using a cache of preloaded ads per position
 * that all instances share. A cached ad is removed and shown at once. On a miss, the request
 * either fails with -1 or loads through requestPositionSlots and shows the first fill.
 * handleCancelMediaRequest silences the instance's later callbacks, but it does not stop a load or
 * an ad already playing.
 */
package cn.callerio.news.mob.loader

import android.app.Activity
import android.content.Context
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.extension.toYouthMediaExtra
import com.blankj.utilcode.util.Utils
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.manager.MobPlatformManager
import com.youth.mob.basic.media.rewardVideo.IRewardVideoMedia
import java.util.concurrent.ConcurrentHashMap

/**
 * MobMixedMediaLoaderHelper: 混合广告（激励视频）请求与展示。先取该广告位置预加载的缓存，
 * 没有缓存时按 autoFetchWhenCacheMiss 现场请求：依次请求位置下配置的广告位（价格从高到低），
 * 第一个填充的展示。广告关闭后回调 (播放完成, 奖励有效, 广告附加信息)。
 */
class MobMixedMediaLoaderHelper {

    /**
     * Once set it stays set, so this instance reports nothing more.
     */
    @Volatile
    private var cancelled = false

    fun requestMixedMedia(
        activity: Activity,
        sceneId: String?,
        positionId: String?,
        autoFetchWhenCacheMiss: Boolean,
        requestFailed: (code: Int, message: String) -> Unit = { _, _ -> },
        requestComplete: (playSuccess: Boolean, rewardSuccess: Boolean, extra: YouthMediaExtra?) -> Unit = { _, _, _ -> }
    ) {
        // Every failure path goes through this wrapper, so cancellation mutes failures too.
        val failed: (Int, String) -> Unit = { code, message -> if (!cancelled) requestFailed(code, message) }
        // The cached ad is taken out, so each preloaded ad is shown at most once. Its freshness is
        // not checked here.
        val cached = positionId?.let { cache.remove(it) }
        if (cached != null) {
            // The cached path shows the ad even if already cancelled; only its close callback
            // checks cancelled.
            showMedia(activity, cached, sceneId, positionId, requestComplete)
            return
        }
        // When autoFetchWhenCacheMiss is false, a miss fails with -1 and nothing is loaded.
        if (!autoFetchWhenCacheMiss) {
            failed(-1, "混合广告无缓存: PositionId=$positionId")
            return
        }
        // An ad that fills after cancellation is neither shown nor cached.
        loadMixedMedia(activity, positionId, { media ->
            if (!cancelled) showMedia(activity, media, sceneId, positionId, requestComplete)
        }, failed)
    }

    /** 取消当前请求：之后的请求结果与播放结果不再回调 */
    fun handleCancelMediaRequest() {
        cancelled = true
    }

    private fun showMedia(
        activity: Activity, media: IRewardVideoMedia, sceneId: String?, positionId: String?,
        requestComplete: (Boolean, Boolean, YouthMediaExtra?) -> Unit
    ) {
        // Set by the show and reward callbacks and read when the ad closes.
        var shown = false
        var rewarded = false
        var rewardValid = false
        // On close, playSuccess needs both a show and a reward callback. rewardValid is the last
        // value the reward callback passed, or false if it never ran. So an ad closed before any
        // reward gives (false, false, extra).
        media.show(activity, mediaShow = { shown = true }, mediaReward = { valid ->
            rewarded = true
            rewardValid = valid
        }, mediaClose = {
            if (!cancelled) requestComplete(shown && rewarded, rewardValid, media.mobSlotConfig.toYouthMediaExtra(sceneId, positionId))
        })
    }

    companion object {
        private val classTarget = MobMixedMediaLoaderHelper::class.java.simpleName

        /** 广告位置ID -> 预加载好的混合广告 */
        private val cache = ConcurrentHashMap<String, IRewardVideoMedia>()

        /** preloadMixedMedia: 预加载广告位置的混合广告，已有缓存则跳过 */
        @JvmStatic
        fun preloadMixedMedia(positionId: String) {
            // Any cache entry, usable or not, blocks a new preload.
            if (cache.containsKey(positionId)) return
            // A failed preload is only logged and leaves no entry, so the next call tries again.
            loadMixedMedia(Utils.getApp(), positionId, { cache[positionId] = it }) { code, message ->
                MobMediaLogger.e(classTarget, "混合广告预加载失败: PositionId=$positionId, Code=$code, Message=$message")
            }
        }

        /** peekMixedMediaCache: 广告位置缓存广告的附加信息（不取出缓存），无缓存为null */
        @JvmStatic
        fun peekMixedMediaCache(positionId: String?): YouthMediaExtra? =
            positionId?.let { cache[it] }?.mobSlotConfig?.toYouthMediaExtra(null, positionId)

        /**
         * Uses whatever context it is given: preloads pass the application context, requests pass
         * the activity.
         */
        private fun loadMixedMedia(
            context: Context, positionId: String?,
            success: (IRewardVideoMedia) -> Unit, failed: (Int, String) -> Unit
        ) = requestPositionSlots(positionId, failed) { slot, requestInfo, slotFailed ->
            MobPlatformManager.requestRewardVideo(MediaRequestParams(context, slot, requestInfo, success) { code, message ->
                MobMediaLogger.e(classTarget, "广告位请求失败: Slot=$slot, Code=$code, Message=$message")
                // Each slot failure is logged before the next slot is tried.
                slotFailed(code, message)
            })
        }
    }
}
