/*
 * Shows each dialog over a MoreActivity, draws it with drawWindow under a name and taps its
 * visible buttons. It checks callbacks, dismissal, and which activity or dialog comes next. setUp
 * resets NewsServerStandIn and sets the splash config and preference flags before it builds the
 * activity, and tearDown undoes them. Follow-up dialogs are found through
 * BaseDialog.showingDialogs() or ShadowDialog.getLatestDialog(). Where a dialog appears or changes
 * later than the call, the main looper is advanced or waited on.
 */
package cn.callerio.news.ui

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.awaitMain
import cn.callerio.news.awaitMediaConfig
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.drawWindow
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.LotteryConfig
import cn.callerio.news.model.LotteryItem
import cn.callerio.news.model.LuckyInfo
import cn.callerio.news.model.NavButton
import cn.callerio.news.model.NewWithDrawItem
import cn.callerio.news.model.RedPacketWithdrawNotice
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.model.WithdrawStepItem
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.standin.WeChatAppStandIn
import cn.callerio.news.tap
import cn.callerio.news.ui.home.dailywithdraw.lottery.LuckyDrawDialog
import cn.callerio.news.ui.home.dailywithdraw.lottery.LuckyRewardDialog
import cn.callerio.news.ui.home.dailywithdraw.popup.DailyWithdrawLotteryResultDialog
import cn.callerio.news.ui.home.dailywithdraw.popup.DailyWithdrawSuccessDialog
import cn.callerio.news.ui.newtask.fragment.WithdrawHistoryFragment
import cn.callerio.news.ui.newtask.reward.ExchangeDialog
import cn.callerio.news.ui.newtask.reward.HomeNewRedFirstDialog
import cn.callerio.news.ui.newtask.reward.NewTaskWithDrawDialog
import cn.callerio.news.ui.newtask.reward.NewUserRedPacketDialog
import cn.callerio.news.ui.newtask.reward.RedPacketRewardedDialog
import cn.callerio.news.ui.newtask.reward.RewardDialog
import cn.callerio.news.ui.newtask.reward.TaskLoginDialog
import cn.callerio.news.ui.newtask.reward.WithdrawAwardDialog
import cn.callerio.news.ui.newtask.reward.WithdrawProgressDialog
import cn.callerio.news.ui.newtask.reward.WithdrawProgressDialog2
import cn.callerio.news.ui.newtask.reward.WithdrawResultDialog
import cn.callerio.news.ui.newtask.reward.WithdrawStateDialog
import cn.callerio.news.ui.splash.helper.LoginRedPack
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.ui.taskcenter.dialog.BrowseRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.DailyWithdrawLuckResultDialog
import cn.callerio.news.ui.taskcenter.dialog.MaterialInstallDialog
import cn.callerio.news.ui.taskcenter.dialog.MaterialTrialDialog
import cn.callerio.news.ui.taskcenter.dialog.RedPacketSignTomorrowDialog
import cn.callerio.news.ui.taskcenter.dialog.ReviewPopupDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterMiddleEcpmTaskDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskShareRewardDialog
import cn.callerio.news.ui.usercenter.withdraw.LoginInterceptDialog
import cn.callerio.news.ui.usercenter.withdraw.WithdrawCoinDialog
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.wxapi.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import cn.callerio.news.ui.reward.bonustoast.RewardDialog as BonusRewardDialog
import cn.callerio.news.ui.usercenter.withdraw.WithdrawResultDialog as NoticeDialog

