package cn.callerio.news.ui.reward

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.awaitMain
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.clearLastClick
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.ZqModel
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.standin.WeChatAppStandIn
import cn.callerio.news.ui.drama.DramaDetailActivity
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.newtask.WithDrawFragmentNew
import cn.callerio.news.ui.newtask.reward.WithdrawResultDialog
import cn.callerio.news.ui.reward.impl.FloatDramaFloatView
import cn.callerio.news.ui.reward.impl.RewardBenefit
import cn.callerio.news.ui.reward.impl.WechatWithdrawView
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.TaskProgressView
import cn.callerio.news.window.FloatWindowManager
import cn.callerio.news.window.WindowInterceptor
import cn.callerio.news.wxapi.WXEntryActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RewardFloatManagerTest {

    @Before
    fun setUp() {
        NewsServerStandIn.start(); NewsServerStandIn.reset()
        MyApp.saveUser(UserInfo().apply { userId = "10001" })
        RewardFloatManager.setRewardEnabled(true)
        // The window outlives a test; a config or stay-time request an earlier test left in flight never answers (its looper was reset).
        RewardFloatManager.readWithdrawWindowView.statusCtrl.requesting = false
        RewardFloatManager.readWithdrawWindowView.statusCtrl.stayReporting = false
    }

    /** The float windows over an activity's content (the manager's one container). */
    private fun windowsOn(activity: Activity): List<View> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val container = (0 until content.childCount).map { content.getChildAt(it) }
            .firstOrNull { it.tag == "float_window_container" } as ViewGroup? ?: return emptyList()
        return (0 until container.childCount).map { container.getChildAt(it) }
    }

    /** The resume interceptors hear the activity (the manager registered them on the first app of this process). */
    private fun resume(activity: Activity) {
        @Suppress("UNCHECKED_CAST")
        val interceptors = FloatWindowManager::class.java.getDeclaredField("interceptors")
            .apply { isAccessible = true }.get(FloatWindowManager.getInstance()) as List<WindowInterceptor>
        interceptors.forEach { it.onResumedIntercept(FloatWindowManager.getInstance(), activity) }
    }


    @Test
    fun eachScreenShowsItsFloatWindows() {
        val manager = RewardFloatManager
        // The drama detail page: the drama badge and the read-to-withdraw window, no task timer.
        val dramaController = Robolectric.buildActivity(DramaDetailActivity::class.java).setup()
        val drama = dramaController.get()
        resume(drama)
        val onDrama = windowsOn(drama)
        assertTrue(onDrama.any { it is FloatDramaFloatView })
        assertTrue(manager.readWithdrawWindowView in onDrama)
        assertFalse(manager.taskTimeWindow in onDrama)
        // The drama plays while its page is in front: the badge counts then, and stops when the page pauses.
        val badge = onDrama.filterIsInstance<FloatDramaFloatView>().single()
        assertTrue(badge.videoPlaying)
        dramaController.pause()
        assertFalse(badge.videoPlaying)
        // Any other screen shows none; the windows leave the drama page for it.
        val plainController = Robolectric.buildActivity(Activity::class.java).setup()
        val plain = plainController.get()
        resume(plain)
        assertTrue(windowsOn(plain).isEmpty())
        // The feed's first scroll (switchScene(String), then its one switch is cleared): the reading
        // windows show over the top screen, and the rewards stay on.
        assertTrue(manager.isRewardEnabled)
        manager.switchScene(RewardBenefit.Source.LIST.value)
        manager.setRewardEnabled(false)
        assertEquals(setOf(manager.taskTimeWindow, manager.readWithdrawWindowView), windowsOn(plain).toSet())
        assertTrue(manager.isRewardEnabled)
        // A scene of Empty takes them off again (the timer paused first: this process keeps the windows);
        // the next scroll's switch does nothing.
        manager.refreshTaskWindow()
        manager.switchScene(plain, null)
        manager.switchScene(RewardBenefit.Source.LIST.value)
        assertTrue(windowsOn(plain).isEmpty())
        dramaController.pause().stop().destroy(); plainController.pause().stop().destroy()
    }

    @Test
    fun taskTimingStartsAndStops() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        val manager = RewardFloatManager
        manager.switchScene(activity, RewardBenefit.Drama.dramaBenefit)
        val window = manager.taskTimeWindow
        window.firstRequestConfig = true
        window.requestTaskConfig()
        awaitMain { !window.firstRequestConfig }
        val progress = window.findViewById<TaskProgressView>(R.id.progressView)
        val start = progress.progress
        manager.startTaskTiming(1, false)
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        val running = progress.progress
        assertTrue("$start -> $running", running > start)
        // Refreshing the task window stops the timing where it is.
        manager.refreshTaskWindow()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertEquals(running, progress.progress)
        manager.switchScene(activity, null)
        controller.pause().stop().destroy()
    }

    // The reward windows over the main screen of a signed-in new user, as the launcher starts it after the sign-in.

    private val app get() = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        BaseDialog.showingDialogs().forEach { it.dismiss() }
        clearLastClick()
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** An activity as Android starts it (and the app's resume callbacks hear it). */
    private fun <T : Activity> open(type: Class<T>, intent: Intent?) =
        Robolectric.buildActivity(type, intent).setup().also { opened += it; settle(); resume(it.get()); settle() }.get()

    /** The earlier run, in which the user signed in with WeChat; then the launcher starts a new process's main screen. */
    private fun signedInHome(): HomeActivity {
        WeChatAppStandIn.install(app)
        YouthSpUtils.listenerTaskStorageProgress.set(0)
        YouthSpUtils.floatReadWithdrawWindowRoundStayTime.set(0)
        YouthSpUtils.DRAMA_REWARD_TIME_PERCENT.set(0f)
        ZqModel.getLoginModel().wxLogin(null, "test", "")
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).create()
        awaitMain { MyApp.isLogin() }
        settle()
        HomeActivity::class.java.getDeclaredField("firstLaunchDone").apply { isAccessible = true }.setBoolean(null, false)
        return open(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).also {
            // The start-up's config for this user (a new user's).
            awaitMain { SplashHelper.getConfig().is_register == 1 }
        }
    }

    private fun settle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun coins() = ApiService.getService().getBonusPayments("app").blockingFirst()!!.items!!.red!!.toInt()

    /** The user scrolls the home feed. */
    private fun scrollFeed(home: HomeActivity) {
        home.findViewById<RecyclerView>(R.id.recyclerView).scrollBy(0, 40)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private inline fun <reified T : View> find(view: View): T? = all(view).filterIsInstance<T>().firstOrNull()

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** A short screen, so the home feed's three articles scroll. */
    @Test
    @Config(qualifiers = "w360dp-h400dp-xhdpi")
    fun timersSecondCycleCreditsCoinsAfterAFeedScroll() {
        val home = signedInHome()
        val window = RewardFloatManager.taskTimeWindow
        val progress = window.findViewById<TaskProgressView>(R.id.progressView)
        // The signed-in user's cycles to time (this process's window may have shown a finished task before).
        awaitMain { window.isAttachedToWindow && progress.visibility == View.VISIBLE }
        scrollFeed(home)
        // The first cycle runs in full and is credited; the second stops a little past 2000 of 10000, and no
        // more coins come (12 s: longer than a cycle).
        var last = -1
        awaitMain { shadowOf(Looper.getMainLooper()).idleFor(12, TimeUnit.SECONDS); Thread.sleep(100); coins().let { now -> (now == last).also { last = now } } }
        // Another scroll goes on with it, and its end is credited too.
        scrollFeed(home)
        shadowOf(Looper.getMainLooper()).idleFor(9, TimeUnit.SECONDS)
        awaitMain { coins() == last + 30 }
        // The article page shows the reading windows (the main screen pauses first, as Android does).
        home.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        opened.last().pause()
        val article = open(ContentCommonActivity::class.java, shadowOf(home).nextStartedActivity)
        assertEquals(setOf(window, RewardFloatManager.readWithdrawWindowView), windowsOn(article).toSet())
    }

    @Test
    fun dramaBadgeCreditsASignedInRound() {
        val home = signedInHome()
        scrollFeed(home)
        val start = coins()
        home.findViewById<View>(R.id.rl_tab_drama_video).performClick()
        settle()
        home.findViewById<View>(R.id.drama_play).performClick()
        opened.last().pause()
        val drama = open(DramaDetailActivity::class.java, shadowOf(home).nextStartedActivity)
        val badge = windowsOn(drama).filterIsInstance<FloatDramaFloatView>().single()
        // A signed-in round (the config's 30 s of watching) ends credited with the drama circle's 50 coins.
        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS)
        awaitMain { coins() >= start + 50 }
    }

    @Test
    fun readToWithdrawTapWithARedPacketOpensTheWithdrawPagesRedPacketSide() {
        val home = signedInHome()
        ApiService.getService().bindWechat(1, "app", "wx-code-0").blockingFirst()
        val window = RewardFloatManager.readWithdrawWindowView
        awaitMain { window.taskConfig != null && window.isAttachedToWindow }
        // A round of 30 s on the home feed (the window may be in a round already): its red packet can be claimed.
        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS)
        awaitMain(Duration.ofSeconds(1)) { window.toClaimCount >= 1 }
        window.findViewById<View>(R.id.actionContainer).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(MoreActivity::class.java.name, started.component!!.className)
        val page = open(MoreActivity::class.java, started)
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.more_container) is WithDrawFragmentNew)
        // The red-packet side: the red-packet balance, the new user's 1.88 and the read-to-withdraw round's 0.30.
        awaitMain { page.findViewById<View>(R.id.ki).visibility == View.VISIBLE }
        assertEquals(View.GONE, page.findViewById<View>(R.id.mou).visibility)
        assertEquals("2.18", page.findViewById<TextView>(R.id.kar).text.toString())
        // Its withdraw (to the bound WeChat account) pays the red packets, once.
        page.findViewById<View>(R.id.ev).performClick()
        awaitMain { ShadowDialog.getShownDialogs().any { it is WithdrawResultDialog && it.isShowing } }
        val result = ShadowDialog.getShownDialogs().last { it is WithdrawResultDialog }
        assertEquals("红包提现2.18元已提交，1-3个工作日到账", result.findViewById<TextView>(R.id.messageText).text.toString())
        assertTrue(ApiService.getService().getBonusPayments("app").blockingFirst()!!.items!!.new_red_payment!!.isEmpty())
    }

    @Test
    fun newUsersWechatIconShowsAndItsTapsTrackAndOpenTheWithdrawPage() {
        val home = signedInHome()
        var icon: WechatWithdrawView? = null
        awaitMain { icon = find(home.window.decorView); icon?.getChildAt(0)?.visibility == View.VISIBLE }
        val view = icon!!
        awaitMain { view.findViewById<TextView>(R.id.lottiePrompt).text == "2笔" }
        // The icon's tap is tracked.
        view.findViewById<View>(R.id.lottie).performClick()
        val tapped = SensorsDataAPI.sharedInstance().trackedEvents.last()
        assertTrue(tapped, tapped.startsWith("ElementClick") && tapped.contains("new_user_wechat_icon_task_window"))
        // Its saved row opens the withdraw page.
        view.findViewById<View>(R.id.message).performClick()
        val page = open(MoreActivity::class.java, shadowOf(home).nextStartedActivity)
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.more_container) is WithDrawFragmentNew)
    }
}
