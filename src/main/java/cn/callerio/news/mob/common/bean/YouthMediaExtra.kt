package cn.callerio.news.mob.common.bean

import java.io.Serializable

/**
 * 广告奖励附加信息：播放的广告来自哪个场景、广告位置与三方广告位，随奖励请求（media_extra）上报服务端
 */
class YouthMediaExtra(
    /** 场景ID */
    var sceneId: String? = null,
    /** 广告位置ID */
    var positionId: String? = null,
    /** 广告样式，如 RewardVideo */
    var slotType: String? = null,
    /** 实际展示的三方广告位 */
    var slotId: String? = null,
    /** 实际展示的广告平台 */
    var slotPlatform: String? = null,
    /** 实际展示的广告价格（ECPM） */
    var slotPrice: Int = 0,
    /** ADN系统发来的请求ID */
    var requestId: String? = null
) : Serializable
