/*
 * Shows a GroMore reward video and turns the SDK's interaction events into the caller's show,
 * reward and close callbacks.
 */
package com.youth.media.gromore.rewardVideo

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.youth.media.gromore.util.transformShowInformation
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.media.rewardVideo.IRewardVideoMedia

/**
 * GMRewardVideoMedia: GroMore激励视频，展示时写入展示广告信息
 */
class GMRewardVideoMedia(override val mobSlotConfig: MobSlotConfig, private val rewardVideoAd: TTRewardVideoAd) : IRewardVideoMedia {

    override fun show(activity: Activity, mediaShow: () -> Unit, mediaReward: (Boolean) -> Unit, mediaClose: () -> Unit) {
        // The listener is set before showRewardVideoAd so that no event of this show is missed.
        // Each show replaces the previous listener.
        rewardVideoAd.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                // Writes the shown price to the slot config before telling the caller of the show.
                mobSlotConfig.transformShowInformation(MobSlotConfig.RewardVideo, rewardVideoAd.mediationManager?.showEcpm)
                mediaShow()
            }

            // Completion alone grants nothing; the reward comes from onRewardArrived, together
            // with its validity.
            override fun onVideoComplete() {}

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                mediaReward(isRewardValid)
            }

            override fun onAdClose() {
                mediaClose()
            }
        })
        rewardVideoAd.showRewardVideoAd(activity)
    }
}
