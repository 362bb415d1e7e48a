/*
 * Robolectric tests for MarketActivity's task wall. It shows three task cards in a ViewPager2 and
 * covers download and install, timed trials of an app, an H5 page and a WeChat mini program,
 * reward claims, the refresh timeout and the guide and stay dialogs. Three clocks are driven
 * separately. RxJava computation timers run only on timer.advanceTimeBy, main-looper work runs
 * through idle, and the time spent away on a trial is measured by moving ShadowSystemClock between
 * pause and resume. setUp builds the activity with the guide enabled and waits for three pages.
 * tearDown resets RxJavaPlugins so later tests get real schedulers again.
 */
package cn.callerio.news.ui.market

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.R
import cn.callerio.news.awaitMain
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.mob.helper.ModulePackageInstallHelper
import cn.callerio.news.mob.ui.activity.MobWebViewActivity
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.standin.WeChatAppStandIn
import cn.callerio.news.ui.market.model.MarketTask
import cn.callerio.news.ui.market.viewHolder.MarketTaskHolder
import cn.callerio.news.ui.market.viewModel.MarketViewModel
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.google.gson.Gson
import cn.callerio.news.ui.market.widget.dialog.MarketDetainPromptDialog
import cn.callerio.news.ui.market.widget.dialog.MarketInstallPromptDialog
import cn.callerio.news.ui.market.widget.dialog.MarketRefreshDialog
import cn.callerio.news.ui.redwithdraw.activity.PartnerPermissionActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MarketTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test starts with a fresh scheduler at time
     * zero.
     */
    private val timer = TestScheduler()
    private lateinit var controller: ActivityController<MarketActivity>
    private val market get() = controller.get()

    @Before
    fun setUp() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        // The handler is installed before the activity is built, so every computation-scheduler
        // timer the activity creates runs on timer.
        RxJavaPlugins.setComputationSchedulerHandler { timer }
        YouthSpUtils.showMarketGuide.set(true)
        controller = Robolectric.buildActivity(MarketActivity::class.java).setup()
        waitUntil { pager().adapter!!.itemCount == 3 }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun waitUntil(condition: () -> Boolean) = awaitMain(done = condition)

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun pager() = market.findViewById<ViewPager2>(R.id.marketTaskPager)

    private fun card(position: Int) =
        (pager().getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position) as MarketTaskHolder

    private fun label(position: Int) = card(position).binding.marketTaskAction.actionText

    private fun coins() = market.findViewById<TextView>(R.id.marketTaskCoin).text.toString()

    /**
     * The last dialog in BaseDialog's showing list.
     */
    private fun topDialog() = BaseDialog.showingDialogs().last()

    /** The app of task m1 is on the device (the system installer's answer: the package-added broadcast). */
    private fun installReaderApp() {
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.example.reader" })
        // handlePackageAdded is called directly, as the package-added broadcast would call it.
        ModulePackageInstallHelper.handlePackageAdded("com.example.reader")
    }

    /** The user leaves for the trial and comes back [seconds] later. */
    private fun playFor(seconds: Long) {
        // Pausing starts the time away and resuming ends it; the second after resume lets the
        // posted checks run.
        controller.pause()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds))
        controller.resume()
        idle(1000)
    }

    @Test
    fun wallLoadsWithBalanceCardsGuideTimeoutAndStayDialog() {
        assertEquals("3000", coins())
        assertEquals("立即下载", label(0))
        assertEquals("- 试玩阅读App 3分钟 -", card(0).binding.marketTaskTitle.text.toString())
        assertEquals(android.view.View.VISIBLE, market.findViewById<android.view.View>(R.id.marketNextTask).visibility)
        // The first-run guide shows the first task's reward.
        idle(400)
        assertEquals("500金币", market.findViewById<TextView>(R.id.marketGuideCount).text.toString())
        // The tasks time out after the server's limit (900 s): refreshing reloads the same two.
        timer.advanceTimeBy(901, TimeUnit.SECONDS)
        idle(10)
        (topDialog() as MarketRefreshDialog).findViewById<TextView>(R.id.tvConfirm).performClick()
        waitUntil { pager().adapter!!.itemCount == 3 }
        // First back: an unfinished task asks to stay; the second back leaves.
        market.onBackPressed()
        val stay = topDialog() as MarketDetainPromptDialog
        assertTrue(stay.findViewById<TextView>(R.id.tvContent).text.startsWith("任务未完成，还需体验180秒，即可领取500金币"))
        assertFalse(market.isFinishing)
        market.onBackPressed()
        // The first back only showed the dialog; the second back finishes the activity.
        assertTrue(market.isFinishing)
    }

    @Test
    fun downloadThenInstallPromptThenInstall() {
        // A paused download ("继续下载") starts the download again.
        card(0).updateDownloadState("paused", 40)
        card(0).binding.marketTaskAction.performClick()
        waitUntil { BaseDialog.showingDialogs().any { it is MarketInstallPromptDialog } }
        assertEquals("立即安装", label(0))
        val prompt = topDialog() as MarketInstallPromptDialog
        val content = prompt.findViewById<TextView>(R.id.tvContent).text as android.text.Spanned
        val span = content.getSpans(0, content.length, android.text.style.ForegroundColorSpan::class.java).single()
        assertEquals("【继续安装】", content.subSequence(content.getSpanStart(span), content.getSpanEnd(span)).toString())
        // The prompt closes itself after 5 s, and the APK goes to the system installer.
        timer.advanceTimeBy(6, TimeUnit.SECONDS)
        idle(10)
        assertFalse(prompt.isShowing)
        val install = shadowOf(app).nextStartedActivity
        // The install intent carries the APK MIME type that the system installer handles.
        assertEquals("application/vnd.android.package-archive", install.type)
        installReaderApp()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("试玩阅读App 3分钟安装成功啦"))
        assertEquals("立即试玩", label(0))
    }

    @Test
    fun trialTimeAddsSecondsThenReportClaimAndNextTask() {
        installReaderApp()
        pager().adapter!!.notifyItemChanged(0)
        idle(10)
        card(0).binding.marketTaskAction.performClick()
        assertEquals("com.example.reader", shadowOf(app).nextStartedActivity.data.toString())
        // 100 s of 180: too short; the 100 s count, so 80 s are left.
        playFor(100)
        assertEquals("试玩时间太短，无法获取任务奖励！", ShadowToast.getTextOfLatestToast())
        // 100 of the 180 seconds have been played, so 180 - 100 = 80 are left.
        assertEquals("还需试玩80秒", label(0))
        // The rest: reported done, the reward claimed, the balance counts up.
        card(0).binding.marketTaskAction.performClick()
        // The remaining 80 seconds complete the 180.
        playFor(80)
        waitUntil { label(0) == "奖励已到账 继续赚钱" }
        idle(3000)
        // The balance counts up from 3000 to 3500 by the 500-coin reward; three seconds of idling
        // let the count-up finish.
        assertEquals("3500", coins())
        card(0).binding.marketTaskAction.performClick()
        idle(10)
        // After a claim, tapping the card moves the pager to the next task, index 1.
        assertEquals(1, pager().currentItem)
    }

    @Test
    fun h5TrialHandsBackItsResultAndAClaimIsPaidOnce() {
        pager().setCurrentItem(1, false)
        idle(10)
        card(1).binding.marketTaskAction.performClick()
        val open = shadowOf(market).nextStartedActivityForResult
        assertEquals(MarketWebActivity::class.java.name, open.intent.component!!.className)
        // The H5 page counts the stay while it is in front (60 s asked).
        val web = Robolectric.buildActivity(MarketWebActivity::class.java, open.intent).setup()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61))
        web.get().onBackPressed()
        val result = shadowOf(web.get())
        // The H5 page finishes with result code 128 and TrialResult true after staying 61 seconds,
        // more than the 60 it asks for.
        assertEquals(128, result.resultCode)
        assertTrue(result.resultIntent.getBooleanExtra("TrialResult", false))
        shadowOf(market).receiveResult(open.intent, 128, result.resultIntent)
        waitUntil { coins() != "3000" && label(1).startsWith("奖励已到账") }
        idle(3000)
        // 3800 - 3000 = 800 coins paid for this task.
        assertEquals("3800", coins())
        // The task is paid: a second claim is refused; a task without id is refused without a request.
        val claims = mutableListOf<Boolean>()
        val model = MarketViewModel()
        // The claim for m2, already paid, must fail; the MarketTask with no id must fail too. Both
        // callbacks are collected before the check.
        model.claimReward(Gson().fromJson("{\"task_id\":\"m2\",\"task_type\":2}", MarketTask::class.java)) { ok, _, _ -> claims += ok }
        model.claimReward(MarketTask()) { ok, _, _ -> claims += ok }
        waitUntil { claims.size == 2 }
        assertEquals(listOf(false, false), claims)
    }

    @Test
    fun weChatMiniProgramTrialIsTimedWhileAway() {
        pager().setCurrentItem(2, false)
        idle(10)
        // Without WeChat on the device the task can't start.
        card(2).binding.marketTaskAction.performClick()
        assertEquals("需要安装微信，才能完成当前任务！", ShadowToast.getTextOfLatestToast())
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.tencent.mm" })
        WeChatAppStandIn.install(app)
        card(2).binding.marketTaskAction.performClick()
        // single also checks that exactly one mini program was launched.
        val opened = WeChatAppStandIn.miniPrograms.single()
        assertEquals("gh_standin" to "pages/index", opened.userName to opened.path)
        playFor(30)
        waitUntil { label(2).startsWith("奖励已到账") }
        idle(3000)
        // 3300 - 3000 = 300 coins for the mini-program task.
        assertEquals("3300", coins())
    }

    @Test
    fun cardLinksOpenPermissionsAndAgreement() {
        card(0).binding.marketTaskPermission.performClick()
        val permissions = shadowOf(app).nextStartedActivity
        assertEquals(PartnerPermissionActivity::class.java.name, permissions.component!!.className)
        // The card's permission list is passed on as a JSON string in the PermissionList extra.
        assertEquals("[{\"name\":\"存储\",\"desc\":\"保存阅读进度\"}]", permissions.getStringExtra("PermissionList"))
        idle(1000)
        card(0).binding.marketTaskAgreement.performClick()
        val agreement = shadowOf(app).nextStartedActivity
        assertEquals(MobWebViewActivity::class.java.name, agreement.component!!.className)
        assertTrue(agreement.getStringExtra("Youth_Url")!!.endsWith("market/agreement.html"))
    }
}
