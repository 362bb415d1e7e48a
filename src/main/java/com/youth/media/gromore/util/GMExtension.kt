/*
 * Extensions that copy a mediation SDK's ecpm report onto a MobSlotConfig at request time and at
 * show time, plus a value coercer, a platform-name mapper and a download listener factory. The two
 * transform functions run in parallel steps: they skip on null price info, then either take id,
 * price and platform from the report or keep the configured ones, then copy the report's fields
 * into a request or result extra map. transformPlatform and toFloatOrZero feed those assignments.
 * createDownloadListener turns each download callback into a logged and reported event tagged with
 * a status string.
 */
package com.youth.media.gromore.util

import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.helper.toJson
import com.youth.mob.basic.manager.report.MobMediaReportHelper

/**
 * transformRequestInformation: 转换请求广告信息，属于额外信息处理
 *
 * @param mediaType String 广告类型
 * @param mediaPrice MediationAdEcpmInfo? 第三方竞价响应实体类
 * @param extraParams Map<String, Any?>? 额外扩展参数
 */
fun MobSlotConfig.transformRequestInformation(mediaType: String, mediaPrice: MediationAdEcpmInfo?, extraParams: Map<String, Any?>? = null) {
    // 判断GroMore价格信息不能为空
    if (mediaPrice == null) return
    // 转换广告信息
    if (slotPlatform == "GM" && slotId.startsWith("10")) {
        // 当前为自有广告位
        MobMediaLogger.e("GroMoreTransform", "请求的${mediaType}广告信息为: SdkName=${mediaPrice.sdkName}, CustomSdkName=${mediaPrice.customSdkName}, SlotId=${mediaPrice.slotId}, Ecpm=${mediaPrice.ecpm}, RequestId=${mediaPrice.requestId} CustomData=${mediaPrice.customData?.toJson()}")
        // Only slots with platform "GM" and an id starting with "10" take their price from the
        // report. An ecpm of "850.7" becomes 850.7F and then 850 by truncation; a non-numeric ecpm
        // becomes 0, and a null ecpm hits the ?: 0 fallback. slotPrice and actualSlotPrice end up
        // equal here.
        slotPrice = mediaPrice.ecpm?.toFloatOrZero()?.toInt() ?: 0
        // A null slotId in the report falls back to the configured slotId.
        actualSlotId = mediaPrice.slotId ?: slotId
        actualSlotPrice = mediaPrice.ecpm?.toFloatOrZero()?.toInt() ?: 0
        actualSlotPlatform = mediaPrice.transformPlatform()
        mobSlotLog?.slotPrice = slotPrice
        // PlanIds is stringified with toString, so a missing key gives an empty string and a
        // non-string value gives its toString form.
        slotPlatIds = (extraParams?.get("PlanIds") ?: "").toString()
    } else {
        // 当前为穿山甲广告位，不解析ECPM，直接传入SlotId
        MobMediaLogger.e("GroMoreTransform" ,"请求的${mediaType}广告为穿山甲代码位")
        // Here the configured id, price and platform pass through unchanged; slotPrice is not
        // recomputed, so the price the config already holds is the one copied into mobSlotLog.
        actualSlotId = slotId
        actualSlotPrice = slotPrice
        actualSlotPlatform = slotPlatform
        mobSlotLog?.slotPrice = slotPrice
        slotPlatIds = (extraParams?.get("PlanIds") ?: "").toString()
    }
    // 写入请求额外信息
    runCatching {
        // runCatching means a throwing getter or map write silently drops the remaining extras
        // instead of failing the caller. Entries are written in order, so keys set before the
        // failing one stay in the map.
        mediaRequestExtra["Ecpm"] = mediaPrice.ecpm
        mediaRequestExtra["SlotId"] = mediaPrice.slotId
        mediaRequestExtra["SdkName"] = mediaPrice.sdkName
        mediaRequestExtra["RitType"] = mediaPrice.ritType
        mediaRequestExtra["AbTestId"] = mediaPrice.abTestId
        mediaRequestExtra["RequestId"] = mediaPrice.requestId
        mediaRequestExtra["CustomSdkName"] = mediaPrice.customSdkName
        mediaRequestExtra["ReqBiddingType"] = mediaPrice.reqBiddingType
        mediaRequestExtra["ErrorMessage"] = mediaPrice.errorMsg
        mediaRequestExtra["ScenarioId"] = mediaPrice.scenarioId
        mediaRequestExtra["SegmentId"] = mediaPrice.segmentId
        mediaRequestExtra["Channel"] = mediaPrice.channel
        mediaRequestExtra["SubChannel"] = mediaPrice.subChannel
        mediaRequestExtra["LevelTag"] = mediaPrice.levelTag
        // extraParams is stored as JSON, or as null when absent.
        mediaRequestExtra["ExtraParams"] = extraParams?.toJson()
    }
}

