package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.apppkg.MoneyUtils
import cn.callerio.news.basic.base.BaseDialog

/** The coins (and cash) a reward granted: "+N金币", "+X元", and a button that closes it. */
class BrowseRewardDialog(
    activity: Activity,
    val score: String,
    val redPacket: String?,
    val showShareAvatar: Boolean = false,
    val showShareText: Boolean = false,
    val needAnim: Boolean = false,
) : BaseDialog(activity) {

    lateinit var scoreText: TextView
    lateinit var redPacketText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scoreText = TextView(context).apply { text = "+${score}金币" }
        redPacketText = TextView(context).apply {
            text = "+${redPacket}元"
            visibility = if (MoneyUtils.parseMoney(redPacket) > 0) View.VISIBLE else View.GONE
        }
        val close = TextView(context).apply { text = "开心收下"; setOnClickListener { dismiss() } }
        initDialog(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(scoreText)
            addView(redPacketText)
            addView(close)
        })
    }
}
