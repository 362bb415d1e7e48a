package cn.callerio.news.ui.usercenter.withdraw

import android.app.Activity
import android.os.Bundle
import cn.callerio.news.base.MoreActivity

/** Opens the withdraw page with the user's experience ("user_exp"). */
object WithdrawPageLauncher {

    @JvmStatic
    fun open(activity: Activity?, userExp: String) =
        MoreActivity.start(activity, null, Bundle().apply { putString("user_exp", userExp) })
}
