/*
 * Most properties read through to the wrapped platform media and its slot config, and fall back to
 * an empty string, null or a fixed default when either is missing. The click reward fields prefer
 * a value set on this object and otherwise read the request's promotion config. Setters only store
 * callbacks. The two register methods connect view clicks to the click callback and share one
 * shown flag, so the show callback fires at most once, whichever method binds first. destroy marks
 * the object unusable, destroys the wrapped media and drops every stored callback.
 */
package com.youth.mob.media.type.listFlow

import android.view.View
import android.view.ViewGroup
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.media.listFlow.IListFlowMedia
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType

/**
 * MobListFlowMedia: 对外的列表流广告，包装平台返回的[IListFlowMedia]，记录它所属的广告位置，
 * 并把物料的曝光、点击、关闭交给使用方的监听
 */
class MobListFlowMedia(
    val positionId: String?,
    val mediaRequestInfo: MediaRequestInfo?,
    val listFlowMedia: IListFlowMedia?
) {
    val mobSlotConfig: MobSlotConfig? get() = listFlowMedia?.mobSlotConfig
    /**
     * ifEmpty turns an empty actual platform into null, so it falls back to the configured slot
     * platform. An actual "" with slot "p" gives "p", and no config at all gives "".
     */
    val platformName: String get() = mobSlotConfig?.actualSlotPlatform?.ifEmpty { null } ?: mobSlotConfig?.slotPlatform ?: ""
    val mobId: String get() = mobSlotConfig?.getKey() ?: ""
    val mediaId: String get() = listFlowMedia?.mediaId ?: ""
    /**
     * The actual price wins only when it is positive: actual 0 with slot 120 gives 120, actual 150
     * gives 150, and no config gives 0.
     */
    val eCPM: Int get() = mobSlotConfig?.let { if (it.actualSlotPrice > 0) it.actualSlotPrice else it.slotPrice } ?: 0
    val title: String? get() = listFlowMedia?.title
    val description: String? get() = listFlowMedia?.description
    val icon: String get() = listFlowMedia?.icon ?: ""
    val image: String get() = listFlowMedia?.image ?: ""
    val appName: String? get() = listFlowMedia?.appName
    val versionName: String? get() = listFlowMedia?.versionName
    val publisher: String? get() = listFlowMedia?.publisher
    val privacyLink: String? get() = listFlowMedia?.privacyLink
    val permissionLink: String? get() = listFlowMedia?.permissionLink
    val functionDescLink: String? get() = listFlowMedia?.functionDescLink

    /** 点击奖励：服务端配置了点击奖励时为true，金额为展示的奖励数 */
    var clickRewardStatus: Boolean = false
        get() = field || mediaRequestInfo?.promotionCtrConfig?.reward_status == 1
    /**
     * A non-null stored amount wins. While it is null, the getter reads reward_amount from the
     * request's promotion config, so assigning null brings the server value back.
     */
    var clickRewardAmount: String? = null
        get() = field ?: mediaRequestInfo?.promotionCtrConfig?.reward_amount

    /**
     * With no wrapped media, these fall back to the material read type, the image show type and
     * the browse action.
     */
    val listFlowReadType: MobListFlowReadType get() = listFlowMedia?.listFlowReadType ?: MobListFlowReadType.TYPE_MATERIAL
    val materialShowType: MobMaterialShowType get() = listFlowMedia?.materialShowType ?: MobMaterialShowType.TYPE_IMAGE
    val materialActionType: MobMaterialActionType get() = listFlowMedia?.materialActionType ?: MobMaterialActionType.ACTION_BROWSE

    /** 平台回调的下载、视频播放状态交给这两个监听；营销奖励（类型, 序号）交给奖励监听 */
    var mediaDownloadListener: MobMediaDownloadListener? = null
        /**
         * Only the insert methods below can set these, and destroy sets them back to null.
         */
        private set
    var mediaVideoPlayListener: MobMediaVideoPlayListener? = null
        private set
    var promotionRewardListener: ((awardType: Int, index: Int) -> Unit)? = null
        private set

    fun insertMediaDownloadListener(listener: MobMediaDownloadListener) {
        mediaDownloadListener = listener
    }

    fun insertMediaVideoPlayListener(listener: MobMediaVideoPlayListener) {
        mediaVideoPlayListener = listener
    }

    fun setMediaPromotionRewardListener(listener: (awardType: Int, index: Int) -> Unit) {
        promotionRewardListener = listener
    }

    private var showListener: (() -> Unit)? = null
    private var clickListener: (() -> Unit)? = null
    private var closeListener: (() -> Unit)? = null
    /**
     * Both register methods check this one flag, so binding the same media again, for example to a
     * reused item view, reports no second exposure.
     */
    private var shown = false
    /**
     * Only checkListFlowMediaState reads this, so a destroyed media reports unusable even if the
     * platform still calls it valid.
     */
    private var destroyed = false

    fun setMediaShowListener(listener: () -> Unit) {
        showListener = listener
    }

    fun setMediaClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    fun setMediaCloseListener(listener: () -> Unit) {
        closeListener = listener
    }

    /**
     * registerMaterialInteraction: 自渲染物料绑定到视图：点击视图、创意视图与视频视图（mediaView，视频物料在其中播放，
     * 盖在图片上）的点击即广告点击；首次绑定即曝光
     */
    fun registerMaterialInteraction(container: ViewGroup, mediaView: View?, clickViews: ArrayList<View>, creativeViews: ArrayList<View>) {
        (clickViews + creativeViews + listOfNotNull(mediaView)).forEach { view -> view.setOnClickListener { clickListener?.invoke() } }
        // Exposure is reported even when all click lists are empty and mediaView is null, because
        // the show step does not depend on any view being wired.
        reportShow()
    }

    /** registerTemplateInteraction: 模板广告放入容器即曝光 */
    fun registerTemplateInteraction(container: ViewGroup) {
        // In the template case the whole container is the only click target.
        container.setOnClickListener { clickListener?.invoke() }
        reportShow()
    }

    private fun reportShow() {
        if (shown) return
        shown = true
        showListener?.invoke()
    }

    /** checkListFlowMediaState: 广告可用（未销毁且平台广告有效） */
    fun checkListFlowMediaState(): Boolean = !destroyed && listFlowMedia?.isValid() == true

    fun destroy() {
        destroyed = true
        // The wrapped media is destroyed before the callbacks are dropped. After that, any code
        // that reads these fields gets null.
        listFlowMedia?.destroy()
        showListener = null
        clickListener = null
        closeListener = null
        mediaDownloadListener = null
        mediaVideoPlayListener = null
        promotionRewardListener = null
    }
}
