/*
 * Holds one ad slot's configuration, filled from JSON through Gson's SerializedName keys and
 * marked Serializable so it can be passed on whole. The constructor values seed both the
 * serialized fields and the actual slot id, price and platform, which are copied once and then
 * change independently, so the slot being queried can differ from the original one. Value identity
 * uses six fields shared by equals, hashCode and toString, while the log, request id, extras and
 * key stay outside it.
 */
package com.youth.mob.basic.bean

import com.google.gson.annotations.SerializedName
import com.youth.mob.basic.bean.log.MobSlotLog
import java.io.Serializable

class MobSlotConfig(


    slotId: String = "",

    slotType: String = "",

    slotAppId: String = "",

    slotPlatform: String = "",

    slotShowType: String = "",

    slotPrice: Int = 0,
    /**
     * 配置智能拉取状态。0不拉取，1拉取
     */
    slotSmartDrop: Int = 1
) : Serializable {
    /**
     * Style and type names are plain strings, and this class never checks slotType or slotShowType
     * against them.
     */
    companion object {
        /**
         * 样式-激励视频
         */
        const val RewardVideo = "RewardVideo"

        /**
         * 样式-开屏
         */
        const val Splash = "Splash"

        /**
         * 样式-列表流
         */
        const val ListFlow = "ListFlow"

        /**
         * 样式-模板物料
         */
        const val TemplateMaterial = "TemplateMaterial"

        /**
         * 样式-插屏
         */
        const val Interstitial = "Interstitial"

        /**
         * 样式-沉浸式（横版、竖版）
         */
        const val DrawFeedExpress = "DrawFeedExpress"

        /**
         * 类型-列表流-模板
         */
        const val typeListFlowTemplate = "ListFlowTemplate"

        /**
         * 类型-列表流-原生广告
         */
        const val typeListFlowMaterial = "ListFlowMaterial"

        /**
         * 类型-模板物料-开屏广告
         */
        const val typeTemplateMaterialSplash = "TemplateMaterialSplash"

        /**
         * 类型-模板物料-Dialog广告
         */
        const val typeTemplateMaterialDialog = "TemplateMaterialDialog"

        /**
         * 类型-列表流-全屏（横竖屏）
         */
        const val typeMaterialFullScreeInterstitial = "ListFlowFullInterstitial"

        /**
         * 类型-沉浸式-原生广告
         */
        const val typeDrawFeedMaterial = "DrawFeedMaterial"

        /**
         * 类型-沉浸式-模板
         */
        const val typeDrawFeedTemplate = "DrawFeedTemplate"

        /**
         * 类型-全屏
         */
        const val typeFullScreen = "FullScreen"

        /**
         * 类型-半屏
         */
        const val typeHalfScreen = "HalfScreen"
    }

    /**
     * log
     */
    var mobSlotLog: MobSlotLog? = null

    /**
     * 能查询到的广告位信息为原始广告位信息
     * slot_id、slot_price、slot_platform此时为正在查询的广告位信息,可于原始广告位信息不同
     */
    var actualSlotId = slotId
    var actualSlotPrice = slotPrice
    var actualSlotPlatform = slotPlatform

    /**
     * 广告位id
     */
    @SerializedName("slot_id")
    var slotId = slotId

    /**
     * 广告位 类型
     */
    @SerializedName("slot_type")
    var slotType = slotType

    /**
     * 广告位 位置标识
     */
    @SerializedName("slot_app_id")
    val slotAppId = slotAppId

    /**
     * 广告位 平台标识
     */
    @SerializedName("slot_platform")
    var slotPlatform = slotPlatform

    /**
     * 广告位 显示标识
     */
    @SerializedName("slot_show_type")
    val slotShowType = slotShowType

    /**
     * 广告位 底价
     */
    @SerializedName("slot_price")
    var slotPrice = slotPrice

    //拍平结构 3维转2维
    var slotPlatIds = ""

    /**
     * 广告位 智能拉取
     */
    @SerializedName("slot_smart_drop")
    val slotSmartDrop = slotSmartDrop



    /**
     * ADN系统发来的请求ID
     */
    var adnRequestId: String = ""

    /**
     * 使用key唯一标记一个传给adn的广告位请求
     */
    private var key: String? = null

    /**
     * Open maps for extra request and result data on this slot; values may be null, and since the
     * properties are vars, anyone holding an old map reference will not see a replacement map.
     */
    var mediaRequestExtra: HashMap<String, Any?> = HashMap()
    var mediaResultExtra: HashMap<String, Any?> = HashMap()


    fun getKey(): String {
        // Falls back to platform-id-type when key is null or empty, so slotPlatform CSJ, slotId
        // 123 and slotType Splash yield CSJ-123-Splash, and the result follows later changes to
        // those three vars.
        return if (key.isNullOrEmpty()) "$slotPlatform-$slotId-$slotType" else key!!
    }


    /**
     * 校验参数有效性
     */
    fun checkParamsValidity(): Boolean {
        // Requires the four identifying strings to be non-empty; slotShowType and slotPrice are
        // not checked, and an instance built with all defaults fails this test.
        return slotId.isNotEmpty() && slotAppId.isNotEmpty() && slotType.isNotEmpty() && slotPlatform.isNotEmpty()
    }

    /**
     * slotSmartDrop, the actual fields, slotPlatIds, adnRequestId and the extras play no part
     * here, so two slots differing only in those are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MobSlotConfig) return false

        if (slotId != other.slotId) return false
        if (slotType != other.slotType) return false
        if (slotAppId != other.slotAppId) return false
        if (slotPlatform != other.slotPlatform) return false
        if (slotShowType != other.slotShowType) return false
        if (slotPrice != other.slotPrice) return false

        return true
    }

    /**
     * slotId, slotType, slotPlatform and slotPrice are vars in this hash, so changing one while
     * the instance is a HashMap key or HashSet element leaves it in its old bucket.
     */
    override fun hashCode(): Int {
        var result = slotId.hashCode()
        result = 31 * result + slotType.hashCode()
        result = 31 * result + slotAppId.hashCode()
        result = 31 * result + slotPlatform.hashCode()
        result = 31 * result + slotShowType.hashCode()
        result = 31 * result + slotPrice.hashCode()
        return result
    }

    override fun toString(): String {
        return "SlotConfig(slotId='$slotId', slotType='$slotType', slotAppId='$slotAppId', slotPlatform='$slotPlatform', slotShowType='$slotShowType', slotPrice=$slotPrice)"
    }


}
