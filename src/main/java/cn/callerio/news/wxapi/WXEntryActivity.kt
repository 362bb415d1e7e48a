/*
 * Receives WeChat's callbacks: each intent goes to the shared WeChat API with this activity as
 * handler, then the activity finishes at once and never shows anything, while onResp routes each
 * answer by its type.
 */
package cn.callerio.news.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.model.ZqModel
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import cn.callerio.news.apppkg.WechatBindHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import cn.callerio.news.service.share.impl.WeixinImpl
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/** Where WeChat answers the app (the OpenSDK's `<package>.wxapi.WXEntryActivity`): an auth answer goes to the login model, a share answer to the share that asked. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dispatches the intent to onReq or onResp with this activity as the handler.
        WeChatApi.get().handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see the new answer.
        setIntent(intent)
        WeChatApi.get().handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // Auth answers whose state starts with the bind prefix go to the bind flow, and all other
        // auth answers go to login.
        if (resp is SendAuth.Resp && resp.state?.startsWith(WechatBindHelper.STATE_PREFIX) == true) WechatBindHelper.onAuthResp(resp)
        else if (resp is SendAuth.Resp) ZqModel.getLoginModel().onAuthResp(resp)
        if (resp is SendMessageToWX.Resp) WeixinImpl.onResp(resp)
    }
}