/**
 * transformShowInformation: 转换展示广告信息，属于额外信息处理
 *
 * @param mediaType String 广告类型
 * @param mediaPrice MediationAdEcpmInfo? 第三方竞价响应实体类
 * @param extraParams Map<String, Any?>? 额外扩展参数
 */
fun MobSlotConfig.transformShowInformation(mediaType: String, mediaPrice: MediationAdEcpmInfo?, extraParams: Map<String, Any?>? = null) {
    // 判断GroMore价格信息不能为空
    if (mediaPrice == null) return
    // 转换广告信息
    if (slotPlatform == "GM" && slotId.startsWith("10")) {
        // 当前为自有广告位
        MobMediaLogger.e("GroMoreTransform", "展示的${mediaType}广告信息为: SdkName=${mediaPrice.sdkName}, CustomSdkName=${mediaPrice.customSdkName}, SlotId=${mediaPrice.slotId}, Ecpm=${mediaPrice.ecpm}, RequestId=${mediaPrice.requestId} CustomData=${mediaPrice.customData?.toJson()}")
        // The price is derived the same way as at request time but from the show-time report, so
        // the show-time ecpm overwrites any earlier value in slotPrice and actualSlotPrice on this
        // config.
        slotPrice = mediaPrice.ecpm?.toFloatOrZero()?.toInt() ?: 0
        actualSlotId = mediaPrice.slotId ?: slotId
        actualSlotPrice = mediaPrice.ecpm?.toFloatOrZero()?.toInt() ?: 0
        actualSlotPlatform = mediaPrice.transformPlatform()
        mobSlotLog?.slotPrice = slotPrice
        slotPlatIds = (extraParams?.get("PlanIds") ?: "").toString()
    } else {
        // 当前为穿山甲广告位，不解析ECPM，直接传入SlotId
        MobMediaLogger.e("GroMoreTransform" ,"展示的${mediaType}广告为穿山甲代码位")
        actualSlotId = slotId
        actualSlotPrice = slotPrice
        actualSlotPlatform = slotPlatform
        mobSlotLog?.slotPrice = slotPrice
        slotPlatIds = (extraParams?.get("PlanIds") ?: "").toString()
    }
    // 写入展示额外信息
    runCatching {
        // The show-time fields go to mediaResultExtra, so the entries written into
        // mediaRequestExtra at request time stay as they were.
        mediaResultExtra["Ecpm"] = mediaPrice.ecpm
        mediaResultExtra["SlotId"] = mediaPrice.slotId
        mediaResultExtra["SdkName"] = mediaPrice.sdkName
        mediaResultExtra["RitType"] = mediaPrice.ritType
        mediaResultExtra["AbTestId"] = mediaPrice.abTestId
        mediaResultExtra["RequestId"] = mediaPrice.requestId
        mediaResultExtra["CustomSdkName"] = mediaPrice.customSdkName
        mediaResultExtra["ReqBiddingType"] = mediaPrice.reqBiddingType
        mediaResultExtra["ErrorMessage"] = mediaPrice.errorMsg
        mediaResultExtra["ScenarioId"] = mediaPrice.scenarioId
        mediaResultExtra["SegmentId"] = mediaPrice.segmentId
        mediaResultExtra["Channel"] = mediaPrice.channel
        mediaResultExtra["SubChannel"] = mediaPrice.subChannel
        mediaResultExtra["LevelTag"] = mediaPrice.levelTag
        mediaResultExtra["ExtraParams"] = extraParams?.toJson()
    }
}

/**
 * toFloatOrZero: 强转Float类型，失败则为0
 *
 * @return Float
 */
fun Any?.toFloatOrZero(): Float {
    // Numbers convert directly and strings parse or fall back to 0F. Anything else, null included,
    // is parsed from its toString form, so null yields "null", which fails to parse and gives 0F.
    return when (this) {
        is Number -> toFloat()
        is String -> toFloatOrNull() ?: 0F
        else -> toString().toFloatOrNull() ?: 0F
    }
}

