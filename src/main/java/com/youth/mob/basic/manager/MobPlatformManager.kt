/*
 * Routes ad requests to platforms by the slot's platform name. Each platform is made once and
 * cached. A request first checks the slot, then finds the platform, starts it if needed, and only
 * then passes the request on. Every failure along the way reaches the request's failure callback
 * with code -1.
 */
package com.youth.mob.basic.manager

import com.youth.media.gromore.GMPlatform
import com.youth.media.youLiangHui.YLHPlatform
import com.youth.mob.basic.IPlatform
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.bean.params.inner.PlatformInitialInfo
import com.youth.mob.basic.media.listFlow.IListFlowMedia
import com.youth.mob.basic.media.rewardVideo.IRewardVideoMedia

/**
 * MobPlatformManager: 按广告位的平台标识创建并初始化广告平台，再交给平台请求广告
 */
object MobPlatformManager {

    /**
     * Cached platforms by name. A platform whose start failed stays cached and is started again on
     * its next request.
     */
    private val platforms = HashMap<String, IPlatform>()

    /** 已接入的广告平台 */
    fun loadPlatform(platformName: String): IPlatform? = platforms[platformName] ?: when (platformName) {
        // An unknown name yields null, and nothing is cached for it.
        IPlatform.PLATFORM_GM -> GMPlatform()
        IPlatform.PLATFORM_YLH -> YLHPlatform()
        else -> null
    }?.also { platforms[platformName] = it }

    fun requestRewardVideo(mediaRequestParams: MediaRequestParams<IRewardVideoMedia>) =
        request(mediaRequestParams) { it.requestRewardVideo(mediaRequestParams) }

    fun requestListFlow(mediaRequestParams: MediaRequestParams<IListFlowMedia>) =
        request(mediaRequestParams) { it.requestListFlow(mediaRequestParams) }

    /** 校验广告位、按平台标识取平台（未初始化则先初始化），再由平台请求广告 */
    private fun request(mediaRequestParams: MediaRequestParams<*>, platformRequest: (IPlatform) -> Unit) {
        val mobSlotConfig = mediaRequestParams.mobSlotConfig
        if (!mobSlotConfig.checkParamsValidity()) {
            mediaRequestParams.requestFailed(-1, "广告位参数异常: $mobSlotConfig")
            return
        }
        val platform = loadPlatform(mobSlotConfig.slotPlatform)
        if (platform == null) {
            mediaRequestParams.requestFailed(-1, "未接入广告平台: ${mobSlotConfig.slotPlatform}")
            return
        }
        // A platform that has already started gets the request at once.
        if (platform.initialSuccess) {
            platformRequest(platform)
            return
        }
        val platformInitialInfo = PlatformInitialInfo(mobSlotConfig.slotPlatform, mobSlotConfig.slotAppId)
        // The request waits for the start result; on success it runs inside the start callback.
        platform.initial(platformInitialInfo, PlatformInitialParams(mediaRequestParams.context)) { success ->
            if (success) {
                platformRequest(platform)
            } else {
                mediaRequestParams.requestFailed(-1, "广告平台初始化失败: ${mobSlotConfig.slotPlatform}")
            }
        }
    }
}
