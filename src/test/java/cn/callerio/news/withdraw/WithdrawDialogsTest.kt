/*
 * Runs Robolectric tests over the withdraw history page, the withdraw state, progress and result
 * dialogs, the requirement and coin-swap dialogs, the coin exchange dialog and the recent-withdraw
 * ticker. Most tests build a dialog directly on a bare host activity from model objects made by
 * hand. The history page and the exchange read their data from NewsServerStandIn, which setUp
 * starts and resets. Navigation is checked by reading the next intent the host started and its
 * MoreActivity.EXTRA_FRAGMENT.
 */
package cn.callerio.news.withdraw

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.widget.YouthProgressBar
import cn.callerio.news.model.NavButton
import cn.callerio.news.model.NewWithDrawItem
import cn.callerio.news.model.RedPacketWithdrawNotice
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.model.WithdrawStepItem
import cn.callerio.news.model.event.CoinExchangeDialogDismissEvent
import cn.callerio.news.model.taskcenter.WithdrawTooltip
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.ui.newtask.WithdrawTooltipView
import cn.callerio.news.ui.newtask.adapter.WithdrawHistoryAdapter
import cn.callerio.news.ui.newtask.fragment.WithdrawHistoryFragment
import cn.callerio.news.ui.newtask.reward.ExchangeDialog
import cn.callerio.news.ui.newtask.reward.NewTaskWithDrawDialog
import cn.callerio.news.ui.newtask.reward.WithdrawProgressDialog
import cn.callerio.news.ui.newtask.reward.WithdrawProgressDialog2
import cn.callerio.news.ui.newtask.reward.WithdrawResultDialog
import cn.callerio.news.ui.newtask.reward.WithdrawStateDialog
import cn.callerio.news.ui.usercenter.withdraw.WithdrawCoinDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import cn.callerio.news.ui.usercenter.withdraw.WithdrawResultDialog as NoticeDialog

/** Withdraw history, the ticker and the withdraw / exchange dialogs. */
@RunWith(RobolectricTestRunner::class)
class WithdrawDialogsTest {

    /**
     * A bare activity that hosts the dialogs. Its shadow records what they start, and some buttons
     * finish it.
     */
    private lateinit var host: Activity

    @Before
    fun setUp() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads the text of the TextView with the given id inside a dialog.
     */
    private fun text(d: android.app.Dialog, id: Int) = d.findViewById<TextView>(id).text.toString()

