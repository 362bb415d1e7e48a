/*
 * Runs Robolectric tests over the withdraw page as HomeActivity's mine tab opens it, signed in as
 * user 10001 with WeChat bound on NewsServerStandIn. setUp saves that user, binds WeChat through
 * the API, sets the daily count of scene "withdraw_1_yuan_tab" to 0, marks the rating popup as
 * shown and waits for the media config. It then taps the mine tab and the withdraw entry, and
 * builds MoreActivity from the intent they started. Tests tap amounts and the withdraw button,
 * look up dialogs among those shown, and compare with coins on the server. tearDown dismisses
 * dialogs, destroys both activities and clears the rating flag, since these are shared by the
 * whole process.
 */
package cn.callerio.news.withdraw

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.awaitMain
import cn.callerio.news.awaitMediaConfig
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.UserInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.readingCoins
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.ui.home.mob.SimpleMobRoi12Activity
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.newtask.MoneyAdapterNew
import cn.callerio.news.ui.newtask.fragment.WithdrawHistoryFragment
import cn.callerio.news.ui.newtask.reward.WithdrawResultDialog
import cn.callerio.news.ui.newtask.reward.WithdrawStateDialog
import cn.callerio.news.utils.sputils.YouthSpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.time.Duration

/** The withdraw page as the mine tab's 提现 opens it, signed in with a bound WeChat account, on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class WithdrawFromMineTabTest {

    /**
     * The controllers are kept so tearDown can take both activities through pause, stop and
     * destroy.
     */
    private lateinit var homeController: ActivityController<HomeActivity>
    private lateinit var pageController: ActivityController<MoreActivity>
    private val home get() = homeController.get()
    private val page get() = pageController.get()

    @Before
    fun setUp() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        MyApp.saveUser(UserInfo().apply { userId = "10001" })
        // Binds WeChat on the server before the page loads, so the page opens with a bound
        // account.
        ApiService.getService().bindWechat(1, "app", "wx-code-0").blockingFirst()
        // Sets this scene's show count for today back to 0 at the start of each test.
        YouthSpUtils.getSpecificSceneShowTimesToday("withdraw_1_yuan_tab").set(0)
        // The review popup was answered on an earlier withdraw.
        YouthSpUtils.openRatingDialogShowed.set(true)
        awaitMediaConfig()
        homeController = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home.findViewById<View>(R.id.rl_tab_mine).performClick()
        // Lets the mine tab finish showing before its withdraw entry is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.user_entry_withdraw).performClick()
        pageController = Robolectric.buildActivity(MoreActivity::class.java, started(home, MoreActivity::class.java.name)).setup()
        // The page is ready once the amount grid has its three amounts.
        awaitMain { grid().adapter?.itemCount == 3 }
    }

    /** The screens and settings of a test go with it (the bus, the top-activity list and the settings are process-wide). */
    @After
    fun tearDown() {
        // Closes every dialog still on screen so none carries over to the next test.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // The page is torn down before home, and each goes through the lifecycle in order.
        listOf(pageController, homeController).forEach { it.pause().stop().destroy() }
        YouthSpUtils.openRatingDialogShowed.set(false)
    }

    /**
     * Takes intents off the activity's queue until one targets the given class, and drops the ones
     * before it. If none matches, the sequence ends on null and first() throws
     * NoSuchElementException.
     */
    private fun started(from: android.app.Activity, name: String): Intent =
        generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == name }

    private fun grid() = page.findViewById<RecyclerView>(R.id.uu)

    private fun tapAmount(position: Int) {
        // Moves the looper clock forward 100 ms before each tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        grid().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Returns the newest shown dialog of type T that is still showing, or null. It is inline and
     * reified so that the "is T" check works at run time.
     */
    private inline fun <reified T> dialog() = ShadowDialog.getShownDialogs().lastOrNull { it is T && it.isShowing } as T?

    private fun coinsOnServer() = ApiService.getService().getBonusPayments("app").blockingFirst()!!.items!!.red

    private fun withdraw() {
        // Taps the withdraw button, then waits for the result dialog that shows the server's
        // answer.
        page.findViewById<View>(R.id.ev).performClick()
        awaitMain { dialog<WithdrawResultDialog>() != null }
    }

    @Test
    fun aPlainTapAfterAVideoAmountOnlySelects() {
        tapAmount(1)
        // Tapping amount 1 shows a state dialog, which the test closes before tapping again.
        awaitMain { dialog<WithdrawStateDialog>() != null }
        dialog<WithdrawStateDialog>()!!.dismiss()
        tapAmount(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, (grid().adapter as MoneyAdapterNew).selectedPosition)
        // After a simulated 2 s, amount 0 is selected and the server still holds 3000 plus the
        // reading coins, so no withdraw was made.
        assertEquals((3000 + readingCoins()).toString(), coinsOnServer())
    }

    @Test
    fun resultDialogShowsTheAmountAndItsButtonOpensTheRecords() {
        withdraw()
        val dialog = dialog<WithdrawResultDialog>()!!
        assertEquals("微信提现0.30元已提交，1-3个工作日到账", dialog.findViewById<TextView>(R.id.messageText).text.toString())
        assertEquals("查看提现记录", dialog.findViewById<TextView>(R.id.navigateText).text.toString())
        dialog.findViewById<View>(R.id.navigateBtn).performClick()
        // The records button opens the withdraw history page from the withdraw page.
        assertEquals(WithdrawHistoryFragment::class.java.name, started(page, MoreActivity::class.java.name).getStringExtra(MoreActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun aRefusedWithdrawShowsTheReasonAndAButtonToEarnMore() {
        // The coins went elsewhere first.
        ApiService.getService().postBonusWithdraw(1, "", "3000").blockingFirst()
        withdraw()
        val dialog = dialog<WithdrawResultDialog>()!!
        assertEquals("余额不足", dialog.findViewById<TextView>(R.id.messageText).text.toString())
        assertEquals("去赚金币", dialog.findViewById<TextView>(R.id.navigateText).text.toString())
        dialog.findViewById<View>(R.id.navigateBtn).performClick()
        // The earn-more button reopens HomeActivity on the task tab through the "tabPosition"
        // extra.
        assertEquals(HomeActivity.TabId.TASK, started(page, HomeActivity::class.java.name).getSerializableExtra("tabPosition"))
    }

    @Test
    fun theAdPageAfterAWithdrawPlaysThePositionsMediaAndCloses() {
        // Loads the SimpleMobRoi12 media ahead of time, and the test waits until it is in the
        // cache.
        MobMixedMediaLoaderHelper.preloadMixedMedia("SimpleMobRoi12")
        awaitMain { MobMixedMediaLoaderHelper.peekMixedMediaCache("SimpleMobRoi12") != null }
        withdraw()
        // Gives the ad page a simulated second to be started after the withdraw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val ad = Robolectric.buildActivity(SimpleMobRoi12Activity::class.java, started(page, SimpleMobRoi12Activity::class.java.name)).setup().get()
        // The ad page takes the cached media out, leaving the cache empty, and then finishes.
        assertNull(MobMixedMediaLoaderHelper.peekMixedMediaCache("SimpleMobRoi12"))
        assertTrue(ad.isFinishing)
    }

    @Test
    fun rulePageAndTheStateDialogsPictureComeFromTheServer() {
        page.findViewById<View>(R.id.ar).performClick()
        val rule = started(page, MoreActivity::class.java.name)
        assertEquals(X5WebViewFragment::class.java.name, rule.getStringExtra(MoreActivity.EXTRA_FRAGMENT))
        // Fetches the rule page's URL over HTTP from the server and checks the rule text in the
        // HTML.
        val html = URL(rule.getBundleExtra(MoreActivity.EXTRA_ARGS)!!.getString("url")).readText()
        assertTrue(html.contains("每天可提现一次，1-3个工作日到账"))
        tapAmount(2)
        page.findViewById<View>(R.id.ev).performClick()
        val picture = dialog<WithdrawStateDialog>()!!.findViewById<ImageView>(R.id.middleImg)
        // The state dialog's picture comes from the server, so the test waits until it has loaded
        // as a bitmap.
        awaitMain { picture.drawable is BitmapDrawable }
    }
}
