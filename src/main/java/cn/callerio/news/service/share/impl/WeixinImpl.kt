package cn.callerio.news.service.share.impl

import android.app.Activity
import android.content.Intent
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.wxapi.WeChatApi
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

/**
 * Shares a link to WeChat (scene 1: Moments, else a friend) through the OpenSDK. [onSuccess] runs when
 * WeChat answers that the share was sent (WXEntryActivity); [onFail] when WeChat can't be asked.
 */
class WeixinImpl {

    fun share(activity: Activity, scene: Int, shareInfo: ShareInfo?, onSuccess: () -> Unit, onFail: () -> Unit) {
        val api = WeChatApi.get()
        if (shareInfo == null || !api.isWXAppInstalled) {
            onFail()
            return
        }
        val message = WXMediaMessage(WXWebpageObject(shareInfo.url ?: shareInfo.share_url)).apply {
            title = shareInfo.title
            description = shareInfo.description
        }
        val req = SendMessageToWX.Req().apply {
            transaction = "share" + System.nanoTime()
            this.message = message
            this.scene = if (scene == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }
        pending[req.transaction] = onSuccess
        if (!api.sendReq(req)) {
            pending.remove(req.transaction)
            onFail()
        }
    }

    /** The system share sheet with the link, when WeChat can't take the share. */
    fun shareOneKey(activity: Activity, index: Int, shareInfo: ShareInfo?, listener: Any?) {
        val text = listOfNotNull(shareInfo?.title, shareInfo?.url ?: shareInfo?.share_url).joinToString(" ")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(send, "分享到"))
    }

    companion object {
        private val pending = HashMap<String, () -> Unit>()

        /** WeChat's answer to a share request. */
        @JvmStatic
        fun onResp(resp: SendMessageToWX.Resp) {
            val onSuccess = pending.remove(resp.transaction) ?: return
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> onSuccess()
                BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtils.showToast("分享已取消")
                else -> ToastUtils.showToast("分享失败")
            }
        }
    }
}
