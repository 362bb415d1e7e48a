/*
 * Holds the server's ad-module config in one volatile field and answers every lookup from it.
 * Until a fetch succeeds, lookups fall back to null, empty values or a default. The loaders read a
 * position's slots here. The preload methods pass each position in a named list to the mixed or
 * list-flow preloader. requestModuleMediaConfig has to complete before any lookup returns server
 * values.
 */
package cn.callerio.news.mob.config

import cn.callerio.news.mob.config.bean.ModuleMediaConfig
import cn.callerio.news.mob.config.bean.YLHRewardTaskConfig
import cn.callerio.news.mob.loader.MobListFlowMediaLoaderHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.helper.logger.MobMediaLogger

/**
 * ModuleMediaConfigHelper: 向服务端请求广告模块配置（广告位置对应的三方广告位等），并按配置取值
 */
object ModuleMediaConfigHelper {

    private val classTarget = ModuleMediaConfigHelper::class.java.simpleName

    /** 文章信息流滑动速度超过该值时不绑定广告（像素/次） */
    private const val DEFAULT_BIND_SCROLL_SPEED = 50

    /**
     * Replaced as a whole on each successful fetch, even with null when the response has no items.
     * Being volatile, a new object is seen across threads.
     */
    @Volatile
    var moduleMediaConfig: ModuleMediaConfig? = null

    /**
     * requestModuleMediaConfig: 请求广告模块配置，成功后替换当前配置
     */
    @JvmStatic
    @JvmOverloads
    fun requestModuleMediaConfig(callback: ((Boolean) -> Unit)? = null) {
        // The callback gets true only when the response carried a config. A network error keeps
        // the previous config and reports false.
        ApiService.getService().getMediaConfig(null).execute(onSuccess = {
            moduleMediaConfig = it.items
            callback?.invoke(it.items != null)
        }, onError = {
            MobMediaLogger.e(classTarget, "广告模块配置请求失败: ${it.message}")
            callback?.invoke(false)
        })
    }

    /**
     * loadPositionSlots: 广告位置对应的有效广告位，按价格从高到低
     */
    @JvmStatic
    fun loadPositionSlots(positionId: String?): List<MobSlotConfig> =
        moduleMediaConfig?.positions?.get(positionId).orEmpty()
            .filter { it.checkParamsValidity() }
            .sortedByDescending { it.slotPrice }

    /** 新手额外奖励激励视频的广告位置，未配置为null */
    @JvmStatic
    fun loadNewcomerExtraRewardVideoPid(): String? = moduleMediaConfig?.newcomer_extra_reward_video_pid?.takeIf { it.isNotEmpty() }

    /** 首页文章信息流插入广告的位置，未配置为空 */
    @JvmStatic
    fun loadArticleFeedInsertPositionId(): String = moduleMediaConfig?.article_feed_insert_position_id ?: ""

    /**
     * Feed scroll speed above which ads are not bound. It is 50 when no config is loaded or the
     * key is missing.
     */
    @JvmStatic
    fun loadArticleFeedBindScrollSpeed(): Int = moduleMediaConfig?.article_feed_bind_scroll_speed ?: DEFAULT_BIND_SCROLL_SPEED

    /** 任务中心信息流广告展示间隔（秒） */
    val taskListFlowShowInterval: Int?
        get() = moduleMediaConfig?.task_list_flow_show_interval

    /** 任务中心信息流广告刷新间隔（秒） */
    val taskListFlowRefreshInterval: Int?
        get() = moduleMediaConfig?.task_list_flow_refresh_interval

    /**
     * Task center YLH reward task settings. Null until a config containing them is loaded.
     */
    val taskCenterYLHRewardTaskConfig: YLHRewardTaskConfig?
        get() = moduleMediaConfig?.task_center_ylh_reward_task

    /**
     * handleModuleMixedPreloadList: 预加载配置列表中各位置的混合广告
     */
    @JvmStatic
    fun handleModuleMixedPreloadList(preloadName: String) {
        // Nothing happens when no config is loaded or the preload name is unknown. The mixed
        // preloader skips any position that already has a cache entry.
        moduleMediaConfig?.preload?.get(preloadName)?.forEach { MobMixedMediaLoaderHelper.preloadMixedMedia(it) }
    }

    /**
     * handleModuleListFlowPreloadList: 预加载配置列表中各位置的信息流广告
     */
    @JvmStatic
    fun handleModuleListFlowPreloadList(preloadName: String) {
        // Works like the mixed variant, but for list-flow ads. That preloader skips only positions
        // whose cached ad is still usable.
        moduleMediaConfig?.preload?.get(preloadName)?.forEach { MobListFlowMediaLoaderHelper.preloadListFlowMedia(it) }
    }
}
