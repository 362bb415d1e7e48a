/*
 * Tests the lucky wheel, its reward and result dialogs, the withdraw success dialog and the luck
 * result dialog by showing them directly on a bare Activity rather than the home screen. Each test
 * starts with a reset server and no saved user, and tests that need one call login. Events of
 * three types posted on the EventBus are collected into events from the moment the test instance
 * is built until tearDown disposes the subscriptions. Started pages are taken one by one from the
 * activity's shadow, and coin totals are read back from the server.
 */
package cn.callerio.news.ui.home.dailywithdraw

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.awaitMain
import cn.callerio.news.awaitMediaConfig
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.LotteryConfig
import cn.callerio.news.model.LotteryItem
import cn.callerio.news.model.LuckyInfo
import cn.callerio.news.model.LuckyRoute
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.event.ShortVideoRewardEvent
import cn.callerio.news.model.event.WithdrawPageSelectEvent
import cn.callerio.news.model.event.WithdrawRefreshEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.login.LoginModel
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.standin.WeChatAppStandIn
import cn.callerio.news.ui.home.dailywithdraw.lottery.LuckyDrawDialog
import cn.callerio.news.ui.home.dailywithdraw.lottery.LuckyRewardDialog
import cn.callerio.news.ui.home.dailywithdraw.popup.DailyWithdrawLotteryResultDialog
import cn.callerio.news.ui.home.dailywithdraw.popup.DailyWithdrawSuccessDialog
import cn.callerio.news.ui.splash.helper.LaunchHelper
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.ui.taskcenter.dialog.DailyWithdrawLuckResultDialog
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.wxapi.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

