package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack

/** Asks a guest to log in ([LoginDialog]); "去登录" starts the WeChat login and [onLogin] runs once it succeeds. */
object LoginTipsDialog {

    @JvmStatic
    fun show(activity: Activity, cancelable: Boolean, onLogin: (() -> Unit)?, onCancel: (() -> Unit)?, sceneId: String, position: String) =
        LoginDialog.show(activity, cancelable, {
            ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                override fun onSuccess() {
                    onLogin?.invoke()
                }
            }, sceneId, position)
        }, { onCancel?.invoke() }, sceneId, position)
}
