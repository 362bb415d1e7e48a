package cn.callerio.news.ui.splash.helper

import cn.callerio.news.apppkg.configureLottieExecutor
import cn.callerio.news.model.config.AppVersionConfig
import com.blankj.utilcode.util.ActivityUtils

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

    private const val MAIN = "cn.callerio.news.ui.homearticle.HomeActivity"

    /** Set by the start-up while it is opening the main screen (HomeActivity), cleared once that is up. */
    @Volatile
    @JvmStatic
    var mainLaunching = false

    /** A main screen (HomeActivity) is open and not finishing. */
    @JvmStatic
    fun hasMainActivity(): Boolean = ActivityUtils.getActivityList().any { it.javaClass.name == MAIN && !it.isFinishing }

    @JvmStatic
    fun isMainLaunching(): Boolean = mainLaunching

    /** Set by the splash page while it shows (float windows wait for it to close). */
    @Volatile
    @JvmStatic
    var splashRunning = false

    @JvmStatic
    fun isSplashRunning(): Boolean = splashRunning

    /** The reading reward floats are offered (config reward_support 1). */
    @JvmStatic
    fun isRewardSupported(): Boolean = config.reward_support == 1

    /** The old-style app without the reward scenes (config legacy_mode 1). */
    @JvmStatic
    fun isLegacyMode(): Boolean = config.legacy_mode == 1
}

/**
 * The app config (server JSON names), with the fields of [AppVersionConfig] the reward floats read.
 */
class SplashConfig : AppVersionConfig() {
    /** 1: the reading reward floats are offered */
    var reward_support: Int = 1
    /** 1: the old-style app without reward scenes */
    var legacy_mode: Int = 0
    /** 0: Lottie keeps its own executor; otherwise Lottie runs on the shared background executor */
    var thread_num_switch: Int = 0
    var share_config = ShareControlConfig()
    var ui_config = UiConfig()
    /** 1: the user is in the A/B experiment group */
    var experiment_user: Int = 0
    /** 1: the user agreed to the privacy policy */
    var agreePrivacy: Int = 0
    /** The login red packet the login pages promise */
    var loginRedPack: LoginRedPack? = null
}

/** The login red packet: the amount (login_money, up to login_money_max), the income shown on the login page, and how many withdrew today (login_prompt). */
class LoginRedPack {
    var login_money: String? = null
    var login_money_max: String? = null
    var income: String? = null
    var login_prompt: String? = null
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
