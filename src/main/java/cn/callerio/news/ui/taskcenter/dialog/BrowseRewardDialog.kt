package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.apppkg.MoneyUtils
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.extensions.dp

/**
 * The reward just granted: "+N金币", "+X元" when there is cash, and a button that closes it. A video
 * reward says so, a doubled one too, and a browse reward shows the balance after it; the share and login
 * flags come from the callers that open it.
 */
class BrowseRewardDialog(
    context: Context,
    val score: String?,
    val redPacket: String?,
    val showShareAvatar: Boolean = false,
    val showShareText: Boolean = false,
    val needAnim: Boolean = false,
    val isVideoReward: Boolean = false,
    val isDouble: Boolean = false,
    val isLogin: Boolean = false,
    val firstPop: Boolean = false,
    val isLoginReward: Boolean = false,
    val totalScore: String? = null,
) : BaseDialog(context) {

    /** A browse/ad reward: the coins it brought and the balance after it. */
    constructor(activity: Activity, score: Int, totalScore: Int) :
        this(activity, score.toString(), null, totalScore = totalScore.toString())

    lateinit var scoreText: TextView
    lateinit var redPacketText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = TextView(context).apply {
            text = (if (isVideoReward) "视频奖励" else "阅读奖励") + if (isDouble) "（翻倍）" else ""
        }
        scoreText = TextView(context).apply { text = "+${score}金币" }
        redPacketText = TextView(context).apply {
            text = "+${redPacket}元"
            visibility = if (MoneyUtils.parseMoney(redPacket) > 0) View.VISIBLE else View.GONE
        }
        val close = TextView(context).apply {
            text = "开心收下"; gravity = Gravity.CENTER; minHeight = 44.dp(); minWidth = 180.dp(); textSize = 16f
            setTextColor(0xFFFF4322.toInt()); setBackgroundResource(R.drawable.bg_common_btn); setOnClickListener { dismiss() }
        }
        initDialog(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundResource(R.color.white)
            setPadding(24.dp(), 24.dp(), 24.dp(), 24.dp())
            addView(title)
            addView(scoreText)
            addView(redPacketText)
            totalScore?.let { total -> addView(TextView(context).apply { text = "金币余额 $total" }) }
            addView(close)
            for (i in 0 until childCount - 1) (getChildAt(i) as TextView).apply { setTextColor(0xFF333333.toInt()); textSize = 16f }
        })
    }
}
