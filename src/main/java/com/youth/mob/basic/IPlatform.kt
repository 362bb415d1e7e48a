/*
 * Defines the contract each ad platform adapter implements so callers can drive every platform the
 * same way. An adapter reports its name and version, runs initial with its info and params plus an
 * optional Boolean callback, keeps initialSuccess as a mutable flag, and takes user values through
 * updateUserCharacteristicValue. Each request method takes a MediaRequestParams whose type
 * argument fixes the media interface for that ad style, so a splash request can only carry
 * ISplashMedia, a list-flow request only IListFlowMedia, and likewise for template material,
 * reward video, interstitial and draw feed.
 */
package com.youth.mob.basic

import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.bean.params.inner.PlatformInitialInfo
import com.youth.mob.basic.media.interstitial.IInterstitialMedia
import com.youth.mob.basic.media.listFlow.IListFlowMedia
import com.youth.mob.basic.media.rewardVideo.IRewardVideoMedia
import com.youth.mob.basic.media.templateMaterial.ITemplateMaterialMedia
import com.youth.mob.basic.media.view.drawFeed.IDrawFeedMedia
import com.youth.mob.basic.media.view.splash.ISplashMedia

/**
 * Mob Sdk 所有广告平台需要继承[IPlatform]接口并实现广告平台的横式广告功能
 */
interface IPlatform {
    /**
     * Platform identifier strings; as compile-time constants they are inlined where used, and
     * string matching is exact, so note that the Sigmob value is mixed-case while the others are
     * upper-case.
     */
    companion object{
        const val PLATFORM_CSJ="CSJ"
        const val PLATFORM_YLH="YLH"
        const val PLATFORM_KS="KS"
        const val PLATFORM_GM="GM"
        const val PLATFORM_BQT="BQT"
        const val PLATFORM_SIGMOB="Sigmob"
        const val PLATFORM_DT_KKZ="DT_KKZ"
    }

    /**
     * 平台名称
     *
     * @return
     */
    fun getPlatformName(): String

    /**
     * 平台版本
     *
     * @return
     */
    fun getPlatformVersion(): String

    /**
     * 初始化是否成功
     */
    var initialSuccess:Boolean

    /**
     * 广告平台初始化
     *
     * @param platformInitialInfo
     * @param platformInitialParams
     */
    fun initial(platformInitialInfo: PlatformInitialInfo, platformInitialParams: PlatformInitialParams,platformInitialCallback:((Boolean)->Unit)?=null)

    /**
     * 实时刷新用户信息
     *
     * @param value
     */
    fun updateUserCharacteristicValue(value: String)

    /**
     * 请求样式-开屏广告
     *
     * @param mediaRequestParams
     */
    fun requestSplash(mediaRequestParams: MediaRequestParams<ISplashMedia>)

    /**
     * 请求样式-列表流广告
     *
     * @param mediaRequestParams
     */
    fun requestListFlow(mediaRequestParams: MediaRequestParams<IListFlowMedia>)

    /**
     * 请求样式-模板物料
     *
     * @param mediaRequestParams
     */
    fun requestTemplateMaterial(mediaRequestParams: MediaRequestParams<ITemplateMaterialMedia>)

    /**
     * 请求样式-激励视频
     *
     * @param mediaRequestParams
     */
    fun requestRewardVideo(mediaRequestParams: MediaRequestParams<IRewardVideoMedia>)

    /**
     * 请求样式-插屏
     *
     * @param mediaRequestParams
     */
    fun requestInterstitial(mediaRequestParams: MediaRequestParams<IInterstitialMedia>)

    /**
     * 请求样式-沉浸式广告
     *
     * @param mediaRequestParams
     */
    fun requestDrawFeed(mediaRequestParams: MediaRequestParams<IDrawFeedMedia>)
}
