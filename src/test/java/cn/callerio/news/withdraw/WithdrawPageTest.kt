/*
 * Robolectric tests that open the withdraw page the way the app does and check it against
 * NewsServerStandIn. setUp starts and resets that server before each case, so every case begins
 * from the same data: 3000 coins, as the unchanged-balance asserts show. Each case clicks views on
 * the MoreActivity that NavHelper starts. It then polls with waitFor, which keeps running the main
 * looper until a condition holds, because the page's server calls finish on other threads. Server
 * state is read back through ApiService with blocking calls. login saves a user only in the app,
 * while bindOnServer binds WeChat on the server.
 */
package cn.callerio.news.withdraw

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.standin.WeChatAppStandIn
import cn.callerio.news.ui.newtask.MoneyAdapterNew
import cn.callerio.news.ui.newtask.WithDrawFragmentNew
import cn.callerio.news.ui.newtask.handleWithdrawResponse
import cn.callerio.news.ui.newtask.reward.WithdrawResultDialog
import cn.callerio.news.ui.newtask.reward.WithdrawStateDialog
import cn.callerio.news.ui.taskcenter.dialog.ReviewPopupDialog
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The withdraw page on the server stand-in: config, submit and its checks, WeChat binding, the response handler. */
@RunWith(RobolectricTestRunner::class)
class WithdrawPageTest {

    /**
     * Resolved on each access rather than stored once.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var caller: Activity

    @Before
    fun setUp() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        WeChatAppStandIn.install(app)
        // A plain Activity that only launches the page; openPage reads the intent it started back
        // through its shadow.
        caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Gives up after 10 seconds without failing, so a condition that never holds shows up as a
     * failed assertion afterwards. Each round idles the main looper so posted callbacks run, and
     * sleeps 10 ms so background threads can advance.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more idle after the loop runs whatever was posted in the round that made done()
        // true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only the app's saved user changes; the server's WeChat binding is separate, so the
     * logged-out and unbound cases skip one or both helpers.
     */
    private fun login() = MyApp.saveUser(UserInfo().apply { userId = "10001" })

    /**
     * Binds with code "wx-code-0"; blockingFirst waits for the server's answer, so the binding
     * exists before the page loads.
     */
    private fun bindOnServer() = ApiService.getService().bindWechat(1, "app", "wx-code-0").blockingFirst()

    /**
     * The "!!"s make a missing items field throw at once instead of comparing null.
     */
    private fun coinsOnServer() = ApiService.getService().getBonusPayments("app").blockingFirst()!!.items!!.red

