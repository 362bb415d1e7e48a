package cn.callerio.news.ui.homearticle

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.event.AccountEvent
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.event.HomeExitEvent
import cn.callerio.news.model.event.MessageReadBean
import cn.callerio.news.model.event.MessageStatusEvent
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.ui.homearticle.HomeActivity.TabId
import cn.callerio.news.ui.homearticle.fragment.HomeFragment
import cn.callerio.news.ui.newtask.reward.NewUserRedPacketDialog
import cn.callerio.news.ui.splash.helper.ListRefreshHelper
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment
import cn.callerio.news.ui.usercenter.fragment.UserCenterFragment
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.dialog.DialogHelper
import cn.callerio.news.view.dialog.UpdateDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        SplashHelper.updateConfig(SplashHelper.getConfig().apply { home_only_mode = 0; show_drama_tab = 1; experiment_user = 0 })
        SplashHelper.setSplashShown(false)
        DialogHelper.clearAll()
        // Kept settings outlive a test (static preference caches): start from a first launch.
        SplashHelper.getConfig().default_main_tab_select = null
        YouthSpUtils.homeActivityStartCount.set(0)
        YouthSpUtils.teenMode.set(false)
        YouthSpUtils.IS_REPORT_ACTIVE.set(false)
        SP2Util.putString("current_update_url", null)
        SP2Util.putInt("update_dialog_show_times", 0)
    }

    private fun settle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<HomeActivity>>()

    /** The main screens of a test go with it (the bus and the top-activity list are process-wide). */
    @After
    fun tearDown() {
        ShadowDialog.getShownDialogs().forEach { runCatching { it.dismiss() } }
        opened.forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun open(intent: Intent = Intent(app, HomeActivity::class.java)) =
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().also { opened += it; settle() }

    private fun launch(intent: Intent = Intent(app, HomeActivity::class.java)) = open(intent).get()

    private fun HomeActivity.current() = supportFragmentManager.fragments.last { !it.isHidden }

    /** The program's start: the launcher opens on the home tab, the startup work runs once, the active report goes once. */
    @Test
    fun launcherOpensHome() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(HomeActivity::class.java.name, launch.component!!.className)
        val home = launch(launch)
        assertTrue(home.current() is HomeFragment)
        assertTrue(home.isHomeFragmentShown())
        assertSame(home, HomeActivity.instance)
        assertEquals(1, YouthSpUtils.homeActivityStartCount.get())
        assertTrue(YouthSpUtils.IS_REPORT_ACTIVE.get())
    }

    /** start(): an explicit tab; home-only and teen mode turn it into HOME; later starts default to short video; in place on the home. */
    @Test
    fun startRules() {
        val other = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        fun started(tab: TabId?): Any? {
            HomeActivity.start(other, tab)
            return shadowOf(app).nextStartedActivity.getSerializableExtra("tabPosition")
        }
        assertEquals(TabId.HOME, started(null))
        assertEquals(TabId.MINE, started(TabId.MINE))
        YouthSpUtils.teenMode.set(true)
        assertEquals(TabId.HOME, started(TabId.MINE))
        YouthSpUtils.teenMode.set(false)
        SplashHelper.getConfig().home_only_mode = 1
        assertEquals(TabId.HOME, started(TabId.TASK))
        SplashHelper.getConfig().home_only_mode = 0
        YouthSpUtils.homeActivityStartCount.set(1)
        assertEquals(TabId.SHORT_VIDEO, started(null))
        SplashHelper.getConfig().default_main_tab_select = "home"
        assertEquals(TabId.HOME, started(null))

        val home = launch()
        HomeActivity.start(home, TabId.MINE)
        settle()
        assertTrue(home.current() is UserCenterFragment)
        HomeActivity.startWithReward(other, 1f)
        assertEquals(TabId.TASK, shadowOf(app).nextStartedActivity.getSerializableExtra("tabPosition"))
    }

    /** Teen mode hides the short videos: a later start without a tab opens the home tab instead. */
    @Test
    fun teenModeStartWithoutTabOpensHome() {
        val other = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        YouthSpUtils.homeActivityStartCount.set(2)
        YouthSpUtils.teenMode.set(true)
        try {
            HomeActivity.start(other)
            assertEquals(TabId.HOME, shadowOf(app).nextStartedActivity.getSerializableExtra("tabPosition"))
        } finally {
            YouthSpUtils.teenMode.set(false)
        }
    }

    /** The five tabs switch pages; leaving a page reports its duration (none on the first select). */
    @Test
    fun tabsSwitchAndTrackDuration() {
        val home = launch()
        val durations = { SensorsDataAPI.sharedInstance().trackedEvents.count { it.startsWith("PageDuration") } }
        val before = durations()
        home.findViewById<View>(R.id.rl_tab_welfare).performClick()
        settle()
        assertTrue(home.current() is TaskCenterFragment || home.current().javaClass.simpleName == "TaskCenterNewFragment")
        home.findViewById<View>(R.id.rl_tab_short_video).performClick()
        settle()
        assertEquals("ShortVideoFragment", home.current().javaClass.simpleName)
        home.findViewById<View>(R.id.rl_tab_drama_video).performClick()
        settle()
        assertEquals("DramaHomeTabFragment", home.current().javaClass.simpleName)
        home.findViewById<View>(R.id.rl_tab_mine).performClick()
        settle()
        assertTrue(home.current() is UserCenterFragment)
        assertEquals("短剧", SP2Util.getString("home_page_name"))
        assertEquals(before + 4, durations())
    }

    /** A deep link's data opens its target; a push kept from a notification opens when the app says it is online. */
    @Test
    fun deepLinkRoutes() {
        val home = open(Intent(app, HomeActivity::class.java).setData(Uri.parse("callerio://news/open?action=withdraw")))
        assertEquals(MoreActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        home.newIntent(Intent().putExtra("push_uri", "callerio://news/open?url=http://127.0.0.1/a1.html"))
        assertNull(shadowOf(app).nextStartedActivity)
        EventBus.getDefault().post(cn.callerio.news.model.event.ThirdStartAppOnlineMessageEvent())
        settle()
        assertEquals(MoreActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** The update prompt: a new version URL shows at once; the same URL again within space_day does not. */
    @Test
    fun updatePrompt() {
        launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is UpdateDialog && dialog.isShowing)
        assertEquals("发现新版本 2.0.0", dialog.findViewById<TextView>(R.id.update_title).text.toString())
        dialog.findViewById<View>(R.id.update_later).performClick()
        assertEquals(1, SP2Util.getInt("update_dialog_show_times"))
        launch()
        assertFalse(ShadowDialog.getLatestDialog() is UpdateDialog && ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, SP2Util.getInt("update_dialog_show_times"))
    }

    /** A login: the mine tab says 我的, the new-user red packet shows, the task-center type comes from the server. */
    @Test
    fun loginEvents() {
        val home = launch()
        assertEquals("未登录", home.findViewById<TextView>(R.id.mineTabText).text.toString())
        MyApp.saveUser(UserInfo().apply { userId = "u1" })
        YouthSpUtils.taskCenterType.set(0)
        EventBus.getDefault().post(AccountEvent())
        EventBus.getDefault().post(LoginEvent())
        settle()
        assertEquals("我的", home.findViewById<TextView>(R.id.mineTabText).text.toString())
        assertTrue(ShadowDialog.getLatestDialog() is NewUserRedPacketDialog)
        assertEquals(1, YouthSpUtils.taskCenterType.get())
    }

    /** Queued popups show on the home; while one shows, back does not exit. */
    @Test
    fun homePopups() {
        SP2Util.putString("current_update_url", "http://127.0.0.1/app-release.apk")
        SP2Util.putInt("update_dialog_show_times", 3)
        DialogHelper.add { android.app.AlertDialog.Builder(it).setMessage("queued").create() }
        val home = launch()
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        home.onBackPressed()
        assertNull(ShadowToast.getTextOfLatestToast())
        popup.dismiss()
        DialogHelper.add { android.app.AlertDialog.Builder(it).setMessage("after exit").create() }
        EventBus.getDefault().post(HomeExitEvent())
        settle()
        assertTrue(ShadowDialog.getLatestDialog() !== popup && ShadowDialog.getLatestDialog().isShowing)
    }

    /** Unread messages show the mine tab's red dot. */
    @Test
    fun mineRedDot() {
        val home = launch()
        val dot = home.findViewById<View>(R.id.mine_tab_point)
        EventBus.getDefault().post(MessageStatusEvent(MessageReadBean(unread_notice = 2)))
        settle()
        assertEquals(View.VISIBLE, dot.visibility)
        EventBus.getDefault().post(MessageStatusEvent(MessageReadBean()))
        settle()
        assertEquals(View.GONE, dot.visibility)
    }

    /** Back: another tab goes home; on home the first press asks, a second within 2 s exits. */
    @Test
    fun backAndExit() {
        val home = launch()
        ShadowDialog.getLatestDialog()?.dismiss()
        home.selectTab(TabId.MINE)
        settle()
        home.onBackPressed()
        settle()
        assertTrue(home.isHomeFragmentShown())
        home.onBackPressed()
        assertEquals(home.getString(R.string.click_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    /** The network back on a tab page reloads the lists; a destroyed older home does not clear the live one. */
    @Test
    fun networkBackAndInstance() {
        val first = open()
        val second = launch()
        var reloads = 0
        ListRefreshHelper.register { reloads++ }
        second.onNetworkChanged(YouthNetworkUtils.NetworkState.WIFI)
        assertEquals(1, reloads)
        first.destroy()
        assertSame(second, HomeActivity.instance)
    }
}
