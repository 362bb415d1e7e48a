/*
 * Adapts the GroMore SDK to the platform interface. initial starts the SDK and records the outcome
 * in initialSuccess, which the caller checks before it requests. Reward video and list flow
 * requests build an ad slot from the slot id, load through a new ad native object and answer
 * through the request's success or failure callback. Every other style fails at once through
 * unsupported.
 */
package com.youth.media.gromore

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.youth.media.gromore.rewardVideo.GMRewardVideoMedia
import com.youth.media.gromore.util.createDownloadListener
import com.youth.media.gromore.util.transformRequestInformation
import com.youth.mob.basic.IPlatform
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.bean.params.inner.PlatformInitialInfo
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.media.interstitial.IInterstitialMedia
import com.youth.mob.basic.media.listFlow.IListFlowMedia
import com.youth.mob.basic.media.rewardVideo.IRewardVideoMedia
import com.youth.mob.basic.media.templateMaterial.ITemplateMaterialMedia
import com.youth.mob.basic.media.view.drawFeed.IDrawFeedMedia
import com.youth.mob.basic.media.view.splash.ISplashMedia

/**
 * GMPlatform: GroMore聚合广告平台
 */
class GMPlatform : IPlatform {

    /**
     * Used as the log tag, so messages appear under MobMedia-GMPlatform.
     */
    private val classTarget = GMPlatform::class.java.simpleName

    override var initialSuccess: Boolean = false

    override fun getPlatformName(): String = IPlatform.PLATFORM_GM

    override fun getPlatformVersion(): String = TTAdSdk.getSdkVersion()

    override fun initial(platformInitialInfo: PlatformInitialInfo, platformInitialParams: PlatformInitialParams, platformInitialCallback: ((Boolean) -> Unit)?) {
        // Only the platform app id from the initial info is passed to the SDK.
        val adConfig = TTAdConfig.Builder().appId(platformInitialInfo.platformAppId).build()
        TTAdSdk.init(platformInitialParams.context, adConfig, object : TTAdSdk.InitCallback {
            override fun success() {
                // Set before the callback, so a request made from inside it sees the platform as
                // ready.
                initialSuccess = true
                platformInitialCallback?.invoke(true)
            }

            override fun fail(code: Int, message: String?) {
                MobMediaLogger.e(classTarget, "GroMore初始化失败: Code=$code, Message=$message")
                // A failed start leaves the platform not started, so the manager starts it again
                // on a later request.
                initialSuccess = false
                platformInitialCallback?.invoke(false)
            }
        })
    }

    override fun updateUserCharacteristicValue(value: String) {
        // Only logs the value; nothing is passed to the SDK.
        MobMediaLogger.i(classTarget, "GroMore用户信息: $value")
    }

    override fun requestRewardVideo(mediaRequestParams: MediaRequestParams<IRewardVideoMedia>) {
        val mobSlotConfig = mediaRequestParams.mobSlotConfig
        val adSlot = AdSlot.Builder().setCodeId(mobSlotConfig.slotId).build()
        TTAdSdk.getAdManager().createAdNative(mediaRequestParams.context).loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                MobMediaLogger.e(classTarget, "GroMore激励视频请求失败: Code=$code, Message=$message")
                // A null SDK message becomes an empty string.
                mediaRequestParams.requestFailed(code, message ?: "")
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                // Records the bidding price on the slot config at load time; a null mediation
                // manager passes a null price.
                mobSlotConfig.transformRequestInformation(MobSlotConfig.RewardVideo, ad.mediationManager?.bestEcpm)
                // Download progress of the ad is reported with this slot and this request info.
                ad.setDownloadListener(createDownloadListener(classTarget, mobSlotConfig, mediaRequestParams.mediaRequestInfo))
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                // Success is reported only once the video is cached, not at load, so the ad is
                // ready to play.
                mediaRequestParams.requestSuccess(GMRewardVideoMedia(mobSlotConfig, ad))
            }
        })
    }

    override fun requestSplash(mediaRequestParams: MediaRequestParams<ISplashMedia>) = unsupported(mediaRequestParams)

    override fun requestListFlow(mediaRequestParams: MediaRequestParams<IListFlowMedia>) {
        val mobSlotConfig = mediaRequestParams.mobSlotConfig
        val adSlot = AdSlot.Builder().setCodeId(mobSlotConfig.slotId).build()
        // A new ad native object is made for each request from the request's context.
        TTAdSdk.getAdManager().createAdNative(mediaRequestParams.context).loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                MobMediaLogger.e(classTarget, "GroMore列表流请求失败: Code=$code, Message=$message")
                mediaRequestParams.requestFailed(code, message ?: "")
            }

            override fun onFeedAdLoad(ads: List<TTFeedAd>) {
                // Only the first ad of a fill is used, and an empty list fails with code -1.
                val ad = ads.firstOrNull() ?: return mediaRequestParams.requestFailed(-1, "GroMore列表流无填充")
                mediaRequestParams.requestSuccess(GMListFlowMedia(mobSlotConfig, ad))
            }
        })
    }

    override fun requestTemplateMaterial(mediaRequestParams: MediaRequestParams<ITemplateMaterialMedia>) = unsupported(mediaRequestParams)

    override fun requestInterstitial(mediaRequestParams: MediaRequestParams<IInterstitialMedia>) = unsupported(mediaRequestParams)

    override fun requestDrawFeed(mediaRequestParams: MediaRequestParams<IDrawFeedMedia>) = unsupported(mediaRequestParams)

    /** 接入的GroMore只有激励视频与列表流样式 */
    private fun unsupported(mediaRequestParams: MediaRequestParams<*>) {
        // For example, a splash request fails with code -1 and the slot type in its message.
        mediaRequestParams.requestFailed(-1, "GroMore未接入${mediaRequestParams.mobSlotConfig.slotType}样式")
    }
}
