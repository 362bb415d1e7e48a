/*
 * Drives the daily lucky wheel through HomeActivity as a user reaches it: by the welfare tab's
 * task row, and by a deep-link intent carrying a URL-encoded lottery config. Each test starts with
 * a saved user holding 3000 coins and task center type 1, both set before the activity is built so
 * the home screen reads them. The spin helper taps the wheel's draw button, advances the main
 * looper's clock by 4500 ms and then waits for the result dialog. Coin totals are checked against
 * the server's getUserInfo reply rather than the local user.
 */
package cn.callerio.news.ui.home.dailywithdraw

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.awaitMain
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.model.UserInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.readingCoins
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.ui.home.dailywithdraw.lottery.LuckyDrawDialog
import cn.callerio.news.ui.home.dailywithdraw.popup.DailyWithdrawLotteryResultDialog
import cn.callerio.news.ui.home.dailywithdraw.popup.DailyWithdrawSuccessDialog
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.newtask.TaskCenterNewAdapter
import cn.callerio.news.utils.sputils.YouthSpUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URLEncoder
import java.time.Duration

/** The daily lucky wheel as the program opens it: the welfare tab's row (the server's target), a push. */
@RunWith(RobolectricTestRunner::class)
class DailyWheelFromTheProgramTest {

    private lateinit var home: ActivityController<HomeActivity>

    @Before
    fun setUp() {
        // The server is started and then reset before each test, so every test's coin checks start
        // from the same server state.
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        MyApp.saveUser(UserInfo().apply { userId = "10001"; score = "3000" })
        // The task center style has to be set before HomeActivity is built; tearDown puts it back
        // to 0 because the setting outlives the test.
        YouthSpUtils.taskCenterType.set(1)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
    }

    /** The main screen and the task style of a test go with it (the bus, the top-activity list and the settings are process-wide). */
    @After
    fun tearDown() {
        // Dialogs are dismissed before the activity is destroyed, so none is left showing over a
        // dead window.
        BaseDialog.showingDialogs().forEach { it.dismiss() }
        home.pause().stop().destroy()
        YouthSpUtils.taskCenterType.set(0)
    }

    /**
     * The last showing dialog that is a T, or null when none is.
     */
    private inline fun <reified T> top(): T? = BaseDialog.showingDialogs().filterIsInstance<T>().lastOrNull()

    private fun BaseDialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Blocks on the server's user info; a missing items or score throws, and so does a non-numeric
     * score.
     */
    private fun serverCoins() = ApiService.getService().getUserInfo("test").blockingFirst().items!!.score!!.toInt()

    /** Spins the wheel and waits for the result of the server's pick. */
    private fun spin(): DailyWithdrawLotteryResultDialog {
        top<LuckyDrawDialog>()!!.findViewById<View>(R.id.drawButton).performClick()
        // Advancing the clock runs the wheel's delayed work, and awaitMain then waits for the
        // result dialog, which depends on the server's reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500))
        awaitMain { top<DailyWithdrawLotteryResultDialog>() != null }
        return top<DailyWithdrawLotteryResultDialog>()!!
    }

    @Test
    fun welfareRowOpensTheWheelWhoseCashWinIsWithdrawn() {
        home.get().findViewById<View>(R.id.rl_tab_welfare).performClick()
        // Waits until the task list has been filled with more than five items before the daily
        // lottery row is searched for.
        awaitMain(Duration.ofMillis(50)) { (home.get().findViewById<RecyclerView>(R.id.taskRecycler)?.adapter?.itemCount ?: 0) > 5 }
        val list = home.get().findViewById<RecyclerView>(R.id.taskRecycler)
        val adapter = list.adapter as TaskCenterNewAdapter
        // Adapter positions count the headers first; with one header and the row at data index 4,
        // the position is 5. A missing title gives index -1, and the title check below then fails.
        val position = adapter.headerLayoutCount + adapter.data.indexOfFirst { it.title == "每日抽奖" }
        list.scrollToPosition(position)
        // The row must be scrolled in and laid out, or findViewHolderForAdapterPosition returns
        // null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals("每日抽奖", row.findViewById<TextView>(R.id.task_row_title).text.toString())
        row.findViewById<View>(R.id.task_row_button).performClick()
        val result = spin()
        assertEquals("+100", result.text(R.id.tvAmount))
        // The 3000 saved coins plus the 100 won, plus readingCoins().
        assertEquals(3100 + readingCoins(), serverCoins())
        result.findViewById<View>(R.id.btnAction).performClick()
        awaitMain { top<DailyWithdrawSuccessDialog>() != null }
        assertEquals("100", top<DailyWithdrawSuccessDialog>()!!.text(R.id.tvScore))
        // The withdraw takes the 100 won back off the server's total.
        assertEquals(3000 + readingCoins(), serverCoins())
    }

    /** A push opens the wheel of its config, whose pick is [type]'s result. */
    private fun push(type: Int) {
        // Two items; luckyInfo's index 1 picks the 50-coin item, and luck_type comes from type.
        val config = """{"lotteryItems":[{"title":"10金币","score":"10"},{"title":"50金币","score":"50"}],
            "luckyInfo":{"index":1,"score":"50","rewardAction":"daily_lottery","luck_type":$type,"withDrawType":"1"}}"""
        // Encoding keeps the JSON's quotes and braces intact as one query parameter; newIntent
        // hands the link to the running HomeActivity.
        home.newIntent(Intent().setData(Uri.parse("callerio://news/open?action=daily_lottery&param=" + URLEncoder.encode(config, "UTF-8"))))
    }

    @Test
    fun pushOpensTheWheelOfItsConfigForEachResultType() {
        // Types 2 and 4 are told apart by their title; type 3 is checked by its amount instead.
        for ((type, title) in listOf(2 to "现金提现", 3 to null, 4 to "红包奖励")) {
            push(type)
            val result = spin()
            if (title == null) assertEquals("50", result.text(R.id.rewardAmountText)) else assertEquals(title, result.text(R.id.tvTitle))
            // Dismissing and idling keeps the next round's top() from finding this round's result
            // dialog.
            result.dismiss()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(top<DailyWithdrawLotteryResultDialog>() != null)
        }
    }

    @Test
    fun mineTabShowsTheCoinsTheWheelPaidWhenItShowsAgain() {
        // A missing view gives the text "null", so awaitMain keeps polling until the mine tab's
        // view exists.
        fun balance() = home.get().findViewById<TextView?>(R.id.user_balance)?.text.toString()
        home.get().findViewById<View>(R.id.rl_tab_mine).performClick()
        awaitMain { balance().startsWith("金币 3000 ") }
        push(2)
        spin().dismiss()
        // Leaving the mine tab and coming back makes it show again, which is when it must pick up
        // the new balance.
        home.get().findViewById<View>(R.id.ll_tab_home).performClick()
        home.get().findViewById<View>(R.id.rl_tab_mine).performClick()
        // At least 3050: the 3000 saved coins plus the 50 won.
        awaitMain { balance().startsWith("金币 ${serverCoins()} ") && serverCoins() >= 3050 }
    }
}
