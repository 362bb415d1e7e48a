package cn.callerio.news.model

import android.app.Activity
import cn.callerio.news.extensions.toJson
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.RequestExecutor

/** Claims of task-center rewards on the common reward endpoint; replies arrive on the main thread. */
class RewardRequestModel {

    /**
     * Claims the reward of [action] (its [sendRewardAction] goes as the extra, [mediaExtra] is the ad that
     * earned it): [success] gets the reward, [fail] the error (the server's message).
     */
    fun requestTaskCenterReward(
        activity: Activity?,
        action: String?,
        sendRewardAction: String?,
        param: String?,
        mediaExtra: YouthMediaExtra?,
        success: (HttpDialogRewardInfo) -> Unit,
        fail: (Throwable) -> Unit
    ) {
        RequestExecutor.execute(
            ApiService.getService().toGetReward2(action, param.orEmpty(), sendRewardAction.orEmpty(), mediaExtra = mediaExtra?.toJson().orEmpty()),
            success = { res -> res.items?.let(success) ?: fail(IllegalStateException(res.message ?: "奖励领取失败")) },
            error = { fail(it.throwable ?: IllegalStateException(it.message)) }
        )
    }
}
