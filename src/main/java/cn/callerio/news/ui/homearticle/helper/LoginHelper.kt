package cn.callerio.news.ui.homearticle.helper

import android.app.Activity
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack

/** Sends a logged-out user to the one-tap login page. */
object LoginHelper {

    /** Opens the login page; the callback hears how the login ends. */
    @JvmStatic
    fun login(activity: Activity?, callback: AbLoginCallBack?) {
        ZqModel.getLoginModel().toWxLoginPage(activity, callback, "", "")
    }

    @JvmStatic
    fun start(activity: Activity?, from: String?, sceneId: String?) {
        ZqModel.getLoginModel().toWxLoginPage(activity, null, from, sceneId)
    }
}
