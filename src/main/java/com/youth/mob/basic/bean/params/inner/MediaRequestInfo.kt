/*
 * Carries a request's ad position and, once they are fetched, its promotion reward configs.
 */
package com.youth.mob.basic.bean.params.inner

import cn.callerio.news.model.mob.MobPromotionConfig

/**
 * 当前请求信息：请求所属的广告位置
 */
class MediaRequestInfo(val mediaPositionInfo: MediaPositionInfo? = null) {
    /** 营销配置（点击、转化奖励），广告展示后请求得到 */
    var promotionCtrConfig: MobPromotionConfig.PromotionReward? = null
    /**
     * The conversion reward config, which stays null until set, like the click one.
     */
    var promotionCvrConfig: MobPromotionConfig.PromotionReward? = null
}

/**
 * 广告位置信息
 */
class MediaPositionInfo(val positionId: String? = null, val groupId: String? = null, val policyId: String? = null)
