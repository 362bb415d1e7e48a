package cn.callerio.news.utils

import android.app.Activity
import cn.callerio.news.MyApp
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.ui.homearticle.helper.LoginHelper
import com.blankj.utilcode.util.ActivityUtils

/** The signed-in user, and running an action only for a signed-in user (logging in first when needed). */
object UserUtil {

    @JvmStatic
    fun isLogin(): Boolean = MyApp.isLogin()

    @JvmStatic
    fun getUser(): UserInfo = MyApp.getUser()

    /** Runs [action] now when signed in, else after a login from the top screen succeeds. */
    @JvmStatic
    fun checkIsLogin(action: () -> Unit) {
        checkLogin(ActivityUtils.getTopActivity(), action)
    }

    /** As checkIsLogin, from [activity]; [from] and [position] tell where the login was asked for. */
    @JvmStatic
    fun checkLoginDialogGoTaskCenter(activity: Activity?, action: () -> Unit, from: String?, position: String?) {
        if (MyApp.isLogin()) action() else ZqModel.getLoginModel().toWxLoginPage(activity, callback(action), from, position)
    }

    private fun checkLogin(activity: Activity?, action: () -> Unit) {
        if (MyApp.isLogin()) action() else LoginHelper.login(activity, callback(action))
    }

    private fun callback(action: () -> Unit) = object : AbLoginCallBack() {
        override fun onSuccess() = action()
    }
}