/** The dialogs as a user sees them: each drawn to target/screens/, its buttons tapped where they show. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class DialogLayoutsTest {

    /**
     * Rebuilt in setUp for each test, after the static settings are in place.
     */
    private lateinit var activity: MoreActivity

    /**
     * Looks the id up with Dialog.findViewById, which searches that dialog's own window rather
     * than the activity's.
     */
    private fun Dialog.view(id: Int) = findViewById<View>(id)

    @Before
    fun setUp() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        // Set to 1 here and back to 0 in tearDown. The login red-packet amounts are fixed so the
        // dialogs draw the same figures on every run.
        SplashHelper.getConfig().experiment_user = 1
        SplashHelper.getConfig().loginRedPack = LoginRedPack().apply { login_money_max = "9.9"; login_money = "8.8" }
        SplashHelper.setSplashShown(false)
        YouthSpUtils.NEW_TASK_HOME_RED_DIALOG.set(false)
        // The activity is built only after the splash and preference settings, so it starts with
        // them.
        activity = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
    }

    /** The app's dialog register, its config and its user are static: this test's leave them. */
    @After
    fun tearDown() {
        // Dismissing every registered dialog keeps a later test's filterIsInstance(...).single()
        // lookup from finding a leftover of the same type.
        BaseDialog.showingDialogs().forEach { it.dismiss() }
        SplashHelper.getConfig().experiment_user = 0
        MyApp.saveUser(null)
    }

    @Test
    fun homeRedPacketsOpenOnTheirButtonsAndClose() {
        var closed = 0
        HomeNewRedFirstDialog.show(activity) { closed++ }
        // Advances 250 ms of main-looper time before the lookup, so the dialog only has to appear
        // within that time after show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        val first = ShadowDialog.getLatestDialog() as HomeNewRedFirstDialog
        drawWindow(first.view(R.id.loginBtn), "dialog-home-red-first")
        tap(first.view(R.id.loginBtn))
        assertEquals(1, closed)

        NewUserRedPacketDialog.open(activity) { closed++ }
        val second = ShadowDialog.getLatestDialog() as NewUserRedPacketDialog
        drawWindow(second.view(R.id.home_red_button), "dialog-home-red-second")
        tap(second.view(R.id.home_red_button))
        assertFalse(second.isShowing)
        NewUserRedPacketDialog.open(activity) { closed++ }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.closeIcon))
        // The count reaches 3: one from the first dialog's button, one from the second dialog's
        // button and one from the third dialog's close icon.
        assertEquals(3, closed)
    }

    @Test
    fun loginInterceptLogsInFromItsVisibleButton() {
        val heard = mutableListOf<String>()
        val dialog = LoginInterceptDialog(activity) { heard += "login" }.apply { show() }
        drawWindow(dialog.view(R.id.promptAction), "dialog-login-intercept")
        // The tap goes to promptActionContainer, not the drawn promptAction, and still calls the
        // login callback exactly once.
        tap(dialog.view(R.id.promptActionContainer))
        assertEquals(listOf("login"), heard)
        assertFalse(dialog.isShowing)
        LoginInterceptDialog(activity) { heard += "login" }.apply { show() }.also { tap(it.view(R.id.giveUpView)) }
        LoginInterceptDialog(activity) { heard += "login" }.apply { show() }.also { tap(it.view(R.id.closeIcon)) }
        // Giving up or closing dismisses the dialog without logging in, so heard still holds a
        // single entry.
        assertEquals(listOf("login"), heard)
    }

    @Test
    fun taskRewardsClaimFromTheirVisibleButtons() {
        // The reward video uses the TaskCenterMixed position, so the media config has to be loaded
        // before the first button press.
        awaitMediaConfig()
        val video = YouthMediaConfig().apply { media_scene_id = "task_reward"; media_mixed_position_id = "TaskCenterMixed" }
        val task = TaskCenterItemInfo().apply { status = 1; item_type = 14; reward_action = "watch_video"; red_packet = "0.5"; youthMediaConfig = video }
        // red_packet is set, so this dialog leads on to RedPacketRewardedDialog instead of closing
        // only.
        val redPacket = RewardDialog(activity, task).apply { show() }
        drawWindow(redPacket.view(R.id.actionBtn), "dialog-task-red-packet")
        tap(redPacket.view(R.id.actionBtn))
        // The received dialog appears later than the tap, so the register is waited on instead of
        // being read at once.
        awaitMain { BaseDialog.showingDialogs().any { it is RedPacketRewardedDialog } }
        val received = BaseDialog.showingDialogs().filterIsInstance<RedPacketRewardedDialog>().single()
        drawWindow(received.view(R.id.actionBtn), "dialog-task-red-packet-received")
        tap(received.view(R.id.actionBtn))
        assertFalse(received.isShowing)

        // The second reward dialog starts from a fresh server state. It also has a score, and its
        // close button's dismissal is waited for rather than checked at once.
        NewsServerStandIn.reset()
        val double = RewardDialog(activity, TaskCenterItemInfo().apply { status = 1; item_type = 14; reward_action = "watch_video"; score = "300"; red_packet = "0.5"; youthMediaConfig = video }).apply { show() }
        drawWindow(double.view(R.id.actionBtn), "dialog-task-double-reward")
        tap(double.view(R.id.close))
        awaitMain { !double.isShowing }
    }

    @Test
    fun installAndTrialPromptsActOnTheirButtons() {
        val item = TaskCenterItemInfo().apply { title = "腾讯元宝"; desc = "试玩腾讯元宝"; score = "300" }
        val calls = mutableListOf<String>()
        // FACTORY.create returns a nullable dialog, and !! fails the test if no dialog is made for
        // this item.
        val install = MaterialInstallDialog.FACTORY.create(activity, item) { calls += "install" }!!.apply { show() }
        drawWindow(install.view(R.id.action), "dialog-material-install")
        tap(install.view(R.id.action))
        tap(install.view(R.id.close))
        val trial = MaterialTrialDialog.FACTORY.create(activity, item) { calls += "trial" }!!.apply { show() }
        drawWindow(trial.view(R.id.action), "dialog-material-trial")
        tap(trial.view(R.id.action))
        tap(trial.view(R.id.close))
        // Each action button ran its callback once, and the close buttons added nothing to calls.
        assertEquals(listOf("install", "trial"), calls)
        assertFalse(install.isShowing || trial.isShowing)
    }

    @Test
    fun exchangeAndCashAwardCloseFromTheirButtons() {
        val done = ApiService.getService().postExchange().blockingFirst()!!.items!!
        // With the status the server returned, the dialog is closed from receiveButton. With
        // status 0 it is closed from closeButton and saved as the short variant.
        ExchangeDialog.show(activity, done.status, done)
        val exchange = ShadowDialog.getLatestDialog()
        drawWindow(exchange.view(R.id.receiveButton), "dialog-exchange")
        tap(exchange.view(R.id.receiveButton))
        assertFalse(exchange.isShowing)
        ExchangeDialog.show(activity, 0, ApiService.getService().postExchange().blockingFirst()!!.items!!)
        ShadowDialog.getLatestDialog().let { drawWindow(it.view(R.id.closeButton), "dialog-exchange-short"); tap(it.view(R.id.closeButton)); assertFalse(it.isShowing) }

        WithdrawAwardDialog.open(activity, HttpDialogRewardInfo().apply { score = "0.3" })
        val award = ShadowDialog.getLatestDialog() as WithdrawAwardDialog
        // 1200 ms of main-looper time pass before drawing and tapping, so the capture comes after
        // anything the dialog schedules within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        drawWindow(award.view(R.id.action), "dialog-withdraw-award")
        tap(award.view(R.id.action))
        assertFalse(award.isShowing)
    }

    @Test
    fun welfareTabDialogsActFromTheirButtons() {
        // Installed before the login dialog opens. The start that the login button makes is then
        // read from the application's shadow, not the activity's.
        WeChatAppStandIn.install(activity.application)
        TaskLoginDialog.open(activity)
        val login = BaseDialog.showingDialogs().filterIsInstance<TaskLoginDialog>().single()
        drawWindow(login.view(R.id.loginButton), "dialog-task-login")
        tap(login.view(R.id.loginButton))
        assertEquals(WXEntryActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)

        val task = TaskCenterItemInfo().apply { jumpType = "1"; url = "http://127.0.0.1/share.html"; title = "转发赚钱" }
        val share = TaskShareRewardDialog(activity, task).apply { show() }
        drawWindow(share.view(R.id.actionButton), "dialog-task-share")
        tap(share.view(R.id.actionButton))
        // A share task with jumpType 1 and a URL opens MoreActivity from the hosting activity.
        assertEquals(MoreActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Opened with amount 1.5, day 2 and needDoubleCoin set; openButton then dismisses it.
        RedPacketSignTomorrowDialog.showDialog(activity, "1.5", null, dayIndex = "2", needDoubleCoin = true)
        val tomorrow = BaseDialog.showingDialogs().filterIsInstance<RedPacketSignTomorrowDialog>().single()
        drawWindow(tomorrow.view(R.id.openButton), "dialog-sign-tomorrow")
        tap(tomorrow.view(R.id.openButton))
        assertFalse(tomorrow.isShowing)

        awaitMediaConfig()
        val config = YouthMediaConfig().apply { media_scene_id = "task_reward"; media_mixed_position_id = "TaskCenterMixed" }
        val box = TaskCenterMiddleEcpmTaskDialog(activity, config, "middle_ecpm_box").apply { show() }
        // Advances 600 ms before drawing and tapping openBtn. The test then waits for
        // dialogOpenedContent to show, because the opened state does not appear at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        drawWindow(box.view(R.id.openBtn), "dialog-box")
        tap(box.view(R.id.openBtn))
        awaitMain { box.view(R.id.dialogOpenedContent).isShown }
        drawWindow(box.view(R.id.showRewardVideoAgain), "dialog-box-opened")
        tap(box.view(R.id.img_opened_close))
        assertFalse(box.isShowing)
    }

    @Test
    fun withdrawDialogsLeadOnFromTheirButtons() {
        val button = NavButton().apply { title = "看记录"; action = "withdraw_record" }
        // A result whose NavButton has the action withdraw_record leads, through
        // MoreActivity.EXTRA_FRAGMENT, to WithdrawHistoryFragment.
        val result = WithdrawResultDialog(activity, WithDrawRedPacketResult().apply { title = "提现失败"; message = "今日次数已用完"; this.button = button }).apply { show() }
        drawWindow(result.view(R.id.navigateBtn), "dialog-withdraw-result")
        tap(result.view(R.id.navigateBtn))
        assertEquals(WithdrawHistoryFragment::class.java.name, shadowOf(activity).nextStartedActivity.getStringExtra(MoreActivity.EXTRA_FRAGMENT))

        val steps = WithDrawRedPacketResult().apply {
            title = "提现审核中"; money = "0.30"
            // Statuses 2, 1 and 0 make three steps, each with its own status and numbered title.
            progress = listOf(2, 1, 0).map { s -> WithdrawStepItem().apply { this.title = "步骤$s"; status = s } }
        }
        // Each progress dialog is paired with its own close id and drawn under its class's simple
        // name.
        for ((dialog, close) in listOf(WithdrawProgressDialog(activity, steps) to R.id.closeButton, WithdrawProgressDialog2(activity, steps) to R.id.ivClose)) {
            dialog.show()
            drawWindow(dialog.view(close), "dialog-" + dialog.javaClass.simpleName)
            tap(dialog.view(close))
            assertFalse(dialog.isShowing)
        }

        // This dialog is built with 50 of 200 exp. Its confirmBtn dismisses it, which the combined
        // check below confirms.
        val requirement = NewTaskWithDrawDialog.show(activity, NewWithDrawItem().apply { money = "1.00"; total_exp = 200; user_exp = 50 })
        drawWindow(requirement.view(R.id.confirmBtn), "dialog-withdraw-requirement")
        tap(requirement.view(R.id.confirmBtn))
        var swapped = false
        // showWithdrawInfo takes the amounts and a callback, and textSure runs that callback.
        val swap = WithdrawCoinDialog.create(activity).apply { showWithdrawInfo("0.30", "3000", "0.3") { swapped = true } }
        drawWindow(swap.view(R.id.textSure), "dialog-withdraw-coin")
        tap(swap.view(R.id.textSure))
        val picked = mutableListOf<Boolean>()
        val notice = RedPacketWithdrawNotice().apply { action = "type_withdraw_already"; title = "已提现"; msg = "今日已提现" }
        // Passing true makes textContinue hand true to the callback, as picked shows below.
        val noticeDialog = NoticeDialog(activity, notice, true) { picked += it }.apply { show() }
        drawWindow(noticeDialog.view(R.id.textContinue), "dialog-withdraw-notice")
        tap(noticeDialog.view(R.id.textContinue))
        // swapped proves that textSure ran its callback, picked proves that textContinue passed
        // true, and requirement proves that confirmBtn closed the first dialog.
        assertTrue(swapped && picked == listOf(true) && !requirement.isShowing)
        // Last: the state dialog's button leaves the page for the history.
        val state = WithdrawStateDialog.createAndShow(activity, 4, "1.00")
        drawWindow(state.view(R.id.btnConfirm), "dialog-withdraw-state")
        tap(state.view(R.id.btnConfirm))
        // Robolectric's nextStartedActivity removes the intent it returns, so the start already
        // read from navigateBtn cannot match here.
        assertEquals(WithdrawHistoryFragment::class.java.name, shadowOf(activity).nextStartedActivity.getStringExtra(MoreActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun dailyWithdrawAndSpeedWithdrawDialogsActFromTheirButtons() {
        // The saved user has 3000 score and red_packet 5; tearDown clears it again.
        MyApp.saveUser(UserInfo().apply { userId = "10001"; score = "3000"; red_packet = 5 })
        val luck = LuckyInfo().apply { index = 2; score = "100"; rewardAction = "daily_lottery"; luck_type = 1; withDrawType = "1" }
        val wheel = LuckyDrawDialog(activity, LotteryConfig().apply {
            // Four items are labelled from the same amounts, and luck's index 2 with score 100
            // line up with the third item.
            lotteryItems = listOf("10", "50", "100", "500").map { LotteryItem(it + "金币", it) }; luckyInfo = luck
        }, false).apply { show() }
        drawWindow(wheel.view(R.id.drawButton), "dialog-lucky-wheel")
        tap(wheel.view(R.id.close))
        val result = DailyWithdrawLotteryResultDialog(activity, luck, 0, false).apply { show() }
        drawWindow(result.view(R.id.btnAction), "dialog-lucky-result")
        tap(result.view(R.id.btnAction))
        // The success dialog appears after the tap rather than during it, so the register is
        // polled for it.
        awaitMain { BaseDialog.showingDialogs().any { it is DailyWithdrawSuccessDialog } }
        val success = BaseDialog.showingDialogs().filterIsInstance<DailyWithdrawSuccessDialog>().single()
        drawWindow(success.view(R.id.btnContinue), "dialog-lucky-success")
        // It says what went through, above the figure.
        val title = ArrayList<View>().also { success.view(R.id.tvScore).rootView.findViewsWithText(it, "提现成功", View.FIND_VIEWS_WITH_TEXT) }.single()
        assertTrue(title.isShown && title.bottom <= success.view(R.id.tvScore).top)
        tap(success.view(R.id.btnContinue))
        // The wheel was closed from its close icon and the success dialog from btnContinue.
        assertFalse(wheel.isShowing || success.isShowing)
        LuckyRewardDialog.show2(activity, TaskCenterItemInfo(), HttpDialogRewardInfo().apply { type = "score_small"; score = "88" })
        val coins = BaseDialog.showingDialogs().filterIsInstance<LuckyRewardDialog>().single()
        drawWindow(coins.view(R.id.button), "dialog-lucky-coins")
        tap(coins.view(R.id.button))
        // Both callbacks are empty, so this check covers only its layout and its close icon.
        val luckResult = DailyWithdrawLuckResultDialog(activity, {}, {}).apply { show() }
        drawWindow(luckResult.view(R.id.actionButton), "dialog-luck-result")
        val eggCard = luckResult.view(R.id.closeIcon).parent as View
        // The card holding the close icon must be shorter than half the window's height; the
        // failure message prints both heights.
        assertTrue("card ${eggCard.height} of ${eggCard.rootView.height}", eggCard.height < eggCard.rootView.height / 2)
        tap(luckResult.view(R.id.closeIcon))
        assertFalse(coins.isShowing || luckResult.isShowing)

        val ad = BonusComplete.VideoAd().apply {
            type = "1"; reward_action = "daily_sign"; base_score = "100"; high_score = "2000"; need_red = "0.3"; multiple = "20"; high_money = "0.2"
        }
        val speed = BonusRewardDialog.show(activity, ad)
        drawWindow(speed.view(R.id.receive), "dialog-speed-withdraw")
        tap(speed.view(R.id.receive))
        assertFalse(speed.isShowing)
        // receive leads to a BrowseRewardDialog that appears later. A second dialog for the same
        // ad is closed from its close icon before that one is inspected.
        awaitMain { BaseDialog.showingDialogs().any { it is BrowseRewardDialog } }
        BonusRewardDialog.show(activity, ad).also { tap(it.view(R.id.close)); assertFalse(it.isShowing) }
        // first() rather than single() is used, so the test accepts more than one
        // BrowseRewardDialog being open here.
        val reward = BaseDialog.showingDialogs().filterIsInstance<BrowseRewardDialog>().first()
        val card = reward.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        drawWindow(card, "dialog-browse-reward")
        // No ids are looked up for this dialog. Its card is the first child of the content frame,
        // and tapping the card's last child closes it.
        tap(card.getChildAt(card.childCount - 1))
        assertFalse(reward.isShowing)
    }

    @Test
    fun reviewPromptShowsItsTitleAndOpensTheStoreFromItsButton() {
        YouthSpUtils.openRatingDialogShowed.value = false
        val review = ReviewPopupDialog.create(activity, mapOf("title" to "喜欢就评个分", "content" to "提现已到账", "button" to "去评价"))
        // Calling resumeCallback, rather than show(), is what precedes drawing, and the title is
        // visible afterwards.
        review.resumeCallback!!()
        drawWindow(review.view(R.id.action), "dialog-review")
        assertTrue(review.view(R.id.title).isShown)
        tap(review.view(R.id.action))
        // The action button starts a market: URI for the app's own package.
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.dataString)
        // A null map still builds a dialog, and it closes from its close icon.
        ReviewPopupDialog.create(activity, null).apply { show() }.also { tap(it.view(R.id.close)); assertFalse(it.isShowing) }
    }
}
