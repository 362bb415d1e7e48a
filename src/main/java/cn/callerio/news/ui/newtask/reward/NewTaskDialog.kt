/*
 * A reward dialog whose layout is built in code: a vertical, centred white panel holding the
 * "+score 金币" text and a 领取 button. A tap on the button posts toGetReward2 with the task's
 * reward_action. On success it passes total_score, converted by toSafeInt, to
 * RedPacketUpdater.update and closes. On error it toasts the message and stays open.
 */
package cn.callerio.news.ui.newtask.reward

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.ext.toSafeInt
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import cn.callerio.news.ui.splash.helper.RedPacketUpdater
import cn.callerio.news.utils.ToastUtils

/** A task's reward on offer ("+score 金币"); its button claims it (the task's reward_action). */
class NewTaskDialog(activity: Activity, val info: TaskCenterItemInfo) : BaseDialog(activity) {

    init {
        initDialog(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
            addView(TextView(activity).apply { text = "+${info.score} 金币"; textSize = 22f })
            addView(TextView(activity).apply {
                // A framework id gives the button a fixed id without declaring a resource for it.
                id = android.R.id.button1
                text = "领取"
                setOnClickListener { claim() }
            })
        })
    }

    private fun claim() {
        ApiService.getService().toGetReward2(info.reward_action).execute(
            onSuccess = { RedPacketUpdater.update(null, toSafeInt(it.items?.total_score)); dismiss() },
            onError = { ToastUtils.showToast(it.message) })
    }
}
