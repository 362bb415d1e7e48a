package cn.callerio.news.ui.splash.helper

import cn.callerio.news.apppkg.configureLottieExecutor
import cn.callerio.news.model.config.HomeStyleConfig

/**
 * The app config that the splash start-up receives; every reader asks [getConfig].
 */
object SplashHelper {

    private var config = SplashConfig()

    @JvmStatic
    fun getConfig(): SplashConfig = config

    private var homeStyleConfig: HomeStyleConfig? = null
    private var splashShowing = false

    /** The home style config (v15 home style), null until the server sent it. */
    @JvmStatic
    fun getHomeStyleConfig(): HomeStyleConfig? = homeStyleConfig

    @JvmStatic
    fun setHomeStyleConfig(config: HomeStyleConfig?) {
        homeStyleConfig = config
    }

    private var appConfig = FeedAppConfig()

    /** The app config's feed switches. */
    @JvmStatic
    fun getAppConfig(): FeedAppConfig = appConfig

    @JvmStatic
    fun setAppConfig(config: FeedAppConfig) {
        appConfig = config
    }

    /** Ads are hidden (ad items of type 10 are dropped from feeds). */
    @JvmStatic
    fun isAdHidden(): Boolean = appConfig.hide_ad == 1

    /** The splash state, for logs: "showing" while a splash covers the app, else "idle". */
    @JvmStatic
    fun getStatus(): String = if (splashShowing) "showing" else "idle"

    /** True while a splash ad covers the app (clicks on feed ads are then not taken). */
    @JvmStatic
    fun isSplashShowing(): Boolean = splashShowing

    @JvmStatic
    fun setSplashShowing(showing: Boolean) {
        splashShowing = showing
    }

    /** Takes a config the server sent and applies its switches. */
    @JvmStatic
    fun updateConfig(config: SplashConfig) {
        this.config = config
        configureLottieExecutor()
    }
}

/**
 * The app config (server JSON names).
 */
class SplashConfig {
    /** 0: Lottie keeps its own executor; otherwise Lottie runs on the shared background executor */
    var thread_num_switch: Int = 0
}

/**
 * The app config's feed switches (server JSON names): channels whose list never loads more once it fits on the
 * screen; 1 hides ads.
 */
class FeedAppConfig {
    var filter_retry_catid: List<String>? = null
    var hide_ad: Int = 0
}
