/*
 * Starts the real HomeActivity under Robolectric, switches to the welfare tab and follows user
 * paths against NewsServerStandIn. The paths cover daily task rows, the guest view, the
 * install-then-trial task, a browse reward handed in by intent and the dialogs that several daily
 * rows open. setUp resets the server, the dialog queue and two splash fields, and marks every
 * guide as seen and the app as past its first launch, so no guide covers the rows; signedIn
 * selects the new task style. settle and awaitMain let network replies reach the main looper, and
 * dailyTasks and holder find rows by title. Native graphics let draw render screens to PNG files
 * under target/screens.
 */
package cn.callerio.news.ui.newtask

import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.awaitMain
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.clearLastClick
import cn.callerio.news.model.UserInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterRowHolder
import cn.callerio.news.ui.home.dailywithdraw.lottery.LuckyRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.BrowseRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.DailyWithdrawLuckResultDialog
import cn.callerio.news.ui.taskcenter.dialog.MaterialInstallDialog
import cn.callerio.news.ui.taskcenter.dialog.MaterialTrialDialog
import cn.callerio.news.ui.taskcenter.dialog.RedPacketSignTomorrowDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterMiddleEcpmTaskDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskShareRewardDialog
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.dialog.DialogHelper
import org.junit.After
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The welfare tab (福利) of the main screen, on the server stand-in's task list, as a user meets it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class WelfareTabTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by openWelfareTab; tests that fail before that leave it uninitialized.
     */
    private lateinit var home: ActivityController<HomeActivity>

    @Before
    fun setUp() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        // Only these two fields change on the current config, which is kept rather than replaced.
        SplashHelper.updateConfig(SplashHelper.getConfig().apply { home_only_mode = 0; experiment_user = 0 })
        DialogHelper.clearAll()
        // Five starts and guide counts of 1 mean this is not a first launch and every guide has
        // already been seen.
        YouthSpUtils.homeActivityStartCount.set(5)
        listOf(YouthSpUtils.taskCenterCoinGuideCount, YouthSpUtils.taskCenterWithdrawGuideCount,
            YouthSpUtils.taskCenterRedPacketGuideCount).forEach { it.value = 1 }
        MyApp.saveUser(null)
    }

    @After
    fun tearDown() {
        // runCatching covers the steps that can fail: a dialog may already be gone, and reading
        // home throws if openWelfareTab never ran.
        ShadowDialog.getShownDialogs().forEach { runCatching { it.dismiss() } }
        BaseDialog.showingDialogs().forEach { it.dismiss() }
        runCatching { home.pause().stop().destroy() }
    }

    /** A user signed in earlier (the sign-in left the new task style on), on the main screen's welfare tab. */
    private fun signedIn() {
        MyApp.saveUser(UserInfo().apply { userId = "10001"; score = "3000" })
        YouthSpUtils.taskCenterType.set(1)
    }

    private fun openWelfareTab() {
        // The activity is started with an explicit intent for itself and taken to resumed by
        // setup.
        home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        settle()
        // Clicking the welfare tab button switches the visible fragment.
        home.get().findViewById<View>(R.id.rl_tab_welfare).performClick()
        settle()
    }

    /**
     * Ten rounds of a 30 ms real sleep followed by a main looper idle, about 300 ms in all, give
     * work on other threads time to post its results and then run them.
     */
    private fun settle() = repeat(10) {
        Thread.sleep(30)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The welfare tab's fragment is taken to be the last fragment that is not hidden.
     */
    private fun fragment() = home.get().supportFragmentManager.fragments.last { !it.isHidden }

    private fun taskList() = fragment().requireView().findViewById<RecyclerView>(R.id.taskRecycler)

    /** The daily tasks' list (the type 4 row), laid out in full. */
    private fun dailyTasks(): RecyclerView {
        val list = taskList()
        // Waits until the adapter holds a type 4 row whose item_data has arrived.
        awaitMain { (list.adapter as TaskCenterNewAdapter).data.any { it.item_type == 4 && it.item_data != null } }
        // Scrolling to the last position makes the daily row a child of the list; the first child
        // that holds a recyclerView is taken as that row.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle()
        val daily = (0 until list.childCount).map { list.getChildAt(it) }.firstNotNullOf { it.findViewById<RecyclerView>(R.id.recyclerView) }
        // Measured at most 4000 px tall and laid out at its own measured height, so every daily
        // row is bound and holder can find any title.
        daily.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        daily.layout(0, 0, 720, daily.measuredHeight)
        return daily
    }

    /**
     * Every child's holder is cast to TaskCenterRowHolder; the first whose title equals title is
     * returned, and if none matches, NoSuchElementException is thrown.
     */
    private fun RecyclerView.holder(title: String): TaskCenterRowHolder = (0 until childCount)
        .map { getChildViewHolder(getChildAt(it)) as TaskCenterRowHolder }
        .first { it.getView<TextView>(R.id.task_row_title).text.toString() == title }

    private fun tap(view: View) {
        // Clearing the last-click record first keeps successive taps from being dropped as
        // repeats.
        clearLastClick()
        view.performClick()
    }

    private fun draw(view: View, name: String) {
        // The view must already be laid out, since createBitmap rejects a width or height of 0;
        // the PNG is written at quality 100 into target/screens, which is created if missing.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").apply { mkdirs() }.resolve("$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Point 1: each daily task gets the row its data asks for, and a claimed row reads as claimed. */
    @Test
    fun dailyTasksGetTheirRowHoldersAndAClaimedRowShowsItsStatus() {
        signedIn()
        openWelfareTab()
        val daily = dailyTasks()
        // Both 看视频赚金币 and 阶梯金币 get TaskCenterTaskViewHolder, with child mode on for the first and
        // off for the second; 新手任务 gets TaskCenterChildListViewHolder.
        assertTrue(daily.holder("看视频赚金币") is TaskCenterTaskViewHolder)
        assertTrue((daily.holder("看视频赚金币") as TaskCenterTaskViewHolder).childMode)
        assertTrue(!(daily.holder("阶梯金币") as TaskCenterTaskViewHolder).childMode)
        assertTrue(daily.holder("新手任务") is TaskCenterChildListViewHolder)
        draw(home.get().window.decorView, "welfare-daily")
        draw(daily, "welfare-daily-rows")
        val row = daily.holder("看视频赚金币")
        // The button reads 领取 before the tap. After the tap the row is looked up afresh on each
        // poll, because a reload rebinds the rows, until it reads 已领取.
        assertEquals("领取", row.getView<TextView>(R.id.task_row_button).text.toString())
        tap(row.getView(R.id.task_row_button))
        awaitMain(Duration.ofMillis(200)) { dailyTasks().holder("看视频赚金币").getView<TextView>(R.id.task_row_button).text.toString() == "已领取" }
    }

    /** Point 2: a guest's tab (the old task style) shows a description as HTML, and a tap asks for the sign-in. */
    @Test
    fun aGuestSeesTheTasksAndATapAsksForTheSignIn() {
        openWelfareTab()
        // With no user and the default task style, the tab is the old TaskCenterFragment, whose
        // rows are plain children of task_center_list; seven arrive.
        assertTrue(fragment() is TaskCenterFragment)
        val rows = fragment().requireView().findViewById<ViewGroup>(R.id.task_center_list)
        awaitMain { rows.childCount == 7 }
        val daily = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.task_row_title).text.toString() == "每日任务" }
        // The comparison is on the displayed text, so no markup from the server's description
        // appears in it.
        assertEquals("完成每日任务领金币", daily.findViewById<TextView>(R.id.task_row_desc).text.toString())
        draw(home.get().window.decorView, "welfare-guest")
        // The guest's tap on the daily row starts the WeChat login activity.
        tap(daily)
        assertEquals(LoginByWechatActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component!!.className)
    }

    private inline fun <reified T> shown() = BaseDialog.showingDialogs().filterIsInstance<T>()

    private fun coins(): Int {
        var score = -1
        ApiService.getService().getUserInfo("task").execute(onSuccess = { score = it.items!!.score!!.toInt() })
        awaitMain { score >= 0 }
        return score
    }

    /** Point 3: the install task's reward leads on to the app trial, whose time and claim the server checks; neither comes back. */
    @Test
    @Config(instrumentedPackages = ["cn.callerio.news.apppkg"])
    fun installThenTrialThenClaimAndNeitherIsOfferedAgain() {
        signedIn()
        openWelfareTab()
        val before = coins()
        // The install task dialog appears by itself once the signed-in tab opens.
        awaitMain { shown<MaterialInstallDialog>().isNotEmpty() }
        draw(shown<MaterialInstallDialog>().single().window!!.decorView, "welfare-install")
        // Its action opens the market page for YUANBAO.
        shown<MaterialInstallDialog>().single().findViewById<View>(R.id.action).performClick()
        assertEquals("market://details?id=$YUANBAO", shadowOf(home.get()).nextStartedActivity.dataString)
        // Faking the install lets the watch find the package. Within a second the trial dialog
        // shows, the 300-coin install reward has been paid and the install dialog is gone.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = YUANBAO })
        awaitMain(Duration.ofSeconds(1)) { shown<MaterialTrialDialog>().isNotEmpty() }
        assertEquals(before + 300, coins())
        assertTrue(shown<MaterialInstallDialog>().isEmpty())
        draw(shown<MaterialTrialDialog>().single().window!!.decorView, "welfare-trial")
        shown<MaterialTrialDialog>().single().findViewById<View>(R.id.action).performClick()
        // The user tries the app for 25 s of the 20 asked, then comes back.
        home.pause().stop()
        // Away for 25 s of the 20 s asked, so the trial pays another 300 coins, before + 600 in
        // all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25))
        home.restart().resume()
        awaitMain(Duration.ofSeconds(1)) { coins() == before + 600 }
        assertTrue(shown<MaterialTrialDialog>().isEmpty())
        // Another pause and resume, 5 s of looper time and a settle, and neither dialog is offered
        // again.
        home.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        settle()
        assertTrue(shown<MaterialInstallDialog>().isEmpty() && shown<MaterialTrialDialog>().isEmpty())
    }

    /** Point 4: the browse-and-earn reward the main screen is opened with for the task tab shows there. */
    @Test
    fun theBrowseRewardTheMainScreenIsOpenedWithShowsOnTheTaskTab() {
        signedIn()
        openWelfareTab()
        // startWithReward starts HomeActivity carrying the reward; that started intent is handed
        // back to the running activity through newIntent.
        HomeActivity.startWithReward(home.get(), 0.5f)
        home.pause().newIntent(shadowOf(home.get()).nextStartedActivity).resume()
        settle()
        val reward = shown<BrowseRewardDialog>().single()
        // The dialog's redPacket reads "0.5", from the 0.5f passed in.
        assertEquals("0.5", reward.redPacket)
        draw(reward.window!!.decorView, "welfare-browse-reward")
        reward.dismiss()
        // Once dismissed, the dialog does not come back after pause and resume, so the reward is
        // shown only once.
        home.pause().resume()
        settle()
        assertTrue(shown<BrowseRewardDialog>().isEmpty())
    }

    /** A signed-in user's welfare tab. */
    private fun openSignedIn() {
        signedIn()
        openWelfareTab()
    }

    private fun tapDailyTask(title: String) {
        tap(dailyTasks().holder(title).itemView)
        settle()
    }

    /**
     * Waits for a dialog of type T, lets the main looper run 600 ms of queued work, then requires
     * exactly one such dialog, draws it to name.png and returns it.
     */
    private inline fun <reified T : BaseDialog> dialog(name: String): T {
        awaitMain { shown<T>().isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        return shown<T>().single().also { draw(it.window!!.decorView, name) }
    }

    /** Point 5: the share row asks first (share-to-earn), then its button leads to the articles to share. */
    @Test
    fun theShareRowOpensShareToEarnWhoseButtonLeadsToTheArticles() {
        openSignedIn()
        val list = taskList()
        // The share row sits in the main list, not among the daily tasks, so it is found among the
        // list's TaskCenterRowHolder children.
        awaitMain { (list.adapter as TaskCenterNewAdapter).data.size == 7 }
        val share = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<TaskCenterRowHolder>()
            .first { it.getView<TextView>(R.id.task_row_title).text.toString() == "分享文章" }
        tap(share.itemView)
        // The share dialog's button starts HomeActivity and closes the dialog.
        dialog<TaskShareRewardDialog>("dialog-share-reward").findViewById<View>(R.id.actionButton).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component!!.className)
        assertTrue(shown<TaskShareRewardDialog>().isEmpty())
    }

    /** Point 5: the lucky draw row draws a prize on the server and shows it; its button closes it. */
    @Test
    fun theLuckyDrawRowShowsThePrizeTheServerPaid() {
        openSignedIn()
        val before = coins()
        tapDailyTask("幸运抽奖")
        val prize = dialog<LuckyRewardDialog>("dialog-lucky-reward")
        // The prize is read from the dialog's text and must parse as an Int; the balance has grown
        // by exactly that amount.
        assertEquals(before + prize.findViewById<TextView>(R.id.rewardAmount).text.toString().toInt(), coins())
        prize.findViewById<View>(R.id.button).performClick()
        assertTrue(shown<LuckyRewardDialog>().isEmpty())
    }

    /** Point 5: the open-box row opens the box the server configures; opening plays its video and shows the coins it paid, the header too once it closes. */
    @Test
    fun theOpenBoxRowPlaysItsVideoAndShowsTheCoins() {
        openSignedIn()
        val before = coins()
        tapDailyTask("开宝箱")
        val box = dialog<TaskCenterMiddleEcpmTaskDialog>("dialog-open-box")
        // Opening shows the opened content once the video ends, and that content shows 66 coins.
        box.findViewById<View>(R.id.openBtn).performClick()
        awaitMain { box.findViewById<View>(R.id.dialogOpenedContent).visibility == View.VISIBLE }
        assertEquals("66", box.findViewById<TextView>(R.id.rewardScoreText).text.toString())
        draw(box.window!!.decorView, "dialog-open-box-opened")
        box.findViewById<View>(R.id.img_opened_close).performClick()
        // After the close, the header's coin text reads before + 66; a missing header gives the
        // string "null", so the wait simply goes on.
        awaitMain { (taskList().adapter as TaskCenterNewAdapter).headerLayout?.findViewById<TextView>(R.id.coinText)?.text.toString() == "${before + 66}" }
    }

    /** Point 5: the come-back-tomorrow row shows the row's red packet; its button closes it. */
    @Test
    fun theComeBackTomorrowRowShowsItsRedPacket() {
        openSignedIn()
        tapDailyTask("明日签到")
        val guide = dialog<RedPacketSignTomorrowDialog>("dialog-sign-tomorrow")
        // text2 shows 1.5, the row's red packet.
        assertEquals("1.5", guide.findViewById<TextView>(R.id.text2).text.toString())
        guide.findViewById<View>(R.id.openButton).performClick()
        assertTrue(shown<RedPacketSignTomorrowDialog>().isEmpty())
    }

    /** Point 5: the golden-egg row offers a video; the video watched, the row's reward is claimed. */
    @Test
    fun theGoldenEggRowClaimsItsRewardAfterTheVideo() {
        openSignedIn()
        val before = coins()
        tapDailyTask("砸金蛋")
        // The golden-egg dialog's button plays the video; the claim then pays 500 coins and the
        // row turns to 已领取.
        dialog<DailyWithdrawLuckResultDialog>("dialog-golden-egg").findViewById<View>(R.id.actionButton).performClick()
        awaitMain { coins() == before + 500 }
        awaitMain(Duration.ofMillis(200)) { dailyTasks().holder("砸金蛋").getView<TextView>(R.id.task_row_button).text.toString() == "已领取" }
    }

    private companion object {
        /**
         * The package that the install task leads to, used both for the market link and for the
         * faked install.
         */
        const val YUANBAO = "com.tencent.hunyuan.app.chat"
    }
}
