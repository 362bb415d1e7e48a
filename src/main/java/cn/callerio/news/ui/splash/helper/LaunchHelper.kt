package cn.callerio.news.ui.splash.helper

import cn.callerio.news.mob.config.ModuleMediaConfigHelper

/** The start-up work once the main screen is up (once per process): the start is over, the ad config is fetched. */
object LaunchHelper {

    @JvmStatic
    fun execute() {
        SplashHelper.mainLaunching = false
        ModuleMediaConfigHelper.requestModuleMediaConfig()
    }
}
