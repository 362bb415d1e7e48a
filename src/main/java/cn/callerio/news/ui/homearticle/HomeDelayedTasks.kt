package cn.callerio.news.ui.homearticle

import cn.callerio.news.apppkg.PreloadManager
import cn.callerio.news.ui.splash.helper.SplashHelper

/** 2 s after the main screen is created: the task center's reward ads are warmed. */
object DelayedStartTask : Runnable {
    override fun run() = PreloadManager.getInstance().preloadFirst()
}

/** 6 s after a signed-in start: a splash still marked as shown is over, so held popups and reward tasks go. */
object DelayedSplashTask : Runnable {
    override fun run() = SplashHelper.setSplashShown(false)
}
