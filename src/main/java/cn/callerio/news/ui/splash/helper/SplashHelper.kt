package cn.callerio.news.ui.splash.helper

import cn.callerio.news.apppkg.configureLottieExecutor
import cn.callerio.news.utils.SP2Util
import com.google.gson.Gson
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.model.config.AppVersionConfig
import com.blankj.utilcode.util.ActivityUtils
import cn.callerio.news.model.config.HomeStyleConfig

/**
 * The app config that the splash start-up receives; every reader asks [getConfig].
 */
object SplashHelper {

    private const val KEY_CONFIG = "splash_config"

    /** The config the last start-up received (kept, so the main screen of a later start reads it at once). */
    private var config = SP2Util.getString(KEY_CONFIG)?.let { runCatching { Gson().fromJson(it, SplashConfig::class.java) }.getOrNull() }
        ?: SplashConfig()

    @JvmStatic
    fun getConfig(): SplashConfig = config

    /** Whether the user is in the server's A/B experiment group (config experiment_user 1). */
    @JvmStatic
    fun isExperimentUser(): Boolean = config.experiment_user == 1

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
        if (!showing) runPendingRewardTasks()
    }

    /** Takes a config the server sent and applies its switches. */
    @JvmStatic
    fun updateConfig(config: SplashConfig) {
        this.config = config
        SP2Util.putString(KEY_CONFIG, Gson().toJson(config))
        configureLottieExecutor()
    }

    /** The share limits and domains. */
    @JvmStatic
    fun shareConfig(): ShareControlConfig = config.share_config

    /** This helper, for callers that read the config through an instance. */
    @JvmStatic
    fun getInstance(): SplashHelper = this

    /** The withdraw records web page. */
    val self_record: String? get() = config.self_record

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

    /** The reward tasks held while a splash covers the app (home popups wait too). */
    private val pendingRewardTasks = mutableListOf<Runnable>()

    @JvmStatic
    fun setSplashShown(shown: Boolean) = setSplashShowing(shown)

    @JvmStatic
    fun isShowBlocked(): Boolean = splashShowing

    /** Runs [task] now, or once the splash is gone. */
    @JvmStatic
    fun postRewardTask(task: Runnable) {
        synchronized(pendingRewardTasks) { pendingRewardTasks.add(task) }
        if (!splashShowing) runPendingRewardTasks()
    }

    /** Back online: the held reward tasks run (unless a splash is still up). */
    @JvmStatic
    fun onNetworkConnected() {
        if (!splashShowing) runPendingRewardTasks()
    }

    private fun runPendingRewardTasks() {
        val tasks = synchronized(pendingRewardTasks) { pendingRewardTasks.toList().also { pendingRewardTasks.clear() } }
        tasks.forEach { it.run() }
    }

    /** Config home_only_mode 1: only the home channel (no task tab, no bottom bar, no reward floats). */
    @JvmStatic
    fun isHomeOnlyMode(): Boolean = config.home_only_mode == 1

    /** The new task center (TaskCenterNewFragment) for users of the new red-packet system (userLogin's new_red_packet_system). */
    @JvmStatic
    fun isNewTaskStyle(): Boolean = YouthSpUtils.taskCenterType.get() == 1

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

    /** The app's first start: the main screen has opened at most once (its start count is bumped on open). */
    @JvmStatic
    val isFirstLaunch: Boolean
        get() = cn.callerio.news.utils.sputils.YouthSpUtils.homeActivityStartCount.get() <= 1

    /** Run when the start-up's launch finishes; the task tab clears it (null) once it is seen. */
    private var launchCallback: Runnable? = null

    @JvmStatic
    fun setLaunchCallback(callback: Runnable?) {
        launchCallback = callback
    }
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
    /** The tab a later start of the main screen opens on: "home", else short video */
    var default_main_tab_select: String? = null
    /** 1: the screens are drawn in gray (mourning days) */
    var is_gray_style: Int = 0
    /** 1: home-only mode */
    var home_only_mode: Int = 0
    /** 1: the bottom bar shows the drama tab */
    var show_drama_tab: Int = 1

    fun isShowDramaTab(): Boolean = show_drama_tab == 1
    /** the withdraw records web page */
    var self_record: String? = null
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

/**
 * The app config's feed switches (server JSON names): channels whose list never loads more once it fits on the
 * screen; 1 hides ads.
 */
class FeedAppConfig {
    var filter_retry_catid: List<String>? = null
    var hide_ad: Int = 0
}