/** The daily lucky wheel, its win and result dialogs, the withdraw success dialog and the luck result, on the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class DailyWithdrawLotteryTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own Activity, event list
     * and subscriptions.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = mutableListOf<Any>()
    /**
     * Subscribed at construction, before setUp; tearDown disposes them so a later test's instance
     * is not fed this one's events.
     */
    private val subscriptions = listOf(ShortVideoRewardEvent::class.java, WithdrawPageSelectEvent::class.java, WithdrawRefreshEvent::class.java)
        .map { EventBus.getInstance().subscribe(it) { e -> events += e } }


    private fun BaseDialog.click(id: Int) = findViewById<View>(id).performClick()
    private fun BaseDialog.text(id: Int) = findViewById<TextView>(id).text.toString()
    private inline fun <reified T> top(): T? = BaseDialog.showingDialogs().filterIsInstance<T>().lastOrNull()
    private fun serverCoins() = ApiService.getService().getUserInfo("test").blockingFirst().items!!.score!!.toInt()
    /**
     * Takes the next started intent off the shadow, so each started page is seen once; it gives
     * null when nothing else was started.
     */
    private fun startedPage() = shadowOf(activity).nextStartedActivity

    /**
     * A user with 3000 coins and a red packet balance of 5, which later sums start from.
     */
    private fun login() = MyApp.saveUser(UserInfo().apply { userId = "10001"; score = "3000"; red_packet = 5 })

    /**
     * Index 2 of the wheel's items 10, 50, 100, 500 is the "100" item, matching the default score.
     */
    private fun luck(type: Int, score: String = "100", route: LuckyRoute? = null) = LuckyInfo().apply {
        index = 2; this.score = score; rewardAction = "daily_lottery"; luck_type = type; withDrawType = "1"; this.route = route
    }

    /**
     * Shows the result dialog directly; alipayStatus 0 and not in the withdraw page unless a test
     * says otherwise.
     */
    private fun result(info: LuckyInfo, alipayStatus: Int = 0, inWithdrawPage: Boolean = false) =
        DailyWithdrawLotteryResultDialog(activity, info, alipayStatus, inWithdrawPage).apply { show() }

    private fun wheel(info: LuckyInfo) = LuckyDrawDialog(activity, LotteryConfig().apply {
        lotteryItems = listOf("10", "50", "100", "500").map { LotteryItem(it + "金币", it) }; luckyInfo = info
    }, false).apply { show() }

    @Before
    fun setUp() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        // No user is saved, so tests run logged out unless they call login.
        MyApp.saveUser(null)
    }

    @After
    fun tearDown() {
        subscriptions.forEach { it.dispose() }
        BaseDialog.showingDialogs().forEach { it.dismiss() }
    }

    @Test
    fun loggedOutWheelAsksForTheLoginAndDoesNotDraw() {
        val dialog = wheel(luck(3))
        dialog.click(R.id.drawButton)
        // A logged-out tap starts the login page; idling past the spin time then shows that no
        // draw took place.
        assertEquals(LoginModel.LOGIN_PAGE, startedPage().component!!.className)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(dialog.isShow())
        assertNull(top<DailyWithdrawLotteryResultDialog>())
    }

    @Test
    fun wheelStopsOnTheServersPickClaimsItAndShowsTheResult() {
        login()
        val dialog = wheel(luck(3))
        dialog.click(R.id.drawButton)
        // The pointing hand is hidden as soon as the draw is tapped, before any reply.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.luckyDrawHand).visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500))
        awaitMain { top<DailyWithdrawLotteryResultDialog>() != null }
        assertFalse(dialog.isShow())
        assertEquals("100", top<DailyWithdrawLotteryResultDialog>()!!.text(R.id.rewardAmountText))
        // 3000 plus the 100 claimed.
        assertEquals(3100, serverCoins())
    }

    @Test
    fun refusedClaimShowsTheServersMessageAndKeepsTheWheel() {
        login()
        // A reward action the server does not know makes it refuse the claim with that message;
        // the coins stay at 3000.
        val dialog = wheel(luck(3).apply { rewardAction = "other" })
        dialog.click(R.id.drawButton)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500))
        awaitMain { ShadowToast.getTextOfLatestToast() == "抽奖活动不存在" }
        assertTrue(dialog.isShow())
        assertEquals(3000, serverCoins())
    }

    @Test
    fun cashWinSlidesInTheNoticeAndItsButtonOpensTheWithdrawPage() {
        // The guide flag starts set, and tapping the notification clears it.
        YouthSpUtils.IS_SHOW_WITHDRAW_GUIDE.set(true)
        LuckyRewardDialog.show2(activity, TaskCenterItemInfo(), HttpDialogRewardInfo().apply { type = "mini_one"; red_packet = "0.3" })
        val dialog = top<LuckyRewardDialog>()!!
        // The notification slides in after a delay, so the clock is advanced before its visibility
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.notification).visibility)
        assertEquals("0.3元收款成功,可提现至微信", dialog.text(R.id.notificationText))
        assertEquals("元", dialog.text(R.id.rewardUnit))
        dialog.click(R.id.notification)
        val page = startedPage()
        assertEquals(MoreActivity::class.java.name, page.component!!.className)
        assertEquals(MoreActivity.DEFAULT_FRAGMENT, page.getStringExtra(MoreActivity.EXTRA_FRAGMENT))
        assertFalse(YouthSpUtils.IS_SHOW_WITHDRAW_GUIDE.get())
        assertFalse(dialog.isShow())
    }

    @Test
    fun coinWinIsKeptAndAnUnknownWinIsRefused() {
        LuckyRewardDialog.show2(activity, TaskCenterItemInfo(), HttpDialogRewardInfo().apply { type = "score_small"; score = "88" })
        val coins = top<LuckyRewardDialog>()!!
        assertEquals("88", coins.text(R.id.rewardAmount))
        assertEquals("金币", coins.text(R.id.rewardUnit))
        coins.click(R.id.button)
        assertFalse(coins.isShow())
        // An upper-case type is refused, and the toast shows the type it got in brackets.
        LuckyRewardDialog.show2(activity, TaskCenterItemInfo(), HttpDialogRewardInfo().apply { type = "SCORE_SMALL" })
        assertEquals("领取失败(SCORE_SMALL)", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(top<LuckyRewardDialog>())
    }

    @Test
    fun weChatCashResultSendsTheWithdrawThenShowsTheSuccessWhoseRecordPageListsIt() {
        login()
        // The record page's address comes from the start-up config, so the test waits for
        // self_record before withdrawing.
        LaunchHelper.execute() // the start-up's config, with the withdraw records page
        awaitMain { SplashHelper.getInstance().self_record != null }
        val dialog = result(luck(1))
        assertEquals("+100", dialog.text(R.id.tvAmount))
        dialog.click(R.id.btnAction)
        awaitMain { top<DailyWithdrawSuccessDialog>() != null }
        assertEquals("100", top<DailyWithdrawSuccessDialog>()!!.text(R.id.tvScore))
        // 3000 less the 100 withdrawn.
        assertEquals(2900, serverCoins())
        top<DailyWithdrawSuccessDialog>()!!.click(R.id.btnRecord)
        val url = startedPage().getBundleExtra(MoreActivity.EXTRA_ARGS)!!.getString("url")!!
        // Fetches the record page over HTTP and expects the withdraw to be listed there.
        assertTrue(URL(url).readText().contains("红包提现 0.01元"))
    }

    @Test
    fun refusedWeChatWithdrawShowsTheServiceError() {
        // An amount this large is refused by the server, so only the service error toast appears
        // and no success dialog.
        result(luck(1, score = "99999")).click(R.id.btnAction)
        awaitMain { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.service_error_msg) }
        assertNull(top<DailyWithdrawSuccessDialog>())
    }

    @Test
    fun alipayResultWithAReadyAccountWithdrawsStraightAway() {
        // Alipay status 2 asks for a confirmation first, and its positive button sends the
        // withdraw.
        result(luck(2), alipayStatus = 2).click(R.id.btnAction)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitMain { top<DailyWithdrawSuccessDialog>() != null }
        assertEquals(2900, serverCoins())
    }

    @Test
    fun alipayResultLogsInFirstThenShowsTheWithdrawPopup() {
        // Installs WeChatAppStandIn on the application so the login's start of WeChat gets an
        // answer intent.
        WeChatAppStandIn.install(RuntimeEnvironment.getApplication())
        result(luck(2)).click(R.id.btnAction)
        // No withdraw popup yet; it appears only after the WeChat answer is fed to
        // WXEntryActivity.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        val answer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).create()
        awaitMain { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertTrue(MyApp.isLogin())
        val popup = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("每日抽奖", shadowOf(popup).title)
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitMain { top<DailyWithdrawSuccessDialog>() != null }
        assertEquals(2900, serverCoins())
    }

    @Test
    fun coinResultIsCreditedLocallyOrOpensTheWithdrawPageByItsRoute() {
        login()
        // A plain coin result credits the local user (3000 to 3100) and posts a
        // ShortVideoRewardEvent for 100.
        result(luck(3)).click(R.id.actionButton)
        assertEquals("3100", MyApp.getUser().score)
        assertTrue(events.any { it is ShortVideoRewardEvent && it.score == "100" })
        val route = LuckyRoute(jumpType = "0", action = "withdraw")
        val routed = result(luck(3, route = route))
        assertEquals("开心收下，前往提现", routed.text(R.id.actionButton))
        routed.click(R.id.actionButton)
        assertEquals(MoreActivity.DEFAULT_FRAGMENT, startedPage().getStringExtra(MoreActivity.EXTRA_FRAGMENT))
        // The click writes this param onto the route object the test passed in.
        assertEquals("{\"default_select_newcomer_item\":\"1\"}", route.param)
        // Inside the withdraw page no page is started; a WithdrawPageSelectEvent is posted
        // instead, and the test's routed clicks yield two in all.
        result(luck(3, route = route), inWithdrawPage = true).click(R.id.actionButton)
        assertNull(startedPage())
        assertEquals(2, events.count { it is WithdrawPageSelectEvent })
    }

    @Test
    fun redPacketResultIsCreditedToTheRedPacketBalance() {
        login()
        // A red packet result of 3 raises the balance from 5 to 8 and leaves the coins alone.
        val dialog = result(luck(4, score = "3"))
        assertEquals("红包奖励", dialog.text(R.id.tvTitle))
        dialog.click(R.id.btnAction)
        assertEquals(8, MyApp.getUser().red_packet)
        assertEquals("3000", MyApp.getUser().score)
    }

    @Test
    fun successDialogContinuesOrOpensTheRecordPage() {
        // The amount "1.50" is shown as "1.5"; continue posts a WithdrawRefreshEvent, seen once
        // the looper idles.
        DailyWithdrawSuccessDialog(activity, "1.50").apply { show() }.also { assertEquals("1.5", it.text(R.id.tvScore)) }.click(R.id.btnContinue)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.any { it is WithdrawRefreshEvent })
        // self_record lives on the shared config, so it is cleared again at the end of the test.
        SplashHelper.getConfig().self_record = "http://127.0.0.1/record"
        DailyWithdrawSuccessDialog(activity, "1", false).apply { show() }.click(R.id.btnRecord)
        val page = startedPage()
        assertEquals(X5WebViewFragment::class.java.name, page.getStringExtra(MoreActivity.EXTRA_FRAGMENT))
        assertEquals("http://127.0.0.1/record", page.getBundleExtra(MoreActivity.EXTRA_ARGS)!!.getString("url"))
        // Opening the record page also dismisses the success dialog.
        assertTrue(BaseDialog.showingDialogs().isEmpty())
        SplashHelper.getConfig().self_record = null
    }

    @Test
    fun luckResultCloseAsksForTheNewcomerVideoButTheVideoButtonDoesNot() {
        awaitMediaConfig()
        MobMixedMediaLoaderHelper.preloadMixedMedia("NewcomerExtraReward")
        awaitMain { MobMixedMediaLoaderHelper.peekMixedMediaCache("NewcomerExtraReward") != null }
        val heard = mutableListOf<String>()
        // The video button does not use the preloaded newcomer ad, so the cache still holds it
        // afterwards.
        DailyWithdrawLuckResultDialog(activity, { heard += "dismiss" }, { heard += "ad" }).apply { show() }.click(R.id.actionButton)
        assertNotNull(MobMixedMediaLoaderHelper.peekMixedMediaCache("NewcomerExtraReward"))
        val dialog = DailyWithdrawLuckResultDialog(activity, { heard += "dismiss" }, { heard += "ad" }).apply { show() }
        assertEquals("5000", dialog.text(R.id.rewardAmountText))
        // Closing uses the cached ad, calls the ad callback and then the dismiss callback, in that
        // order.
        dialog.click(R.id.closeIcon)
        awaitMain { MobMixedMediaLoaderHelper.peekMixedMediaCache("NewcomerExtraReward") == null }
        assertEquals(listOf("ad", "dismiss"), heard)
    }
}
