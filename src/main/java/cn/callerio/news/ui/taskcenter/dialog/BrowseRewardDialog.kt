package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

/** The reward just granted: [score] coins (and [redPacket] yuan); a video reward says so, a doubled one too. */
class BrowseRewardDialog(
    activity: Activity,
    val score: String,
    val redPacket: String?,
    val isVideoReward: Boolean = false,
    val isDouble: Boolean = false,
) : Dialog(activity) {

    init {
        val text = StringBuilder(if (isVideoReward) "视频奖励" else "阅读奖励").append("\n+").append(score).append("金币")
        if (!redPacket.isNullOrEmpty() && redPacket != "0") text.append("  +").append(redPacket).append("元")
        if (isDouble) text.append("（翻倍）")
        setContentView(TextView(activity).apply {
            setPadding(48, 48, 48, 48)
            this.text = text
            setOnClickListener { dismiss() }
        })
    }
}
