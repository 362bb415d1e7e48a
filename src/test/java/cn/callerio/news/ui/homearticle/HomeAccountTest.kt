/*
 * Starts HomeActivity from the launcher intent on a reset server with WeChatAppStandIn installed,
 * an empty splash config and the first-start flags cleared, so each test begins as a fresh
 * install. Activities built through open are recorded and destroyed in tearDown, along with every
 * dialog shown. startedClass drains the app's started intents until one of the wanted class turns
 * up, and tests clear HomeActivity's static firstLaunchDone by reflection to behave like a new
 * process. Red packet and coin checks read the views the screen shows.
 */
package cn.callerio.news.ui.homearticle

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.awaitMain
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.clearLastClick
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.readingCoins
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.standin.WeChatAppStandIn
import cn.callerio.news.ui.homearticle.HomeActivity.TabId
import cn.callerio.news.ui.newtask.TaskCenterNewFragment
import cn.callerio.news.ui.newtask.reward.HomeNewRedFirstDialog
import cn.callerio.news.ui.newtask.reward.NewUserRedPacketDialog
import cn.callerio.news.ui.newtask.reward.RewardDialog
import cn.callerio.news.ui.splash.helper.LoginStateHelper
import cn.callerio.news.ui.splash.helper.SplashConfig
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.wxapi.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start-up and the account on the main screen: the first start's config, the new-user red packets, the coins shown. */
@RunWith(RobolectricTestRunner::class)
class HomeAccountTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every activity built through open, torn down after the test.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        WeChatAppStandIn.install(app)
        // A fresh install: no config kept from an earlier start, no red packet seen.
        SplashHelper.updateConfig(SplashConfig())
        SplashHelper.setSplashShown(false)
        YouthSpUtils.NEW_TASK_HOME_RED_DIALOG.set(false)
        YouthSpUtils.homeActivityStartCount.set(0)
    }

    @After
    fun tearDown() {
        // runCatching lets teardown go on even when a dialog or activity has already been closed.
        ShadowDialog.getShownDialogs().forEach { runCatching { it.dismiss() } }
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        // The splash config is process-wide, so it is emptied again for the next test.
        SplashHelper.updateConfig(SplashConfig())
        clearLastClick()
    }

    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent) =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }

    /** The main screen as the launcher starts it. */
    private fun start() = open(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** The next activity of [name] the app started (the others are passed over). */
    private fun startedClass(name: String): Intent {
        var found: Intent? = null
        // Pulls started intents until there are none left, dropping those of other classes; a
        // match kept from an earlier poll is not searched for again.
        awaitMain { found = found ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == name }; found != null }
        return found!!
    }

    private fun shown(type: Class<*>) = ShadowDialog.getShownDialogs().count { type.isInstance(it) }

    /** Lets a user refresh sent before this one land. */
    private fun awaitUserRefresh() {
        var refreshed = false
        // The callback runs when this refresh completes; waiting for it assumes an earlier refresh
        // has landed by then.
        LoginStateHelper.refreshLoginState { refreshed = true }
        awaitMain(Duration.ofMillis(50)) { refreshed }
    }

    @Test
    fun aGuestsFirstStartShowsTheFirstRedPacketWhenTheStartUpsConfigArrives() {
        // A new process: the start-up's work (LaunchHelper) not done yet.
        HomeActivity::class.java.getDeclaredField("firstLaunchDone").apply { isAccessible = true }.setBoolean(null, false)
        val home = start()
        // The red packet opens the welfare tab (the main screen gets the intent), then shows over it.
        var toTask: Intent? = null
        // Waits for the started intent that asks for the task tab, then hands it to the main
        // screen through newIntent.
        awaitMain { toTask = toTask ?: shadowOf(app).nextStartedActivity?.takeIf { it.getSerializableExtra("tabPosition") == TabId.TASK }; toTask != null }
        home.newIntent(toTask)
        awaitMain(Duration.ofMillis(50)) { shown(HomeNewRedFirstDialog::class.java) == 1 }
        // The welfare fragment is not hidden, so the task tab is the one showing.
        assertEquals(false, home.get().supportFragmentManager.findFragmentByTag(TaskCenterNewFragment::class.java.name)!!.isHidden)
        // Its tap sends the guest to the sign-in page.
        ShadowDialog.getShownDialogs().filterIsInstance<HomeNewRedFirstDialog>().single().findViewById<View>(R.id.loginBtn).let { (it.parent as View).performClick() }
        startedClass(LoginByWechatActivity::class.java.name)
    }

    @Test
    fun theNewUserRedPacketOpensOnceAfterASignInAndNotOnASignedInStart() {
        start()
        // The user signs in with WeChat on the main screen.
        ZqModel.getLoginModel().wxLogin(null, "home_feed", "")
        Robolectric.buildActivity(WXEntryActivity::class.java, startedClass(WXEntryActivity::class.java.name)).create()
        awaitMain { shown(NewUserRedPacketDialog::class.java) > 0 }
        awaitUserRefresh()
        // Still only one red packet after the user refresh has landed.
        assertEquals(1, shown(NewUserRedPacketDialog::class.java))
        // The next start of the app, signed in.
        opened.removeAt(0).pause().stop().destroy()
        start()
        awaitUserRefresh()
        assertEquals(1, shown(NewUserRedPacketDialog::class.java))
    }

    @Test
    fun theNewUsersRedPacketAndAClaimedTaskRedPacketReachTheMineTabsBalance() {
        HomeActivity::class.java.getDeclaredField("firstLaunchDone").apply { isAccessible = true }.setBoolean(null, false)
        val home = start().get()
        awaitMain { SplashHelper.getConfig().loginRedPack != null }
        ZqModel.getLoginModel().wxLogin(null, "home_feed", "")
        Robolectric.buildActivity(WXEntryActivity::class.java, startedClass(WXEntryActivity::class.java.name)).create()
        awaitMain { shown(NewUserRedPacketDialog::class.java) > 0 }
        val redPacket = ShadowDialog.getShownDialogs().filterIsInstance<NewUserRedPacketDialog>().single()
        // The new user's red packet amount.
        assertEquals("1.88", redPacket.findViewById<TextView>(R.id.home_red_num_text).text.toString())
        redPacket.dismiss()
        fun balance() = home.findViewById<TextView?>(R.id.user_balance)?.text.toString()
        home.findViewById<View>(R.id.rl_tab_mine).performClick()
        awaitMain { balance().endsWith("红包 1.88元") }
        // A task's red packet, claimed without the video (少量领取).
        val task = TaskCenterItemInfo().apply { status = 1; item_type = 14; reward_action = "watch_video"; red_packet = "0.5" }
        RewardDialog(home, task).apply { show() }.findViewById<View>(R.id.text_bottom).performClick()
        // 1.88 plus the task's 0.5.
        awaitMain { balance().endsWith("红包 2.38元") }
    }

    @Test
    fun bothHeadersShowTheServersCoinsAfterAClaimAndAWithdraw() {
        MyApp.saveUser(UserInfo().apply { userId = "10001"; score = "3000" })
        YouthSpUtils.taskCenterType.set(1)
        // WeChat is bound on the server before the screen starts, ahead of the withdraw step.
        ApiService.getService().bindWechat(1, "app", "wx-code-0").blockingFirst()
        val home = start().get()
        fun coins() = home.findViewById<TextView?>(R.id.coinText)?.text.toString()
        fun balance() = home.findViewById<TextView?>(R.id.user_balance)?.text.toString()
        fun row(title: String) = home.findViewById<RecyclerView?>(R.id.taskRecycler)?.findViewWithText(title)
        // The welfare tab: a claim of 200 coins.
        home.findViewById<View>(R.id.rl_tab_welfare).performClick()
        awaitMain(Duration.ofMillis(50)) { coins() == "3000" && row("阅读5篇文章") != null }
        clearLastClick()
        row("阅读5篇文章")!!.performClick()
        // 3000 plus the 200 claimed, plus readingCoins().
        awaitMain(Duration.ofMillis(50)) { coins() == "${3200 + readingCoins()}" }
        home.findViewById<View>(R.id.rl_tab_mine).performClick()
        awaitMain { balance() == "金币 ${3200 + readingCoins()} · 红包 0.00元" }
        // A withdraw of 3000 coins from the mine tab's withdraw page.
        home.findViewById<View>(R.id.user_entry_withdraw).performClick()
        val page = open(MoreActivity::class.java, startedClass(MoreActivity::class.java.name)).get()
        // Waits until the withdraw page's list holds its three options before tapping.
        awaitMain { page.findViewById<RecyclerView>(R.id.uu).adapter?.itemCount == 3 }
        page.findViewById<View>(R.id.ev).performClick()
        // 3200 less the 3000 withdrawn leaves 200, plus readingCoins().
        awaitMain { balance() == "金币 ${200 + readingCoins()} · 红包 0.00元" }
    }

    /**
     * Finds the first view with this text and climbs to the RecyclerView's direct child that holds
     * it, or null when nothing matches.
     */
    private fun View.findViewWithText(text: String): View? {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // The row that holds the text (its holder's item view takes the tap).
        return found.firstOrNull()?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.parent is RecyclerView } }
    }
}
