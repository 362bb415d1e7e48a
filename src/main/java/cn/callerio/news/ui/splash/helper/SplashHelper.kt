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

    /** The share limits and domains. */
    @JvmStatic
    fun shareConfig(): ShareControlConfig = config.share_config

    /** The UI switches. */
    @JvmStatic
    fun uiConfig(): UiConfig = config.ui_config
}

/**
 * The app config (server JSON names).
 */
class SplashConfig {
    /** 0: Lottie keeps its own executor; otherwise Lottie runs on the shared background executor */
    var thread_num_switch: Int = 0
    var share_config = ShareControlConfig()
    var ui_config = UiConfig()
    /** 1: the user is in the A/B experiment group */
    var experiment_user: Int = 0
}

/** Sharing: Moments shares a day (share_pyq_times, over the local limit) and seconds between them, the fallback to a friend share (1), the share and Moments domains. */
class ShareControlConfig {
    var share_pyq_times: Int = 0
    var share_pyq_interval: Int = 0
    var share_fai_share_wxhy: Int = 0
    var share_pyq_url: String = ""
    var share_url: String = ""
}

class UiConfig {
    var share_ui_config: ShareUiConfig? = null
}

/** Above 0: the share way shows its reward label. */
class ShareUiConfig {
    var share_moment_label: Int? = null
    var share_friend_label: Int? = null
}
