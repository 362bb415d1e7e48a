/*
 * Each report builds an ordered map of the event and slot fields, logs it as JSON, then appends it
 * to pendingReports. Nothing here sends reports or removes them.
 */
package com.youth.mob.basic.manager.report

import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.helper.toJson
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 广告事件上报：事件参数按发生顺序进入待上报队列，由上报通道取走
 */
object MobMediaReportHelper {

    /**
     * A lock-free concurrent queue, so reports may be added from any thread while another thread
     * drains it.
     */
    val pendingReports = ConcurrentLinkedQueue<Map<String, Any?>>()

    /**
     * reportMediaDownloadEvent: 上报广告下载事件
     *
     * @param downloadStatus 下载状态 Waiting/Downloading/Paused/Failed/Complete/Installed
     * @param mobSlotConfig 广告位配置
     * @param mediaRequestInfo 当前请求信息
     */
    fun reportMediaDownloadEvent(downloadStatus: String, mobSlotConfig: MobSlotConfig, mediaRequestInfo: MediaRequestInfo?) {
        // A linked map keeps key order, so the log and the queued map list the event, status,
        // nominal slot, actual slot, then position.
        val params = linkedMapOf<String, Any?>(
            "event" to "MediaDownload",
            "download_status" to downloadStatus,
            "slot_id" to mobSlotConfig.slotId,
            "slot_type" to mobSlotConfig.slotType,
            "slot_platform" to mobSlotConfig.slotPlatform,
            "slot_price" to mobSlotConfig.slotPrice,
            "actual_slot_id" to mobSlotConfig.actualSlotId,
            "actual_slot_platform" to mobSlotConfig.actualSlotPlatform,
            "actual_slot_price" to mobSlotConfig.actualSlotPrice,
            "position_id" to mediaRequestInfo?.mediaPositionInfo?.positionId
        )
        MobMediaLogger.i("MobMediaReportHelper", "广告下载事件: ${params.toJson()}")
        // offer on this unbounded queue always succeeds.
        pendingReports.offer(params)
    }

    /** reportMediaEvent: 上报广告事件（点击、营销点击），参数同下载事件 */
    fun reportMediaEvent(event: String, mobSlotConfig: MobSlotConfig?, positionId: String?) {
        // Unlike download events, there is no download_status key, and a null slot config leaves
        // every slot field null.
        val params = linkedMapOf<String, Any?>(
            "event" to event,
            "slot_id" to mobSlotConfig?.slotId,
            "slot_type" to mobSlotConfig?.slotType,
            "slot_platform" to mobSlotConfig?.slotPlatform,
            "slot_price" to mobSlotConfig?.slotPrice,
            "actual_slot_id" to mobSlotConfig?.actualSlotId,
            "actual_slot_platform" to mobSlotConfig?.actualSlotPlatform,
            "actual_slot_price" to mobSlotConfig?.actualSlotPrice,
            "position_id" to positionId
        )
        MobMediaLogger.i("MobMediaReportHelper", "广告事件: ${params.toJson()}")
        // Logged before queueing, as download events are.
        pendingReports.offer(params)
    }
}
