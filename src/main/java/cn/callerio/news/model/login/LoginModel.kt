package cn.callerio.news.model.login

import android.app.Activity
import android.content.Intent
import cn.callerio.news.MyApp
import cn.callerio.news.basic.event.AccountEvent
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.network.RxTransformers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.YouthUtils
import cn.callerio.news.wxapi.WeChatApi
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import io.reactivex.disposables.Disposable

/**
 * WeChat sign-in: asks WeChat for an auth code (SendAuth), and when WeChat answers (WXEntryActivity)
 * hands the code to the server, which turns it into the user. The user is stored in MyApp, then
 * the login and account events go out and the caller's callback hears success.
 */
class LoginModel {

    private var callback: AbLoginCallBack? = null
    private var sceneId = ""
    private var loginPosition = ""
    private var isNewVersion = false
    private var request: Disposable? = null

    /** Starts the WeChat authorisation; a null callback keeps the one a caller left (the login page's path). */
    @JvmOverloads
    fun wxLogin(callback: AbLoginCallBack? = null, sceneId: String? = "", loginPosition: String? = "", isNewVersion: Boolean = false) {
        if (callback != null) this.callback = callback
        this.sceneId = sceneId ?: ""
        this.loginPosition = loginPosition ?: ""
        this.isNewVersion = isNewVersion
        val api = WeChatApi.get()
        if (!api.isWXAppInstalled) {
            ToastUtils.showToast("请先安装微信")
            finish { it.onFail("wechat not installed") }
            return
        }
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "wx_login_" + System.currentTimeMillis()
        }
        api.sendReq(req)
    }

    /** Opens the one-tap login page by name, with the extras it reads ([from] is also the login position); the callback hears how the login there ends. */
    fun toWxLoginPage(activity: Activity?, callback: Any?, from: String?, sceneId: String?) {
        val context = activity ?: MyApp.getAppContext()
        if (callback is AbLoginCallBack) this.callback = callback
        val intent = Intent().setClassName(context, LOGIN_PAGE).apply {
            putExtra("LoginActivity.FROM", from ?: "")
            putExtra("scene_id", sceneId ?: "")
            putExtra("login_position", from ?: "")
        }
        YouthUtils.safeStartActivity(context, intent)
    }

    /** WeChat's answer to the auth request. */
    fun onAuthResp(resp: SendAuth.Resp) {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> loginWithCode(resp.code)
            BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                ToastUtils.showToast("取消授权")
                finish { it.onCancel() }
            }
            else -> {
                ToastUtils.showToast("授权失败")
                finish { it.onFail(resp.errStr) }
            }
        }
    }

    private fun loginWithCode(code: String?) {
        request?.dispose()
        request = ApiService.getService()
            .loginAuth("", loginPosition, "android", WeChatApi.APP_ID, code, if (isNewVersion) 1 else 0)
            .compose(RxTransformers.applySchedulers())
            .subscribe({ model ->
                val user = model.items
                if (model.success && user != null && !user.userId.isNullOrEmpty()) {
                    MyApp.saveUser(user)
                    finish { it.onSuccess() }
                    EventBus.getInstance().post(LoginEvent())
                    EventBus.getInstance().post(AccountEvent())
                } else {
                    ToastUtils.showToast(model.message ?: "登录失败")
                    finish { it.onFail(model.message) }
                }
            }, { error ->
                ToastUtils.showToast("登录失败")
                finish { it.onFail(error.message) }
            })
    }

    private fun finish(block: (AbLoginCallBack) -> Unit) {
        val done = callback
        callback = null
        done?.let(block)
    }

    /** The screen holding this model goes away: its callback is dropped and a running request ends. */
    fun onDetach() {
        callback = null
        request?.dispose()
        request = null
    }

    companion object {
        /** The one-tap login page (ui.usercenter.activity.LoginByWechatActivity), opened by name. */
        const val LOGIN_PAGE = "cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity"
    }
}
