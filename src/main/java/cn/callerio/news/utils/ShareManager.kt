package cn.callerio.news.utils

import cn.callerio.news.service.share.impl.WeixinImpl

/** The app's share services. */
object ShareManager {
    private val weChat = WeixinImpl()

    @JvmStatic
    fun getWeChat(): WeixinImpl = weChat
}
