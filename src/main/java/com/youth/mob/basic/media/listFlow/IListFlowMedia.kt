/*
 * Describes a list flow ad to the code that renders it. Only mobSlotConfig must be supplied, and
 * every other member has a default that an implementation overrides when its platform has the
 * value.
 */
package com.youth.mob.basic.media.listFlow

import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType

/**
 * 列表流广告：平台填充的广告位与物料信息（平台没有的物料为空）
 */
interface IListFlowMedia {
    val mobSlotConfig: MobSlotConfig
    /**
     * Non-null fields such as mediaId, icon and image default to empty strings, and nullable
     * fields default to null.
     */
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
    /**
     * The defaults describe self-rendered image material that opens a landing page.
     */
    val listFlowReadType: MobListFlowReadType get() = MobListFlowReadType.TYPE_MATERIAL
    val materialShowType: MobMaterialShowType get() = MobMaterialShowType.TYPE_IMAGE
    val materialActionType: MobMaterialActionType get() = MobMaterialActionType.ACTION_BROWSE
    /** 营销组件图片地址（无则为空） */
    val marketingWidgetUrl: String? get() = null

    /** 广告是否仍可展示（未过期、未销毁） */
    fun isValid(): Boolean = true

    /**
     * Does nothing by default.
     */
    fun destroy() {}

    /** 取消正在进行的应用下载 */
    fun cancelDownload() {}
}
