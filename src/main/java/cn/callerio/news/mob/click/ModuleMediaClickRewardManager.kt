/*
 * Claims the reward for a list-flow material click by sending the click parameters to the reward
 * endpoint. Failures are only logged.
 */
package cn.callerio.news.mob.click

import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import cn.callerio.news.utils.JsonUtils
import com.youth.mob.basic.helper.logger.MobMediaLogger

/**
 * ModuleMediaClickRewardManager: 信息流物料点击奖励领取（奖励数与广告位置、广告位信息）
 */
object ModuleMediaClickRewardManager {

    @JvmStatic
    fun requestMaterialClickReward(params: Map<String, Any>) {
        // The "score" entry, if present, is sent as text in the reward parameter. The whole map is
        // also sent as JSON in the extra field.
        ApiService.getService().toGetReward2("ad_click_reward", param = params["score"]?.toString(), extra = JsonUtils.toJson(params))
            .execute(onError = { MobMediaLogger.e("ModuleMediaClickRewardManager", "点击奖励领取失败: ${it.message}") })
    }
}
