/*
 * Handles ad promotions. It fetches the promotion config for a shown slot and records the request
 * state in the view's tag. It also reports promotion clicks and claims promotion rewards, sending
 * the slot info as JSON.
 */
package cn.callerio.news.mob.helper

import android.view.View
import cn.callerio.news.R
import cn.callerio.news.mob.extension.toYouthMediaExtra
import cn.callerio.news.model.mob.MobPromotionConfig
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import cn.callerio.news.utils.JsonUtils
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * ModuleMediaPromotionHelper: 广告营销（点击/转化奖励）：展示后按广告位请求营销配置，营销点击上报，营销奖励领取
 */
object ModuleMediaPromotionHelper {

    /**
     * Simple class name, used as the log tag.
     */
    private val classTarget = ModuleMediaPromotionHelper::class.java.simpleName

    /** 营销配置请求状态（记在视图的 promotion_request_status_id 上）：0 未请求，1 请求中，2 已返回 */
    fun requestMobMediaPromotionConfig(
        view: View, slotPlatform: String, slotId: String, positionId: String?, slotPrice: Int, slotType: String,
        callback: (MobPromotionConfig) -> Unit
    ) {
        // Set to 1 before the call. Success sets 2 and passes the items to callback only when they
        // are non-null. Failure resets to 0, meaning not requested.
        view.setTag(R.id.promotion_request_status_id, 1)
        // The slot price is sent as text.
        ApiService.getService().getPromotionConfig(slotId, positionId, slotType, slotPlatform, slotPrice.toString())
            .execute(onSuccess = { response ->
                view.setTag(R.id.promotion_request_status_id, 2)
                response.items?.let(callback)
            }, onError = {
                view.setTag(R.id.promotion_request_status_id, 0)
                MobMediaLogger.e(classTarget, "营销配置请求失败: ${it.message}")
            })
    }

    /**
     * Queues a PromotionClick report for this slot and position.
     */
    fun reportPromotionClick(positionId: String?, mobSlotConfig: MobSlotConfig?) {
        MobMediaReportHelper.reportMediaEvent("PromotionClick", mobSlotConfig, positionId)
    }

    /** 营销奖励参数：展示的广告位信息，广告位未知时为null */
    fun requestMobMediaPromotionParams(media: MobListFlowMedia): String? =
        media.mobSlotConfig?.let { JsonUtils.toJson(media.toYouthMediaExtra()) }

    /**
     * params is the JSON from requestMobMediaPromotionParams. complete runs only on success;
     * errors are only logged.
     */
    fun requestMobMediaPromotionAward(params: String, awardType: Int, index: Int, complete: () -> Unit) {
        // Award type and index are sent as text; params goes in the media extra field.
        ApiService.getService().toGetReward2("ad_promotion_reward", param = awardType.toString(), index = index.toString(), mediaExtra = params)
            .execute(onSuccess = { complete() }, onError = { MobMediaLogger.e(classTarget, "营销奖励领取失败: ${it.message}") })
    }
}
