/*
 * Builds the YouthMediaExtra sent with reward requests from the slot that actually showed the ad.
 * An empty actual slot id or platform falls back to the configured one. An actual price of 0 or
 * less falls back to the configured price. Also reports YLH task actions.
 */
package cn.callerio.news.mob.extension

import cn.callerio.news.mob.common.bean.YouthMediaExtra
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/** 展示广告的广告位信息转为奖励请求附带的广告附加信息 */
fun MobSlotConfig.toYouthMediaExtra(sceneId: String?, positionId: String?) = YouthMediaExtra(
    sceneId = sceneId,
    positionId = positionId,
    slotType = slotType,
    slotId = actualSlotId.ifEmpty { slotId },
    slotPlatform = actualSlotPlatform.ifEmpty { slotPlatform },
    slotPrice = if (actualSlotPrice > 0) actualSlotPrice else slotPrice,
    requestId = adnRequestId
)

/** 列表流广告的附加信息：展示的广告位与所属位置 */
fun MobListFlowMedia.toYouthMediaExtra(sceneId: String = ""): YouthMediaExtra =
    mobSlotConfig?.toYouthMediaExtra(sceneId, positionId) ?: YouthMediaExtra(sceneId = sceneId, positionId = positionId)

/**
 * 优量汇任务广告的行为上报（"show" 曝光 / "click" 点击，记入神策）；点击即开始任务的浏览计时
 */
fun MobListFlowMedia.reportTaskActionYLH(action: String) {
    // Tracks a task_page event named ylh_task_ plus the action, with the media title and platform.
    cn.callerio.news.service.point.sensors.SensorsTracker.trackEvent("task_page", "ylh_task_$action", title, platformName)
    // Only a click on YLH media starts its task view timing; other media types and actions skip
    // this step.
    if (action == "click") (listFlowMedia as? com.youth.media.youLiangHui.YLHListFlowMedia)?.mobListFlowTask?.startView()
}
