package cn.callerio.news.apppkg

import android.app.Activity
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.wxapi.WeChatApi
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * Binds a WeChat account: asks WeChat for an auth code (SendAuth, state "wx_bind_..."); when WeChat
 * answers (WXEntryActivity) the code goes to the result callback, which hands it to the server.
 */
class WechatBindHelper {

    private var onResult: ((Any?) -> Unit)? = null

    fun start(activity: Activity?): WechatBindHelper {
        val api = WeChatApi.get()
        if (!api.isWXAppInstalled) {
            ToastUtils.showToast("请先安装微信")
            return this
        }
        pending = this
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = STATE_PREFIX + System.currentTimeMillis()
        })
        return this
    }

    fun setOnResult(result: (Any?) -> Unit): WechatBindHelper {
        onResult = result
        return this
    }

    companion object {
        const val STATE_PREFIX = "wx_bind_"

        private var pending: WechatBindHelper? = null

        /** WeChat's answer to a bind request: the code on success, else a toast. */
        @JvmStatic
        fun onAuthResp(resp: SendAuth.Resp) {
            val helper = pending ?: return
            pending = null
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) helper.onResult?.invoke(resp.code)
            else ToastUtils.showToast("微信授权失败")
        }
    }
}
