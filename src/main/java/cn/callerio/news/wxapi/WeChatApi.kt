package cn.callerio.news.wxapi

import cn.callerio.news.MyApp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** The app's handle on the WeChat OpenSDK. */
object WeChatApi {

    /** The app id the code registers with WeChat. */
    const val APP_ID = "YOUR_WECHAT_APP_ID"

    /** The API in use; made from WXAPIFactory on first use unless one is set (a stand-in of the WeChat app). */
    @JvmStatic
    var api: IWXAPI? = null

    @JvmStatic
    @Synchronized
    fun get(): IWXAPI = api ?: WXAPIFactory.createWXAPI(MyApp.getAppContext(), APP_ID, true).also {
        it.registerApp(APP_ID)
        api = it
    }
}
