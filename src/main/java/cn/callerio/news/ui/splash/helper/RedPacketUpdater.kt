package cn.callerio.news.ui.splash.helper

import cn.callerio.news.MyApp

/** Keeps the signed-in user's balances in step with what a reward reply reports (null leaves a balance as it is). */
object RedPacketUpdater {

    @JvmStatic
    fun update(redPacket: Int?, score: Int?) {
        if (!MyApp.isLogin()) return
        val user = MyApp.getUser()
        if (redPacket != null) user.red_packet = redPacket
        if (score != null) user.score = score.toString()
        MyApp.saveUser(user)
    }
}
