package cn.callerio.news.service.share.config

import cn.callerio.news.wxapi.WeChatApi

/** The app ids the app shares and withdraws with. */
object ShareConstants {

    /** The WeChat app id of sign-in and account binding. */
    @JvmStatic
    fun getWxId(): String = WeChatApi.APP_ID

    /** The WeChat app id the withdraw money is paid to. */
    @JvmStatic
    fun getWithdrawWxId(): String = WeChatApi.APP_ID
}
