/*
 * Shows the red-packet amount from rewardInfo in an animated dialog whose action and close buttons
 * both just dismiss it. The refresh is hooked to the dismiss listener instead of the buttons. So
 * however the dialog closes, it posts a TaskCenterRewardRefreshEvent on the EventBus for
 * task-center listeners to reload.
 */
package cn.callerio.news.ui.newtask.reward

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.databinding.DialogTaskCenterRedPacketRewardedBinding
import cn.callerio.news.extensions.onClick
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog

/**
 * 领取红包成功
 */
class RedPacketRewardedDialog(activity: Activity, private val rewardInfo: HttpDialogRewardInfo) :
    BaseMobMediaDialog(activity) {

    private val TAG = RedPacketRewardedDialog::class.java.simpleName

    private val binding by lazy {
        DialogTaskCenterRedPacketRewardedBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The scale animation is set on the window before initDialog attaches the content.
        window?.setWindowAnimations(R.style.DialogAnim_ScaleAnimation)
        initDialog(binding.root)
        setOnDismissListener(::onDismissRefresh)
        binding.actionBtn.onClick(::onActionClick)
        binding.close.onClick(::onCloseClick)
        binding.bottomText.text = rewardInfo.red_packet.toString()
    }

    /**
     * Answers false to the base dialog's isOverlay query.
     */
    override fun isOverlay(): Boolean {
        return false
    }

    private fun onDismissRefresh(di: DialogInterface) {
        EventBus.getInstance().post(TaskCenterRewardRefreshEvent())
    }

    /**
     * 执行操作
     */
    private fun onActionClick(view: View) {
        dismiss()
    }

    /**
     * 关闭
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }
}
