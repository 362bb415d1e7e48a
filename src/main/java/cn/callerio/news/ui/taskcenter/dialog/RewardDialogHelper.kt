package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.model.event.CommonRewardDialogDismissEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.service.point.sensors.SensorsTracker

/**
 * The common reward notice of the task center: tracks the popup as [trackParams] name it and shows the reward toast;
 * its dismissal is announced (CommonRewardDialogDismissEvent: the task tab offers the next task, the app trial).
 */
object RewardDialogHelper {

    @JvmStatic
    fun show(activity: Activity?, trackParams: DialogTrackParams, rewardInfo: HttpDialogRewardInfo, onDismiss: () -> Unit) {
        if (activity == null || activity.isFinishing) return
        SensorsTracker.trackPopShow(trackParams.popWindowName, trackParams.popWindowTitle, rewardInfo.dialogType)
        RewardToastDialog.show(activity, rewardInfo.score, rewardInfo.red_packet) {
            onDismiss()
            EventBus.get().post(CommonRewardDialogDismissEvent())
        }
    }
}
