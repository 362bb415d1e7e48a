/*
 * Plain beans that the server's ad config and related task settings are parsed into. Every field
 * is nullable or has a default, so missing keys leave fields empty.
 */
package cn.callerio.news.mob.config.bean

import cn.callerio.news.mob.constants.MediaReserve
import cn.callerio.news.model.YouthMediaConfig
import com.youth.mob.basic.bean.MobSlotConfig

/**
 * Reward amount, its type and a text for it; each is null when not sent.
 */
class MediaRewardConfig {
    var score: Int? = null
    var scoreType: Int? = null
    var desc: String? = null
}

/**
 * 服务端下发的广告模块配置（v15/config/media_config.json）：每个广告位置对应的三方广告位（按价格从高到低请求），
 * 新手额外奖励、首页信息流插入与任务中心信息流的设置
 */
class ModuleMediaConfig {
    /** 广告位置ID -> 广告位列表 */
    var positions: Map<String, List<MobSlotConfig>>? = null
    /** 预加载列表名 -> 广告位置ID列表 */
    var preload: Map<String, List<String>>? = null
    /**
     * The snake-case names match the config keys. ModuleMediaConfigHelper turns missing values
     * into null, an empty id or a default speed of 50.
     */
    var newcomer_extra_reward_video_pid: String? = null
    var article_feed_insert_position_id: String? = null
    var article_feed_bind_scroll_speed: Int? = null
    var task_list_flow_show_interval: Int? = null
    var task_list_flow_refresh_interval: Int? = null
    var task_center_ylh_reward_task: YLHRewardTaskConfig? = null
    /**
     * Fallback material for when no ad fills. ModuleMediaConstants substitutes an empty
     * MediaReserve when this is null.
     */
    var media_reserve: MediaReserve? = null
}

/**
 * 任务中心优量汇广告任务配置
 */
class YLHRewardTaskConfig {
    var rewardAction: String? = null
    /**
     * Zero when the server omits it, as is trialTime.
     */
    var dayLimitTimes: Int = 0
    var trialTime: Int = 0
    var youthMediaConfig: YouthMediaConfig? = null
}

/**
 * 特定场景（如退出短剧详情）的广告配置
 */
class SpecificSceneConfig {
    /**
     * Scene id and the mixed ad position to play for it. ModuleMediaSceneHelper skips the scene
     * when the position is null or empty.
     */
    var scene_id: String? = null
    var mixed_position_id: String? = null
}
