package cn.callerio.news.ui.splash.helper

import cn.callerio.news.MyApp

/** Sets the kept user's red-packet balance and coin score (a null leaves that one as it is). */
object RedPacketUpdater {

    @JvmStatic
    fun update(redPacket: Int?, score: Int?) {
        val user = MyApp.getUser()
        redPacket?.let { user.red_packet = it }
        score?.let { user.score = it.toString() }
        MyApp.saveUser(user)
    }
}
