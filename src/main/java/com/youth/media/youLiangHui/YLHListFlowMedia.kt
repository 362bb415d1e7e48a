/*
 * Carries list flow material passed in by its creator, together with an optional task that decides
 * validity and is destroyed with the ad.
 */
package com.youth.media.youLiangHui

import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.media.listFlow.IListFlowMedia
import com.youth.mob.basic.task.MobListFlowTask

/** 优量汇列表流广告：物料与它附带的任务（无任务为null） */
class YLHListFlowMedia(
    override val mobSlotConfig: MobSlotConfig,
    override val mediaId: String,
    override val title: String?,
    override val description: String?,
    override val icon: String,
    val mobListFlowTask: MobListFlowTask?
) : IListFlowMedia {

    /**
     * Valid when there is no task; otherwise valid unless the task reports available as false.
     */
    override fun isValid(): Boolean = mobListFlowTask?.available != false

    override fun destroy() {
        mobListFlowTask?.destroy()
    }
}
