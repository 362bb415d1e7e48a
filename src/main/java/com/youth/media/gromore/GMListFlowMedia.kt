/*
 * Wraps one GroMore feed ad as a list flow media. Text and image are read live from the ad, the
 * view binder is stored for whoever renders it, and destroy marks the wrapper invalid and also
 * destroys the ad.
 */
package com.youth.media.gromore

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.media.listFlow.IListFlowMedia
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType

/**
 * GMListFlowMedia: GroMore列表流（自渲染）广告，营销点击/转化状态由营销配置写入，展示前由使用方传入视图绑定
 */
class GMListFlowMedia(override val mobSlotConfig: MobSlotConfig, private val feedAd: TTFeedAd) : IListFlowMedia {

    var promotionCtrStatus: Int = 0
    var promotionCvrStatus: Int = 0
    var viewBinder: MediationViewBinder? = null
        private set
    private var destroyed = false

    override val title: String? get() = feedAd.title
    override val description: String? get() = feedAd.description
    /**
     * A missing image URL becomes an empty string.
     */
    override val image: String get() = feedAd.imageUrl ?: ""
    /**
     * Interaction type 4 maps to download, and every other value maps to browse.
     */
    override val materialActionType: MobMaterialActionType
        get() = if (feedAd.interactionType == 4) MobMaterialActionType.ACTION_DOWNLOAD else MobMaterialActionType.ACTION_BROWSE

    fun setViewBinder(binder: MediationViewBinder) {
        viewBinder = binder
    }

    override fun isValid(): Boolean = !destroyed

    override fun destroy() {
        destroyed = true
        feedAd.destroy()
    }
}