    @Test
    fun historyPagesTheRecordsUnderTheHeaderAmountsAndShowsTheRule() {
        // Opens the withdraw records in MoreActivity. The test checks that the page's fragment is
        // WithdrawHistoryFragment.
        NavHelper.toWithdrawRecord(host)
        val more = Robolectric.buildActivity(MoreActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(more.supportFragmentManager.findFragmentById(R.id.more_container) is WithdrawHistoryFragment)
        val list = more.findViewById<RecyclerView>(R.id.recyclerView)
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s until the first page of records is loaded. Timing out does not
        // throw; the asserts below catch it.
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
        assertEquals("0.30", more.findViewById<TextView>(R.id.money).text.toString())
        assertEquals(listOf("0.30"), (list.adapter as WithdrawHistoryAdapter).data.map { it.money })
        assertEquals("0.30", more.findViewById<TextView>(R.id.totalMoney).text.toString())
        assertEquals(View.VISIBLE, more.findViewById<View>(R.id.balance).visibility)
        more.findViewById<View>(R.id.ruleButton).performClick()
        // The rule button shows an AlertDialog, and its message is read through the shadow.
        assertEquals("每天可提现一次，1-3个工作日到账", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    @Test
    fun stateDialogTextsFollowTheStateAndItsButtonLeads() {
        // Shows states 1 to 6 one at a time, reading each title and then dismissing the dialog.
        // State 5 shows the caller's title, "标题", while the other states use built-in titles;
        // states 3 and 6 share one of them.
        val titles = (1..6).map { WithdrawStateDialog.createAndShow(host, it, "<b>提示</b>", "标题").let { d -> text(d, R.id.tvTitle).also { d.dismiss() } } }
        assertEquals(listOf("明日可提现", "看文章赚现金", "提现成功", "余额不足", "标题", "提现成功"), titles)
        // State 4's confirm button opens the withdraw history page and finishes the host activity.
        WithdrawStateDialog.createAndShow(host, 4, "1.00").findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals(WithdrawHistoryFragment::class.java.name, shadowOf(host).nextStartedActivity.getStringExtra(MoreActivity.EXTRA_FRAGMENT))
        assertTrue(host.isFinishing)
    }

    @Test
    fun progressDialogsBuildTheStepsAndKeepTheCallersDismissListener() {
        val result = WithDrawRedPacketResult().apply {
            title = "提现审核中"; money = "0.30"
            // Builds three steps with statuses 2, 1 and 0, and only the step with status 1 gets a
            // description.
            progress = listOf(2, 1, 0).map { s -> WithdrawStepItem().apply { title = "步骤$s"; desc = if (s == 1) "处理中" else null; status = s } }
        }
        val dismissed = mutableListOf<String>()
        for (dialog in listOf(WithdrawProgressDialog(host, result), WithdrawProgressDialog2(host, result))) {
            // The listener is set before show(). Both dialogs have to keep it, so the list ends up
            // naming both classes in order.
            dialog.setOnDismissListener { dismissed += dialog.javaClass.simpleName }
            dialog.show()
            // Runs posted work first, so the step rows are built before they are counted.
            idle()
            assertEquals(3, dialog.findViewById<LinearLayout>(R.id.llSteps).childCount)
            dialog.dismiss()
        }
        idle()
        assertEquals(listOf("WithdrawProgressDialog", "WithdrawProgressDialog2"), dismissed)
    }

    @Test
    fun resultDialogsShowTheResultAndLeadOn() {
        val result = WithDrawRedPacketResult().apply {
            title = "提现失败"; message = "今日次数已用完"; button = NavButton().apply { title = "看记录"; action = "withdraw_record" }
        }
        val dialog = WithdrawResultDialog(host, result).apply { show() }
        assertEquals("看记录", text(dialog, R.id.navigateText))
        dialog.findViewById<View>(R.id.navigateBtn).performClick()
        assertEquals(WithdrawHistoryFragment::class.java.name, shadowOf(host).nextStartedActivity.getStringExtra(MoreActivity.EXTRA_FRAGMENT))
        val picked = mutableListOf<Boolean>()
        val notice = RedPacketWithdrawNotice().apply { action = "type_withdraw_already"; title = "已提现"; msg = "今日已提现" }
        // NoticeDialog is the usercenter WithdrawResultDialog imported under another name. Its
        // callback stores the boolean it is given.
        val noticeDialog = NoticeDialog(host, notice, true) { picked += it }.apply { show() }
        assertEquals("去体验金币提现", text(noticeDialog, R.id.textContinue))
        noticeDialog.findViewById<View>(R.id.textContinue).performClick()
        // Continuing passes true to the callback.
        assertEquals(listOf(true), picked)
    }

    @Test
    fun requirementsAndSwapDialogs() {
        val item = NewWithDrawItem().apply { money = "1.00"; total_exp = 200; user_exp = 50 }
        val req = NewTaskWithDrawDialog.show(host, item)
        // With user_exp 50 of total_exp 200, the tip shows 200 − 50 = 150 still needed, and the
        // progress bar reads 50 / 200 = 25.
        assertEquals("我的经验值50,还差150", text(req, R.id.expTipText))
        assertEquals(25, req.findViewById<YouthProgressBar>(R.id.expProgress).progress1)
        // No total experience: no division by zero.
        NewTaskWithDrawDialog.show(host, NewWithDrawItem().apply { total_exp = 0 })
        var swapped = false
        val swap = WithdrawCoinDialog.create(host).apply { showWithdrawInfo("0.30", "3000", "0.3") { swapped = true } }
        // The rule text ends with the third argument, "0.3".
        assertEquals("【微信支付】规定：每笔提现需≥0.3元", text(swap, R.id.textRule))
        swap.findViewById<View>(R.id.textSure).performClick()
        // The confirm button runs the callback and closes the dialog.
        assertTrue(swapped && !swap.isShowing)
    }

    @Test
    fun exchangeTurnsTheCoinsIntoCashThenTellsHowManyAreMissing() {
        val dismissed = mutableListOf<Any>()
        EventBus.getDefault().subscribe(CoinExchangeDialogDismissEvent::class.java) { dismissed += it }
        // The first exchange from the server succeeds, and its status and items decide which
        // layout the dialog shows.
        val done = ApiService.getService().postExchange().blockingFirst()!!.items!!
        ExchangeDialog.show(host, done.status, done)
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals("0.3元", text(dialog, R.id.moneyWithUnit))
        dialog.findViewById<View>(R.id.closeButton).performClick()
        idle()
        // Closing the dialog posts exactly one CoinExchangeDialogDismissEvent, which is seen once
        // the looper idles.
        assertEquals(1, dismissed.size)
        // The second exchange call gets a shortfall answer, and the dialog shows the coins still
        // needed.
        val short = ApiService.getService().postExchange().blockingFirst()!!.items!!
        ExchangeDialog.show(host, short.status, short)
        dialog = ShadowDialog.getLatestDialog()
        assertEquals("再得1000金币可换现金", text(dialog, R.id.drawFailedDesText))
    }

    @Test
    fun tooltipTickerShowsRecentWithdraws() {
        val view = WithdrawTooltipView(host)
        view.setTooltips(listOf("张三" to "1.00", "" to "0.30").map { (n, m) -> WithdrawTooltip().apply { nickname = n; money = m } })
        // The first and second entries go to evenTitle and oddTitle. "张三" is shown as its first
        // character plus two stars, and an empty nickname is shown as three stars.
        assertEquals("张**刚刚成功提现1.00元", view.findViewById<TextView>(R.id.evenTitle).text.toString())
        assertEquals("***刚刚成功提现0.30元", view.findViewById<TextView>(R.id.oddTitle).text.toString())
    }
}