    /** The page as the app opens it (NavHelper -> MoreActivity), once its config is shown. */
    private fun openPage(): ActivityController<MoreActivity> {
        // NavHelper starts the page from caller; the started intent is then built into a real
        // MoreActivity, so the page sees the same extras.
        NavHelper.openWithdrawPage(caller)
        val controller = Robolectric.buildActivity(MoreActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        // The grid fills only after the config arrives; three entries match the server's 0.30,
        // 1.00 and 5.00.
        waitFor { grid(controller).adapter?.itemCount == 3 }
        return controller
    }

    private fun grid(c: ActivityController<MoreActivity>) = c.get().findViewById<RecyclerView>(R.id.uu)

    private fun text(c: ActivityController<MoreActivity>, id: Int) = c.get().findViewById<TextView>(id).text.toString()

    private fun page(c: ActivityController<MoreActivity>) =
        c.get().supportFragmentManager.findFragmentById(R.id.more_container) as WithDrawFragmentNew

    @Test
    fun pageShowsTheServersAmountsAndItsTabs() {
        val c = openPage()
        // The amount the 3000 coins cover, shown at the top.
        assertEquals("0.30元", text(c, R.id.vuv))
        val adapter = grid(c).adapter as MoneyAdapterNew
        assertEquals(listOf("0.30", "1.00", "5.00"), adapter.data.map { it.money })
        // The first amount the coins cover is picked.
        assertEquals(0, adapter.selectedPosition)
        // The red tab with no red-packet amounts (it crashed on get(0)).
        c.get().findViewById<android.view.View>(R.id.env).performClick()
        // Clicking env must leave ki visible, and clicking qpg afterwards must leave mou visible.
        assertEquals(android.view.View.VISIBLE, c.get().findViewById<android.view.View>(R.id.ki).visibility)
        c.get().findViewById<android.view.View>(R.id.qpg).performClick()
        assertEquals(android.view.View.VISIBLE, c.get().findViewById<android.view.View>(R.id.mou).visibility)
    }

    @Test
    fun submitTakesTheCoinsAddsARecordAndShowsTheReviewPopupOnResume() {
        // Both a saved user and a server binding are needed, or the submit stops at the login or
        // binding dialog, as the two cases below show.
        login()
        bindOnServer()
        val c = openPage()
        // Clicking ev submits the selected amount, here the preselected 0.30.
        c.get().findViewById<TextView>(R.id.ev).performClick()
        // Waits both for the server balance to drop and for the grid to be rebuilt with a new
        // status on its first entry, so the page's reload has finished before the asserts.
        waitFor { coinsOnServer() == "0" && grid(c).adapter?.let { (it as MoneyAdapterNew).data[0].status } == 0 }
        assertEquals("0", coinsOnServer())
        val records = ApiService.getService().getWithdrawOrders(1).blockingFirst()!!.items!!
        assertEquals(listOf("0.30", "0.30"), records.list!!.map { it.money })
        // The server asked for a review: the handler hands it to the page, which shows it when it resumes.
        c.pause().resume()
        assertTrue(ShadowDialog.getLatestDialog() is ReviewPopupDialog)
    }

    @Test
    fun submitWhileLoggedOutAsksToLogIn() {
        val c = openPage()
        // No login(): the click is answered at once with a dialog, so no waitFor is needed.
        c.get().findViewById<TextView>(R.id.ev).performClick()
        assertEquals("登录后才能提现哦", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // The balance stays at 3000 because nothing reached the server.
        assertEquals("3000", coinsOnServer())
    }

    @Test
    fun submitWithoutABoundAccountBindsWeChatThroughTheSignInStandIn() {
        login()
        // Logged in but not bound on the server.
        val c = openPage()
        c.get().findViewById<TextView>(R.id.ev).performClick()
        val bind = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("提现账号未绑定，无法完成打款咯~", shadowOf(bind).message)
        // Confirming the dialog sends WeChat's auth request; WeChatAppStandIn answers it with the
        // intent read from the application's shadow below.
        bind.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the click's posted work so the auth request is sent before its answer is read.
        shadowOf(Looper.getMainLooper()).idle()
        // WeChat answers the auth request into WXEntryActivity; the code goes to the server's binding.
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).create()
        // The binding call runs off the main thread, so the status is polled.
        waitFor { ApiService.getService().getBonusPayments("app").blockingFirst()!!.items!!.wechat!!.status == 0 }
        val wechat = ApiService.getService().getBonusPayments("app").blockingFirst()!!.items!!.wechat!!
        assertEquals(0, wechat.status)
        // The username carries the code WXEntryActivity passed on, in the same "wx-code-" form
        // that bindOnServer sends.
        assertTrue(wechat.username!!.startsWith("wx-code-"))
        // Binding alone leaves the coins untouched.
        assertEquals("3000", coinsOnServer())
    }

    @Test
    fun anAmountTheCoinsDoNotCoverShowsHowMuchIsMissing() {
        login()
        bindOnServer()
        val c = openPage()
        val adapter = grid(c).adapter as MoneyAdapterNew
        // The item click is called directly with position 2, the 5.00 entry, as a tap on it would.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, grid(c), 2)
        assertEquals(2, adapter.selectedPosition)
        c.get().findViewById<TextView>(R.id.ev).performClick()
        // The cast fails the case if any other dialog, such as a progress dialog, came up.
        val dialog = ShadowDialog.getLatestDialog() as WithdrawStateDialog
        assertEquals("看文章赚现金", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        // 3000 coins pay exactly 0.30 (they drop to 0 on a successful submit), so 5.00 lacks 5.00
        // − 0.30 = 4.70.
        assertEquals("再赚4.70可微信提现", dialog.findViewById<TextView>(R.id.tvDesc).text.toString())
        assertEquals("3000", coinsOnServer())
    }

    @Test
    fun anAmountPickedAfterSwitchingTabsIsStillTheOneSubmittedAfterTheReload() {
        login()
        bindOnServer()
        val c = openPage()
        // Switches to the red tab and back before the pick, so the pick has to survive the coin
        // tab being set up again.
        c.get().findViewById<android.view.View>(R.id.env).performClick()
        c.get().findViewById<android.view.View>(R.id.qpg).performClick()
        val adapter = grid(c).adapter as MoneyAdapterNew
        adapter.getOnItemClickListener()!!.onItemClick(adapter, grid(c), 2)
        // Coming back to the page reloads the config, which clicks the coin tab again.
        val before = adapter.data
        c.pause().resume()
        // !== compares identity: the wait ends once the reload has replaced the list, even if its
        // entries are equal.
        waitFor { adapter.data !== before }
        // The 5.00 pick is kept through the reload instead of falling back to the first covered
        // amount.
        assertEquals(2, adapter.selectedPosition)
        c.get().findViewById<TextView>(R.id.ev).performClick()
        // 5.00 is more than the coins cover; the old 0.30 would have been submitted (a "提交中..." progress dialog).
        assertEquals("再赚4.70可微信提现", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvDesc)?.text?.toString())
        assertEquals("3000", coinsOnServer())
    }

    @Test
    fun anAmountThatAsksForAVideoFirstIsPickedAndSubmittedOnceItPlays() {
        var loaded: Boolean? = null
        // Loads the module media config first and waits for its callback, whichever way it ends,
        // since its result is not asserted.
        ModuleMediaConfigHelper.requestModuleMediaConfig { loaded = it }
        waitFor { loaded != null }
        login()
        bindOnServer()
        val c = openPage()
        val adapter = grid(c).adapter as MoneyAdapterNew
        // Position 1 is the 1.00 entry.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, grid(c), 1)
        // The pick plays the video and then submits, so the wait is for the dialog the submit ends
        // in.
        waitFor { ShadowDialog.getLatestDialog() is WithdrawStateDialog }
        assertEquals(1, adapter.selectedPosition)
        // Today's count for the "withdraw_1_yuan_tab" scene is 1, from the one play.
        assertEquals(1, YouthSpUtils.getSpecificSceneShowTimesToday("withdraw_1_yuan_tab").get())
        // Submitted at once: the coins don't cover 1.00.
        assertEquals("再赚0.70可微信提现", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvDesc).text.toString())
    }

    @Test
    fun responseWithoutAReviewShowsTheResultDialog() {
        val c = openPage()
        // The response goes straight to handleWithdrawResponse with no review set, so no submit or
        // server call is involved.
        handleWithdrawResponse(page(c), WithDrawRedPacketResult().apply { title = "提现成功"; message = "0.30元已到账" })
        val dialog = ShadowDialog.getLatestDialog() as WithdrawResultDialog
        assertEquals("0.30元已到账", dialog.findViewById<TextView>(R.id.messageText).text.toString())
    }
}
