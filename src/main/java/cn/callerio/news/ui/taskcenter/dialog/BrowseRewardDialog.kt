package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.basic.base.BaseDialog

/** The coins a browse/ad reward brought ("+score 金币") and the balance after it. */
class BrowseRewardDialog(context: Context, val score: String?, val total: String?) : BaseDialog(context) {

    constructor(activity: Activity, score: Int, totalScore: Int) : this(activity, score.toString(), totalScore.toString())

    init {
        initDialog(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
            addView(TextView(context).apply { text = "+$score 金币"; textSize = 22f })
            addView(TextView(context).apply { text = "金币余额 $total" })
            setOnClickListener { dismiss() }
        })
    }
}
