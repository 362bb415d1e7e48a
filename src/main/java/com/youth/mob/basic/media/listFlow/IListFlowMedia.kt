package com.youth.mob.basic.media.listFlow

import com.youth.mob.basic.bean.MobSlotConfig

/**
 * 列表流广告：平台填充的广告位与物料信息（平台没有的物料为空）
 */
interface IListFlowMedia {
    val mobSlotConfig: MobSlotConfig
    val mediaId: String get() = ""
    val title: String? get() = null
    val description: String? get() = null
    val icon: String get() = ""
    val image: String get() = ""
    val appName: String? get() = null
    val versionName: String? get() = null
    val publisher: String? get() = null
    val privacyLink: String? get() = null
    val permissionLink: String? get() = null
    val functionDescLink: String? get() = null

    /** 广告是否仍可展示（未过期、未销毁） */
    fun isValid(): Boolean = true

    fun destroy() {}
}
