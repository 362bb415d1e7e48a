package cn.callerio.news.standin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.wxapi.WeChatApi
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.utils.ILog

/**
 * STAND-IN of the WeChat app (a sign-in service that can't be had here), behind the served OpenSDK's
 * IWXAPI. install() puts it where the app takes its IWXAPI (WeChatApi.api). An auth request
 * (SendAuth.Req) is answered as WeChat does: the answer (a fresh code, or [answer]'s error) goes in
 * an intent to the app's `<package>.wxapi.WXEntryActivity`, whose handleIntent hands it to the app.
 * The code means nothing by itself: only the server stand-in turns it into a user. A share request
 * (SendMessageToWX.Req) is answered the same way with a SendMessageToWX.Resp ([answer] again); the
 * requests shared go to [shared].
 */
object WeChatAppStandIn : IWXAPI {

    /** The error code of the next answers (BaseResp.ErrCode.ERR_OK: the user authorises). */
    @JvmStatic
    var answer: Int = BaseResp.ErrCode.ERR_OK

    /** The share requests WeChat took, in order. */
    @JvmStatic
    val shared = mutableListOf<SendMessageToWX.Req>()

    private lateinit var context: Context
    private var codes = 0

    /** The mini programs the app asked WeChat to open. */
    val miniPrograms = mutableListOf<com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Req>()

    @JvmStatic
    fun install(context: Context) {
        this.context = context.applicationContext
        answer = BaseResp.ErrCode.ERR_OK
        shared.clear()
        miniPrograms.clear()
        WeChatApi.api = this
    }

    override fun sendReq(req: BaseReq?): Boolean {
        if (req is SendMessageToWX.Req) {
            if (!req.checkArgs()) return false
            shared += req
            return reply(SendMessageToWX.Resp().apply { errCode = answer; transaction = req.transaction })
        }
        if (req is com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Req) {
            // WeChat opens the mini program; the user comes back to the app later.
            miniPrograms += req
            return true
        }
        if (req !is SendAuth.Req) return false
        val resp = SendAuth.Resp().apply {
            errCode = answer
            transaction = req.transaction
            state = req.state
            if (answer == BaseResp.ErrCode.ERR_OK) code = "wx-code-" + (++codes)
        }
        return reply(resp)
    }

    private fun reply(resp: BaseResp): Boolean {
        val extras = Bundle().also { resp.toBundle(it) }
        context.startActivity(Intent().setClassName(context, context.packageName + ".wxapi.WXEntryActivity")
            .putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }

    override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler?): Boolean {
        val extras = intent?.extras ?: return false
        when (extras.getInt("_wxapi_command_type")) {
            ConstantsAPI.COMMAND_SENDAUTH -> handler?.onResp(SendAuth.Resp(extras))
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> handler?.onResp(SendMessageToWX.Resp(extras))
            else -> return false
        }
        return true
    }

    override fun registerApp(appId: String?): Boolean = true
    override fun registerApp(appId: String?, flags: Long): Boolean = true
    override fun unregisterApp() {}
    override fun isWXAppInstalled(): Boolean = true
    override fun getWXAppSupportAPI(): Int = 0x28000000
    override fun openWXApp(): Boolean = true
    override fun sendResp(resp: BaseResp?): Boolean = false
    override fun detach() {}
    override fun setLogImpl(log: ILog?) {}
}
