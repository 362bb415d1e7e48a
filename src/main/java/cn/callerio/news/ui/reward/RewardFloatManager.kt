/*
 * Decides which reward floating windows sit over each activity and keeps their task configs fresh.
 * A FloatWindowManager interceptor registered in init maps every resumed activity to a
 * RewardBenefit scene. For a Drama scene it shows the read-withdraw window, plus either the
 * task-timer window or, for the drama-task benefit only, the drama float window. switchScene
 * applies the same mapping on demand. Account, login, app-version-config and task-center events
 * re-request the windows' configs or show the WeChat-withdraw icon, and most timer and drama-video
 * calls do nothing unless isRewardEnabled holds.
 */
package cn.callerio.news.ui.reward

import android.app.Activity
import android.view.ViewGroup
import cn.callerio.news.MyApp
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.event.AccountEvent
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.config.AppVersionConfig
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.ui.drama.DramaDetailActivity
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.reward.impl.FloatDramaFloatView
import cn.callerio.news.ui.reward.impl.FloatReadWithdrawWindowView
import cn.callerio.news.ui.reward.impl.HomePage
import cn.callerio.news.ui.reward.impl.RewardTextTipsView
import cn.callerio.news.ui.reward.impl.WechatWithdrawView
import cn.callerio.news.window.impl.FloatWindowContainer
import cn.callerio.news.ui.reward.impl.RewardBenefit
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.window.FloatWindowManager
import cn.callerio.news.window.WindowInterceptor
import com.blankj.utilcode.util.ActivityUtils

object RewardFloatManager {

    private val appContext = BaseApplication.getInstance()

    /**
     * The timer window is built on first access through taskTimeWindow, tagged with fromType
     * "Reader" before anyone sees it.
     */
    private val taskWindowLazy = lazy {
        FloatTaskTimeWindowView(appContext).apply {
            fromType = "Reader"
        }
    }

    /**
     * Built eagerly when the object initializes, on the application context, so one instance is
     * reused across every activity it is shown on.
     */
    private val readWithdrawWindow = FloatReadWithdrawWindowView(appContext)

    private val dramaFloatWindow = FloatDramaFloatView(appContext)

    /** The new user's WeChat-withdraw icon on the home page, made when a new user's config first applies there. */
    private val wechatWithdrawWindow by lazy { WechatWithdrawView(appContext) }

    val context: BaseApplication
        get() = appContext

    val taskTimeWindow: FloatTaskTimeWindowView
        get() = taskWindowLazy.value

    val readWithdrawWindowView: FloatReadWithdrawWindowView
        get() = readWithdrawWindow

    /**
     * Read fresh on every access from the splash config: rewards must be supported and legacy mode
     * off.
     */
    val isRewardEnabled: Boolean
        get() {
            return SplashHelper.isRewardSupported() &&
                !SplashHelper.isLegacyMode()
        }

    /** The feed's one switch of the scene (setRewardEnabled): its first scroll switches it, until set again. */
    private var feedSceneSwitch = true

    /**
     * Each check short-circuits to false: a logged-out user or a user without the red-packet flag
     * never gets the circle, whatever read_circle_red holds.
     */
    val hasReadRedPacketCircle: Boolean
        get() {
            if (!MyApp.isLogin()) {
                return false
            }
            if (!MyApp.isRedPacket()) {
                return false
            }
            return SplashHelper.getConfig().read_red.read_circle_red == 1
        }

    /**
     * Unlike hasReadRedPacketCircle, this needs only login and golden_egg_circle equal to 1, with
     * no red-packet check.
     */
    val hasGoldenEggCircle: Boolean
        get() {
            if (!MyApp.isLogin()) {
                return false
            }
            return SplashHelper.getConfig().golden_egg_circle == 1
        }

    /**
     * Callbacks go into RewardBenefit's shared list and stay until onSceneExit removes the same
     * instance, so callers pair the two calls.
     */
    fun addRewardCallback(rewardCallback: RewardCallback) {
        RewardBenefit.callbacks.add(rewardCallback)
    }

    fun onSceneExit(rewardCallback: RewardCallback) {
        RewardBenefit.callbacks.remove(rewardCallback)
    }

    /**
     * 切换场景，控制ui的展示
     */
    fun switchScene(originActivity: Activity, scene: RewardBenefit?) {
        // A null scene is treated as Empty, which hides all three windows.
        val newScene = scene ?: RewardBenefit.Empty
        // True only for the very dramaTaskBenefit scene (by equality), not for other Drama values
        // such as dramaBenefit.
        val dramaTaskAddToWindow = scene is RewardBenefit.Drama && scene == RewardBenefit.Drama
            .dramaTaskBenefit
        // Worked cases: dramaBenefit shows the timer and read-withdraw windows and hides the drama
        // float; dramaTaskBenefit shows the drama float and read-withdraw windows and hides the
        // timer; Empty hides all three.
        ActivityDispatcher.runOnActivity(originActivity) { activity ->
            FloatWindowManager.getInstance().setViewVisible(
                activity,
                taskTimeWindow,
                newScene is RewardBenefit.Drama && !dramaTaskAddToWindow
            )
            FloatWindowManager.getInstance().setViewVisible(
                activity,
                readWithdrawWindow,
                newScene is RewardBenefit.Drama
            )
            FloatWindowManager.getInstance().setViewVisible(
                activity,
                dramaFloatWindow,
                dramaTaskAddToWindow
            )
        }
    }

