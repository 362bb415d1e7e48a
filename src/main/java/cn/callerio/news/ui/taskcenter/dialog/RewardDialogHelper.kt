package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.service.point.sensors.SensorsTracker
import cn.callerio.news.utils.ToastUtils

/** The common reward notice of the task center: tracks the popup as [trackParams] name it and shows the coins earned. */
object RewardDialogHelper {

    @JvmStatic
    fun show(activity: Activity?, trackParams: DialogTrackParams, rewardInfo: HttpDialogRewardInfo, onDismiss: () -> Unit) {
        if (activity == null || activity.isFinishing) return
        SensorsTracker.trackPopShow(trackParams.popWindowName, trackParams.popWindowTitle, rewardInfo.dialogType)
        ToastUtils.showCoinToast(rewardInfo.score, false)
        onDismiss()
    }
}
