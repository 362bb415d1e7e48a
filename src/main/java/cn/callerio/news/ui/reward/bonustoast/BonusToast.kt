package cn.callerio.news.ui.reward.bonustoast

import android.app.Activity
import android.widget.Toast
import cn.callerio.news.basic.utils.HandlerUtils
import cn.callerio.news.model.IconBonusModel

/** The toast of a paid icon bonus: "微信打款{red}元已到账" or "{score}金币已发放"; [onDismiss] runs once it has gone (2 s). */
object BonusToast {
    fun show(activity: Activity, bonus: IconBonusModel?, onDismiss: () -> Unit) {
        val text = when {
            !bonus?.red.isNullOrEmpty() -> "微信打款${bonus?.red}元已到账"
            !bonus?.score.isNullOrEmpty() -> "${bonus?.score}金币已发放"
            else -> return
        }
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
        HandlerUtils.postDelayed(onDismiss, 2000L)
    }
}