    /** Shows the circle tip of the saved total (type "2") for 3 s in a bubble beside the read-to-withdraw window, where it shows. */
    fun showTotalRed(totalRed: String) {
        // The tip only carries totalRed into the text; its other fields are left null.
        val tip = BonusComplete.CircleTip("2", null, null, null, null, totalRed, null)
        // Nothing is shown while the read-withdraw window is not attached to a ViewGroup.
        val container = readWithdrawWindow.parent as? ViewGroup ?: return
        RewardTextTipsView(container.context).apply {
            text = "已存${tip.total_red}元"
            // The position callback anchors the bubble at the window's right edge and top, read
            // when the container lays it out.
            layoutParams = FloatWindowContainer.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) { _, _, _ ->
                FloatWindowContainer.Position(readWithdrawWindow.right, readWithdrawWindow.top, false)
            }
            container.addView(this)
            dismiss(3000)
        }
    }

    /** The scene of a [source] (RewardBenefit.Source value) on the top activity: the feed's list shows the reading windows (while the feed's switch is set). */
    fun switchScene(source: String) {
        // Does nothing while the feed switch is off, so only a later setRewardEnabled(true) lets
        // feed scrolls change the scene again.
        if (!feedSceneSwitch) return
        val activity = ActivityUtils.getTopActivity() ?: return
        switchScene(activity, RewardBenefit.Drama.of(source))
    }

    fun applyRewardBenefit(benefit: RewardBenefit?) {

    }

    fun releaseRewardBenefit(benefit: RewardBenefit?) {

    }

    /**
     * Requests only while the timer window still reports firstRequestConfig; the shared task type
     * is set first, then the request is made.
     */
    fun onTaskTick(taskType: Int) {
        if (isRewardEnabled && taskTimeWindow.firstRequestConfig) {
            FloatTaskTimeWindowView.setTaskType(taskType)
            taskTimeWindow.requestTaskConfig()
        }
    }

    /**
     * Unlike onTaskTick, this does not check isRewardEnabled; needRequest is stored as
     * continuousTiming before the animation resumes.
     */
    fun startTaskTiming(taskType: Int, needRequest: Boolean) {
        FloatTaskTimeWindowView.setTaskType(taskType)
        taskTimeWindow.continuousTiming = needRequest
        taskTimeWindow.resumeAnimation()
    }

    /**
     * Only pauses the timer window's animation, and does nothing in legacy mode.
     */
    fun refreshTaskWindow() {
        if (SplashHelper.isLegacyMode()) {
            return
        }
        taskTimeWindow.pauseAnimation()
    }

    @JvmStatic
    fun setRewardEnabled(requestNow: Boolean = false) {
        feedSceneSwitch = requestNow
        if (requestNow) refreshRewardWindows()
    }

    /** Re-requests the reading windows' configs while rewards are on. */
    fun refreshRewardWindows() {
        val enabled = isRewardEnabled
        if (enabled) {
            readWithdrawWindow.requestTaskConfig()
            taskTimeWindow.requestTaskConfig()
        }
    }

    /**
     * True when the top activity is an article detail screen or HomePage reports the home page
     * shown for it.
     */
    fun shouldShowTaskWindow(): Boolean {
        return ActivityUtils.getTopActivity().let { topActivity ->
            topActivity is ContentCommonActivity || HomePage.isHomeShown(topActivity)
        }
    }

    fun updateReadWithdrawWindow(condition: Int) {
        if (isRewardEnabled) {
            readWithdrawWindow.requestTaskConfig()
        }
    }

    /**
     * Requests the drama reward task only while the drama window still reports firstRequestConfig.
     */
    fun updateDramaWindow() {
        if (isRewardEnabled && dramaFloatWindow.firstRequestConfig) {
            dramaFloatWindow.requestRewardTask()
        }
    }

    /**
     * videoPlaying is set before resume so the window sees the playing state as it resumes;
     * pauseDramaVideo mirrors this.
     */
    @JvmStatic
    fun playDramaVideo() {
        if (isRewardEnabled) {
            dramaFloatWindow.videoPlaying = true
            dramaFloatWindow.resume()
        }
    }

    fun pauseDramaVideo() {
        if (isRewardEnabled) {
            dramaFloatWindow.videoPlaying = false
            dramaFloatWindow.pause()
        }
    }

    /**
     * Acts only on a config for the signed-in user with is_register equal to 1; the
     * WeChat-withdraw icon is then created on first use and shown, but only when the top activity
     * is the home page.
     */
    private fun applyAppVersionConfig(config: AppVersionConfig) {
        if (config.user_id != MyApp.getUser().userId) {
            return
        }
        if (config.is_register != 1) {
            return
        }
        ActivityUtils.getTopActivity()?.let { activity ->
            ActivityDispatcher.runOnActivity(activity) {
                if (HomePage.isHome(it)) FloatWindowManager.getInstance().setViewVisible(it, wechatWithdrawWindow, true)
            }
        }
    }

    /**
     * Runs once, on first access of the object, so the interceptor and the four subscriptions are
     * registered a single time.
     */
    init {
        FloatWindowManager.getInstance().addInterceptor(object : WindowInterceptor {
            override fun onResumedIntercept(manager: FloatWindowManager, activity: Activity) {
                val clsName = activity.javaClass.name
                // The first matching branch wins; a null rewardModel from the home page or a
                // MoreActivity falls back to Empty, and a class name with the SDK stub prefix gets
                // Drama.default unless in legacy mode.
                val scene: RewardBenefit? = when {
                    clsName.startsWith("com.bytedance.android.dy.sdk.stub") -> {
                        if (SplashHelper.isLegacyMode()) {
                            RewardBenefit.Empty
                        } else {
                            RewardBenefit.Drama.default
                        }
                    }
                    HomePage.isHome(activity) -> {
                        HomePage.rewardModel(activity)
                    }
                    activity is MoreActivity -> {
                        activity.rewardModel
                    }
                    // 短剧详情
                    activity is DramaDetailActivity -> {
                        RewardBenefit.Drama.dramaTaskBenefit
                    }
                    activity is ContentCommonActivity -> {
                        if (isRewardEnabled) {
                            RewardBenefit.Drama.dramaBenefit
                        } else {
                            RewardBenefit.Empty
                        }
                    }
                    else -> RewardBenefit.Empty
                } ?: RewardBenefit.Empty
                // Same three-way visibility rule as switchScene, applied straight to the manager
                // for the resumed activity.
                val isDrama = scene is RewardBenefit.Drama
                val isDramaTask = isDrama && scene == RewardBenefit.Drama.dramaTaskBenefit
                manager.setViewVisible(activity, taskTimeWindow, isDrama && !isDramaTask)
                manager.setViewVisible(activity, readWithdrawWindow, isDrama)
                manager.setViewVisible(activity, dramaFloatWindow, isDramaTask)
            }
        })
        EventBus.getInstance().subscribe(AccountEvent::class.java) {
            onWindowRefreshEvent(it)
        }
        EventBus.getInstance().subscribe(LoginEvent::class.java) {
            onHomeTaskEvent(it)
        }
        EventBus.getInstance().subscribe(AppVersionConfigEvent::class.java) {
            onAppVersionConfigEvent(it)
        }
        EventBus.getInstance().subscribe(TaskCenterRewardRefreshEvent::class.java) {
            onTaskCenterRefreshEvent(it)
        }
        // Applies the current splash config once at start-up, in case the app-version config was
        // already loaded before any event arrives.
        ActivityUtils.getTopActivity()?.let { activity ->
            ActivityDispatcher.runOnActivity(activity) {
                SplashHelper.getConfig().let { config ->
                    applyAppVersionConfig(config)
                }
            }
        }
    }

    /**
     * Re-applies the splash config, then re-requests both reading windows' configs without
     * checking isRewardEnabled.
     */
    private fun onWindowRefreshEvent(event: AccountEvent) {
        SplashHelper.getConfig()?.let { config ->
            applyAppVersionConfig(config)
        }
        readWithdrawWindow.requestTaskConfig()
        taskTimeWindow.requestTaskConfig()
    }

    /**
     * The top activity is switched to the home page's own scene, then both configs are
     * re-requested.
     */
    private fun onHomeTaskEvent(event: LoginEvent) {
        ActivityUtils.getTopActivity()?.let { activity ->
            // 切换回自己的场景
            val newScene = HomePage.rewardModel(activity)
            switchScene(activity, newScene)
        }
        readWithdrawWindow.requestTaskConfig()
        taskTimeWindow.requestTaskConfig()
    }

    private fun onAppVersionConfigEvent(event: AppVersionConfigEvent) {
        applyAppVersionConfig(event.config)
    }

    private fun onTaskCenterRefreshEvent(event: TaskCenterRewardRefreshEvent) {
        // 任务中心配置刷新
        readWithdrawWindow.requestTaskConfig()
        taskTimeWindow.requestTaskConfig()
    }
}
