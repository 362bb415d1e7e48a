/*
 * Robolectric tests of the task center's dialogs. Each dialog is opened through its own
 * constructor, show, open or FACTORY call and driven by clicks on its views. The tests share a
 * per-instance activity, a count of TaskCenterRewardRefreshEvent posts and the static register of
 * showing dialogs. setUp starts and resets NewsServerStandIn and waits for the media config.
 * tearDown disposes the subscription, dismisses every showing dialog and sets experiment_user back
 * to 0, so one test's state does not reach the next.
 */
package cn.callerio.news.ui.taskcenter

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.awaitMain
import cn.callerio.news.awaitMediaConfig
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.standin.WeChatAppStandIn
import cn.callerio.news.ui.newtask.reward.RedPacketRewardedDialog
import cn.callerio.news.ui.newtask.reward.RewardDialog
import cn.callerio.news.ui.newtask.reward.TaskLoginDialog
import cn.callerio.news.ui.newtask.reward.WithdrawAwardDialog
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.ui.taskcenter.dialog.BrowseRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.MaterialInstallDialog
import cn.callerio.news.ui.taskcenter.dialog.MaterialTrialDialog
import cn.callerio.news.ui.taskcenter.dialog.RedPacketSignTomorrowDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterMiddleEcpmTaskDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskShareRewardDialog
import cn.callerio.news.wxapi.WXEntryActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The task center's dialogs, each opened as its caller opens it, on the server and ad stand-ins. */
@RunWith(RobolectricTestRunner::class)
class TaskCenterDialogsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private var refreshes = 0
    /**
     * Subscribed when the instance is made, so refreshes counts only this test's events. tearDown
     * disposes it, because the bus comes from getInstance and would otherwise keep earlier tests'
     * handlers counting.
     */
    private val refreshSubscription = EventBus.getInstance().subscribe(TaskCenterRewardRefreshEvent::class.java) { refreshes++ }


    /**
     * Advances the main looper's clock by ms, running whatever was posted for that span.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun BaseDialog.click(id: Int) = findViewById<View>(id).performClick()

    private fun BaseDialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The newest showing dialog of type T. last() throws when none is showing, and that fails the
     * test.
     */
    private inline fun <reified T> top(): T = BaseDialog.showingDialogs().filterIsInstance<T>().last()

    /**
     * A claimable item_type 14 task with red_packet "0.5". withVideo false leaves youthMediaConfig
     * unset, which is the claim without a video. forcedAd 1 makes that claim wait for the video
     * anyway.
     */
    private fun videoTask(forcedAd: Int = 0, withVideo: Boolean = true) = TaskCenterItemInfo().apply {
        status = 1; item_type = 14; reward_action = "watch_video"; red_packet = "0.5"; forced_ad = forcedAd
        if (withVideo) youthMediaConfig = YouthMediaConfig().apply { media_scene_id = "task_reward"; media_mixed_position_id = "TaskCenterMixed" }
    }

    @Before
    fun setUp() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        awaitMediaConfig()
    }

    @After
    fun tearDown() {
        refreshSubscription.dispose()
        BaseDialog.showingDialogs().forEach { it.dismiss() }
        // experiment_user lives in the shared splash config, so the login test's value of 1 has to
        // be reset here.
        SplashHelper.getConfig().experiment_user = 0
    }

    @Test
    fun rewardDialogClaimsAfterTheVideoThenShowsTheRedPacketReceived() {
        val dialog = RewardDialog(activity, videoTask()).apply { show() }
        assertEquals("最高0.5元", dialog.text(R.id.redMoneyText))
        dialog.click(R.id.actionBtn)
        awaitMain { BaseDialog.showingDialogs().any { it is RedPacketRewardedDialog } }
        // The claim after the video closes this dialog, shows RedPacketRewardedDialog with "0.5"
        // and posts exactly one refresh.
        assertFalse(dialog.isShow())
        val rewarded = top<RedPacketRewardedDialog>()
        assertEquals("0.5", rewarded.text(R.id.bottomText))
        assertEquals(1, refreshes)
    }

    @Test
    fun smallClaimSkipsTheVideoAndAClaimedRewardKeepsTheDialogWithTheError() {
        // The first claim without a video succeeds and closes the dialog. A second claim of the
        // same task then gets the ErrorCode=2003 toast and leaves the new dialog showing.
        val first = RewardDialog(activity, videoTask(withVideo = false)).apply { show() }
        first.click(R.id.text_bottom)
        awaitMain { !first.isShow() }
        val again = RewardDialog(activity, videoTask(withVideo = false)).apply { show() }
        again.click(R.id.text_bottom)
        awaitMain { ShadowToast.getTextOfLatestToast() == "视频广告奖励发放失败！\nErrorCode=2003" }
        assertTrue(again.isShow())
    }

    @Test
    fun aClaimAfterTheVideoThatFailsShowsTheDialogAgainWithTheError() {
        val first = RewardDialog(activity, videoTask(withVideo = false)).apply { show() }
        first.click(R.id.text_bottom)
        awaitMain { !first.isShow() }
        val again = RewardDialog(activity, videoTask()).apply { show() }
        again.click(R.id.actionBtn)
        awaitMain { ShadowToast.getTextOfLatestToast() == "视频广告奖励发放失败！\nErrorCode=2003" }
        assertTrue(again.isShow())
        // The decor view is checked too: after the failed video claim the dialog is visible again,
        // not just still registered.
        assertEquals(View.VISIBLE, again.window!!.decorView.visibility)
    }

    @Test
    fun forcedAdMakesTheSmallClaimWaitForTheVideo() {
        val dialog = RewardDialog(activity, videoTask(forcedAd = 1, withVideo = false)).apply { show() }
        dialog.click(R.id.text_bottom)
        // With forced_ad 1 and no media config, the small claim shows the error toast at once and
        // the dialog still closes afterwards.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("畅闻极速版广告位配置信息异常"))
        awaitMain { !dialog.isShow() }
    }

    @Test
    fun everyCloseOfTheRedPacketReceivedPostsTheRefresh() {
        val info = HttpDialogRewardInfo().apply { score = "300"; red_packet = "0.5" }
        // Each of close, the action button and back counts as one refresh. idleFor(10) lets the
        // posted events arrive before the count of 3 is read.
        RedPacketRewardedDialog(activity, info).apply { show() }.click(R.id.close)
        RedPacketRewardedDialog(activity, info).apply { show() }.click(R.id.actionBtn)
        RedPacketRewardedDialog(activity, info).apply { show() }.onBackPressed()
        idleFor(10)
        assertEquals(3, refreshes)
    }

    @Test
    fun taskLoginGuideShowsOnlyToExperimentUsersAndStartsWeChatLogin() {
        WeChatAppStandIn.install(RuntimeEnvironment.getApplication())
        // With experiment_user 0, open shows nothing. With 1 it shows and the hand image is
        // visible after 600 ms. The login button then closes it, and the application records a
        // start of WXEntryActivity.
        TaskLoginDialog.open(activity)
        assertTrue(BaseDialog.showingDialogs().none { it is TaskLoginDialog })
        SplashHelper.getConfig().experiment_user = 1
        TaskLoginDialog.open(activity)
        val dialog = top<TaskLoginDialog>()
        idleFor(600)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.handImage).visibility)
        dialog.click(R.id.loginButton)
        assertFalse(dialog.isShowing)
        val answer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, answer.component!!.className)
    }

    @Test
    fun taskCompleteRewardShowsTheBannerAndOnlyItsButtonsClose() {
        // Score "88" shows at once, and the banner text appears after 600 ms. Back leaves the
        // dialog open; only the action button closes it.
        WithdrawAwardDialog.open(activity, HttpDialogRewardInfo().apply { score = "88" })
        val dialog = top<WithdrawAwardDialog>()
        assertEquals("88", dialog.binding.score.text.toString())
        idleFor(600)
        assertEquals("88元已入账小额现金账户", dialog.binding.notificationText.text.toString())
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        dialog.binding.action.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun installAndTrialPromptsHandTheirActionToTheCallerAndStayOpen() {
        val item = TaskCenterItemInfo().apply { title = "腾讯元宝"; desc = "试玩腾讯元宝"; score = "300" }
        val calls = mutableListOf<String>()
        // Each factory's callback appends to calls. The action button keeps its dialog open and
        // close shuts it, so calls ends as install then trial. A null activity makes create return
        // null.
        val install = MaterialInstallDialog.FACTORY.create(activity, item) { calls += "install" }!!.apply { show() }
        assertEquals("去安装必得300金币", install.text(R.id.action))
        install.click(R.id.action)
        assertTrue(install.isShowing)
        install.click(R.id.close)
        assertFalse(install.isShowing)
        val trial = MaterialTrialDialog.FACTORY.create(activity, item) { calls += "trial" }!!.apply { show() }
        assertEquals("畅闻极速版 | 腾讯元宝", trial.text(R.id.title))
        trial.click(R.id.action)
        assertTrue(trial.isShowing)
        trial.click(R.id.close)
        assertFalse(trial.isShowing)
        assertEquals(listOf("install", "trial"), calls)
        assertNull(MaterialTrialDialog.FACTORY.create(null, item) {})
    }

    @Test
    fun openBoxPlaysTheVideoShowsTheCoinsAndWatchingAgainEndsInTheReward() {
        // An empty YouthMediaConfig makes openBtn show the config error toast. Every dialog is
        // dismissed before the run with a real config.
        TaskCenterMiddleEcpmTaskDialog(activity, YouthMediaConfig(), "middle_ecpm_box").apply { show() }.click(R.id.openBtn)
        assertEquals("红包信息配置异常，请联系客服", ShadowToast.getTextOfLatestToast())
        BaseDialog.showingDialogs().forEach { it.dismiss() }

        val config = YouthMediaConfig().apply { media_scene_id = "task_reward"; media_mixed_position_id = "TaskCenterMixed" }
        val dialog = TaskCenterMiddleEcpmTaskDialog(activity, config, "middle_ecpm_box").apply { show() }
        dialog.click(R.id.openBtn)
        // After the video the opened content shows 66 coins. Watching again closes the dialog and
        // shows a BrowseRewardDialog with 66 and 0.3, and the private breatheAnimator, read by
        // reflection, must have stopped.
        awaitMain { dialog.findViewById<View>(R.id.dialogOpenedContent).visibility == View.VISIBLE }
        assertEquals("66", dialog.text(R.id.rewardScoreText))
        dialog.click(R.id.showRewardVideoAgain)
        awaitMain { !dialog.isShowing }
        val reward = top<BrowseRewardDialog>()
        assertEquals(listOf("66", "0.3"), listOf(reward.score, reward.redPacket))
        val breathe = TaskCenterMiddleEcpmTaskDialog::class.java.getDeclaredField("breatheAnimator").apply { isAccessible = true }
        assertFalse((breathe.get(dialog) as android.animation.Animator).isRunning)
    }

    @Test
    fun comeBackTomorrowGuideShowsTheDoubledCoinsAndTracksTheOpen() {
        // With "1.5" and needDoubleCoin true, the dialog must show "15" and "0.3" and make imgMax
        // visible. openButton closes it, and the last tracked event names
        // new_sign_tomorrow_open_button.
        RedPacketSignTomorrowDialog.showDialog(activity, "1.5", null, dayIndex = "2", needDoubleCoin = true)
        val dialog = top<RedPacketSignTomorrowDialog>()
        assertEquals(listOf("15", "0.3", "明日回来领并提现"), listOf(R.id.text2, R.id.text3, R.id.titleText).map { dialog.text(it) })
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.imgMax).visibility)
        dialog.click(R.id.openButton)
        assertFalse(dialog.isShowing)
        assertTrue(SensorsDataAPI.sharedInstance().trackedEvents.last().contains("new_sign_tomorrow_open_button"))
    }

    @Test
    fun shareToEarnFillsItsProgressThenOpensTheTaskAndStopsTheWave() {
        val task = TaskCenterItemInfo().apply { jumpType = "1"; url = "http://127.0.0.1/share.html"; title = "转发赚钱" }
        val dialog = TaskShareRewardDialog(activity, task).apply { show() }
        // After 1.6 s the progress bar is in 600..800 and checkIcon carries the tag true. The
        // action button closes the dialog and starts MoreActivity, and the progress then stays
        // still through 400 ms more, so the wave has stopped.
        idleFor(1600)
        val bar = dialog.findViewById<ProgressBar>(R.id.progressBar)
        assertTrue(bar.progress in 600..800)
        assertEquals(true, dialog.findViewById<View>(R.id.checkIcon).tag)
        dialog.click(R.id.actionButton)
        assertFalse(dialog.isShowing)
        assertEquals(MoreActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val stopped = bar.progress
        idleFor(400)
        assertEquals(stopped, bar.progress)
    }
}
