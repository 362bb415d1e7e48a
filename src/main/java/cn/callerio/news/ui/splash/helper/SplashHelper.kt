package cn.callerio.news.ui.splash.helper

import cn.callerio.news.apppkg.configureLottieExecutor

/**
 * The app config that the splash start-up receives; every reader asks [getConfig].
 */
object SplashHelper {

    private var config = SplashConfig()

    @JvmStatic
    fun getConfig(): SplashConfig = config

    /** Whether the user is in the server's A/B experiment group (config experiment_user 1). */
    @JvmStatic
    fun isExperimentUser(): Boolean = config.experiment_user == 1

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
    /** 1: the user is in the A/B experiment group */
    var experiment_user: Int = 0
}
