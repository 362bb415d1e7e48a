package cn.callerio.news.ui.splash.helper

import cn.callerio.news.apppkg.configureLottieExecutor
import cn.callerio.news.utils.sputils.YouthSpUtils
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

    /** A splash (ad) is up over the main screen: home popups wait, reward tasks are held until it goes. */
    @Volatile
    private var splashShown = false
    private val pendingRewardTasks = mutableListOf<Runnable>()

    @JvmStatic
    fun setSplashShown(shown: Boolean) {
        splashShown = shown
        if (!shown) runPendingRewardTasks()
    }

    @JvmStatic
    fun isShowBlocked(): Boolean = splashShown

    /** Runs [task] now, or once the splash is gone. */
    @JvmStatic
    fun postRewardTask(task: Runnable) {
        synchronized(pendingRewardTasks) { pendingRewardTasks.add(task) }
        if (!splashShown) runPendingRewardTasks()
    }

    /** Back online: the held reward tasks run (unless a splash is still up). */
    @JvmStatic
    fun onNetworkConnected() {
        if (!splashShown) runPendingRewardTasks()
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
