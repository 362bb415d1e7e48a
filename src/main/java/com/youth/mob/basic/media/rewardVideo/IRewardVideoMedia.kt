package com.youth.mob.basic.media.rewardVideo

import android.app.Activity
import com.youth.mob.basic.bean.MobSlotConfig

/**
 * 激励视频广告
 */
interface IRewardVideoMedia {
    val mobSlotConfig: MobSlotConfig

    /**
     * 展示激励视频
     *
     * @param mediaShow 广告展示
     * @param mediaReward 奖励回调，参数为奖励是否有效
     * @param mediaClose 广告关闭
     */
    fun show(activity: Activity, mediaShow: () -> Unit, mediaReward: (Boolean) -> Unit, mediaClose: () -> Unit)
}
