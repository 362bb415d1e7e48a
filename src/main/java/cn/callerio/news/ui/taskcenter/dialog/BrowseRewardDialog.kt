package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.apppkg.MoneyUtils
import cn.callerio.news.basic.base.BaseDialog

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
            setTextColor(0xFF222222.toInt()); textSize = 18f
        }
        scoreText = TextView(context).apply { text = "+${score}金币"; setTextColor(0xFFF34526.toInt()); textSize = 28f }
        redPacketText = TextView(context).apply {
            text = "+${redPacket}元"
            visibility = if (MoneyUtils.parseMoney(redPacket) > 0) View.VISIBLE else View.GONE
        }
        val dp = context.resources.displayMetrics.density
        val close = TextView(context).apply {
            text = "开心收下"; setOnClickListener { dismiss() }
            gravity = Gravity.CENTER; setTextColor(Color.WHITE); setBackgroundColor(0xFFFF5F2B.toInt())
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (44 * dp).toInt()).apply { topMargin = (12 * dp).toInt() }
        }
        initDialog(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundResource(R.drawable.bg_dialog_card)
            setPadding((44 * dp).toInt(), (16 * dp).toInt(), (44 * dp).toInt(), (16 * dp).toInt())
            addView(title)
            addView(scoreText)
            addView(redPacketText)
            totalScore?.let { total -> addView(TextView(context).apply { text = "金币余额 $total" }) }
            addView(close)
            for (i in 2 until childCount - 1) (getChildAt(i) as TextView).apply { setTextColor(0xFF333333.toInt()); textSize = 16f }
        })
    }
}
