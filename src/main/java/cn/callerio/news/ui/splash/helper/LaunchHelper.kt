package cn.callerio.news.ui.splash.helper

import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.network.RxTransformers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.helper.HotSearchHelper

/**
 * The start-up work once the main screen is up (once per process): the start is over, the ad config is
 * fetched, the hot searches are loaded (the search page reads them), and the app config is fetched, taken
 * as the config every reader asks SplashHelper for, and announced (AppVersionConfigEvent: the update
 * check and the reward windows listen for it).
 */
object LaunchHelper {

    @JvmStatic
    fun execute() {
        SplashHelper.mainLaunching = false
        ModuleMediaConfigHelper.requestModuleMediaConfig()
        HotSearchHelper.instance.refresh()
        ApiService.getService().getAppVersionConfig()
            .compose(RxTransformers.applySchedulers())
            .subscribe({ response ->
                response?.items?.let {
                    SplashHelper.updateConfig(it)
                    EventBus.getDefault().post(AppVersionConfigEvent(it))
                }
            }, {})
    }
}