/**
 * transformPlatform: 转换三方平台
 *
 * @return String
 */
fun MediationAdEcpmInfo?.transformPlatform(): String {
    // A null report maps to "unknown" rather than throwing.
    if (this == null) return "unknown"
    // A null or empty customSdkName means sdkName is mapped to a fixed name, e.g. "gdt" to "YLH",
    // and any unmapped sdkName gives "unknown". Otherwise customSdkName wins: "Compound" is
    // renamed "Market" and any other value is returned as is.
    if (customSdkName.isNullOrEmpty()) {
        // CustomSdkName为空，每个平台的SdkName是固定值
        return when (sdkName) {
            "ks" -> "KS"
            "gdt" -> "YLH"
            "pangle" -> "CSJ"
            "baidu" -> "BQT"
            "sigmob" -> "Sigmob"
            else -> "unknown"
        }
    } else {
        // 自定义的联盟平台，以CustomSdkName为准
        return when (customSdkName) {
            "DT_Y" -> "DT_Y"
            "DT_C" -> "DT_C"
            "Browse" -> "Browse"
            "Compound" -> "Market"
            "ZhiTou" -> "ZhiTou"
            else -> customSdkName ?: "unknown"
        }
    }
}

/**
 * createDownloadListener: 创建开屏广告下载监听回调
 *
 * @param classTarget 类目标
 * @param mobSlotConfig MobSlotConfig 广告位配置实体类
 * @param mediaRequestInfo MediaRequestInfo? 当前请求信息
 * @return TTAppDownloadListener 下载监听
 */
fun createDownloadListener(
    classTarget: String,
    mobSlotConfig: MobSlotConfig,
    mediaRequestInfo: MediaRequestInfo?
): TTAppDownloadListener = object : TTAppDownloadListener {
    /** 未开始下载 */
    override fun onIdle() {
        // Each callback logs and then reports a fixed status (Waiting, Downloading, Paused,
        // Failed, Complete or Installed), always with the config and request info captured when
        // the listener was created.
        MobMediaLogger.i(classTarget, "GroMore开屏广告未开始下载")
        // 上报广告下载
        MobMediaReportHelper.reportMediaDownloadEvent(
            "Waiting",
            mobSlotConfig,
            mediaRequestInfo
        )
    }

    /** 下载中 */
    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
        // A report is sent on every progress callback with no throttling, so each callback the SDK
        // delivers becomes one report; byte counts and names reach only the log.
        MobMediaLogger.i(classTarget, "GroMore开屏广告下载中: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}")
        // 上报广告下载
        MobMediaReportHelper.reportMediaDownloadEvent(
            "Downloading",
            mobSlotConfig,
            mediaRequestInfo
        )
    }

    /** 暂停下载 */
    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
        MobMediaLogger.i(classTarget, "GroMore开屏广告下载暂停: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}")
        // 上报广告下载
        MobMediaReportHelper.reportMediaDownloadEvent(
            "Paused",
            mobSlotConfig,
            mediaRequestInfo
        )
    }

    /** 下载失败 */
    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
        MobMediaLogger.i(classTarget, "GroMore开屏广告下载失败: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}")
        // 上报广告下载
        MobMediaReportHelper.reportMediaDownloadEvent(
            "Failed",
            mobSlotConfig,
            mediaRequestInfo
        )
    }

    /** 下载完成 */
    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
        MobMediaLogger.i(classTarget, "GroMore开屏广告下载完成: TotalBytes=${totalBytes}, FileName=${fileName}, AppName=${appName}")
        // 上报广告下载
        MobMediaReportHelper.reportMediaDownloadEvent(
            "Complete",
            mobSlotConfig,
            mediaRequestInfo
        )
    }

    /** 安装完成 */
    override fun onInstalled(fileName: String?, appName: String?) {
        // Installed is the last status this listener reports; like the others, the report carries
        // no file or app name.
        MobMediaLogger.i(classTarget, "GroMore开屏广告安装完成: FileName=${fileName}, AppName=${appName}")
        // 上报广告下载
        MobMediaReportHelper.reportMediaDownloadEvent(
            "Installed",
            mobSlotConfig,
            mediaRequestInfo
        )
    }
}
