/*
 * Tracks whether the home activity has started, queues media-scene show and click reports, and
 * plays the ad configured for a named scene. requestSpecificMob does nothing until
 * setHomeActivityStart(true) has been called. After that it fetches the scene config and passes
 * its mixed position to a new mixed-media loader, which fetches an ad when nothing is cached.
 */
package cn.callerio.news.mob.helper

import android.app.Activity
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.MediaSceneConfig
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.manager.report.MobMediaReportHelper

/**
 * ModuleMediaSceneHelper: 媒体场景：场景曝光/点击上报，首页是否在前台，以及特定场景（如退出短剧详情）下发的广告
 */
object ModuleMediaSceneHelper {

    /**
     * Simple class name, used as the log tag.
     */
    private val classTarget = ModuleMediaSceneHelper::class.java.simpleName

    /** 首页是否已启动（特定场景广告只在首页启动后展示） */
    @Volatile
    var homeActivityStart = false
        /**
         * Written only through setHomeActivityStart. Volatile, so a change is seen across threads.
         */
        private set

    @JvmStatic
    fun setHomeActivityStart(start: Boolean) {
        homeActivityStart = start
    }

    /** reportMediaSceneShowEvent: 上报媒体场景曝光 */
    @JvmStatic
    fun reportMediaSceneShowEvent(config: MediaSceneConfig?) = report("MediaSceneShow", null, config)

    /** reportMediaSceneClickEvent: 上报媒体场景点击，mediaType 为广告类型（如 Mixed） */
    @JvmStatic
    fun reportMediaSceneClickEvent(mediaType: String, config: MediaSceneConfig?) = report("MediaSceneClick", mediaType, config)

    private fun report(event: String, mediaType: String?, config: MediaSceneConfig?) {
        // A null config reports nothing.
        if (config == null) return
        // The report is only queued on the reporter's pending queue. A show event carries a null
        // media type.
        MobMediaReportHelper.pendingReports.offer(linkedMapOf(
            "event" to event, "media_type" to mediaType, "scene_id" to config.sceneId, "position_id" to config.mixedPositionId
        ))
    }

    /**
     * humanVerifyCheck: 首页启动时的人机验证检查。验证由广告平台发起，接入的平台没有验证要求，这里只记录
     */
    @JvmStatic
    fun humanVerifyCheck(activity: Activity) {
        // Only logs the activity's class name; it performs no check.
        MobMediaLogger.i(classTarget, "人机验证检查: Activity=${activity.javaClass.simpleName}")
    }

    /**
     * requestSpecificMob: 请求特定场景的配置，配置了混合广告位置时在首页播放该广告
     */
    @JvmStatic
    fun requestSpecificMob(activity: Activity, scene: String) {
        // Before home has started this returns at once, and nothing is kept for later.
        if (!homeActivityStart) return
        // Stops when the response has no items, the config has no mixed position, or the activity
        // is finishing. The ad is fetched if nothing is cached, and ad failures are only logged.
        ApiService.getService().getSceneConfig(scene).execute(onSuccess = { response ->
            val config = response.items ?: return@execute
            val positionId = config.mixed_position_id
            if (positionId.isNullOrEmpty() || activity.isFinishing) return@execute
            MobMixedMediaLoaderHelper().requestMixedMedia(activity, config.scene_id, positionId, true, requestFailed = { code, message ->
                MobMediaLogger.e(classTarget, "特定场景广告请求失败: Scene=$scene, Code=$code, Message=$message")
            })
        }, onError = {
            MobMediaLogger.e(classTarget, "特定场景配置请求失败: Scene=$scene, ${it.message}")
        })
    }
}
