/*
 * Each request is answered before its call returns; a list-flow material is built with the slot
 * id, an underscore and this instance's running count, so a third fill, on slot 7, gives 7_3, and
 * refusals report code -1.
 */
package com.youth.media.youLiangHui

// Stand-in for the YLH (Tencent 优量汇 / GDT) ad platform, whose SDK is not served: it starts at once and fills every
// list-flow request with a plain material carrying a view-the-page task; the other ad styles are not filled.

import com.youth.mob.basic.IPlatform
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.bean.params.inner.PlatformInitialInfo
import com.youth.mob.basic.media.interstitial.IInterstitialMedia
import com.youth.mob.basic.media.listFlow.IListFlowMedia
import com.youth.mob.basic.media.rewardVideo.IRewardVideoMedia
import com.youth.mob.basic.media.templateMaterial.ITemplateMaterialMedia
import com.youth.mob.basic.media.view.drawFeed.IDrawFeedMedia
import com.youth.mob.basic.media.view.splash.ISplashMedia
import com.youth.mob.basic.task.MobListFlowTask

class YLHPlatform : IPlatform {

    override var initialSuccess: Boolean = false

    private var filled = 0

    override fun getPlatformName(): String = IPlatform.PLATFORM_YLH

    override fun getPlatformVersion(): String = "standin"

    override fun initial(platformInitialInfo: PlatformInitialInfo, platformInitialParams: PlatformInitialParams, platformInitialCallback: ((Boolean) -> Unit)?) {
        initialSuccess = true
        platformInitialCallback?.invoke(true)
    }

    override fun updateUserCharacteristicValue(value: String) {}

    override fun requestListFlow(mediaRequestParams: MediaRequestParams<IListFlowMedia>) {
        filled++
        val slot = mediaRequestParams.mobSlotConfig
        mediaRequestParams.requestSuccess(
            YLHListFlowMedia(slot, "${slot.slotId}_$filled", "示例应用", "浏览示例应用的介绍页", "", MobListFlowTask("0", "浏览"))
        )
    }

    override fun requestSplash(mediaRequestParams: MediaRequestParams<ISplashMedia>) = unfilled(mediaRequestParams)

    override fun requestTemplateMaterial(mediaRequestParams: MediaRequestParams<ITemplateMaterialMedia>) = unfilled(mediaRequestParams)

    override fun requestRewardVideo(mediaRequestParams: MediaRequestParams<IRewardVideoMedia>) = unfilled(mediaRequestParams)

    override fun requestInterstitial(mediaRequestParams: MediaRequestParams<IInterstitialMedia>) = unfilled(mediaRequestParams)

    override fun requestDrawFeed(mediaRequestParams: MediaRequestParams<IDrawFeedMedia>) = unfilled(mediaRequestParams)

    private fun unfilled(mediaRequestParams: MediaRequestParams<*>) = mediaRequestParams.requestFailed(-1, "no fill")
}
