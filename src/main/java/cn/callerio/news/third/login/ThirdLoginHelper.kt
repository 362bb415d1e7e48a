package cn.callerio.news.third.login

import android.app.Activity
import cn.callerio.news.MyApp
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack

/** Third-party (WeChat) sign-in straight from a screen, without the login page. */
object ThirdLoginHelper {

    @JvmStatic
    fun isLogin(): Boolean = MyApp.isLogin()

    /** Starts the WeChat login from [from]; [onSuccess] runs once the user is signed in. */
    @JvmStatic
    fun login(activity: Activity?, from: String?, onSuccess: () -> Unit) {
        ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
            override fun onSuccess() = onSuccess()
        }, "", from)
    }
}
