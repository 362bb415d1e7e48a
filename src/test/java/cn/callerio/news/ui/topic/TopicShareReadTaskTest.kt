/*
 * Runs Robolectric tests over three features, each driven through real activities: a topic page's
 * sections, paging and row taps; the sheet shown after a share, with its sign-in, WeChat sharing
 * and tracking; and a reading task that counts taps, scrolls and time before it reports a read and
 * claims the reward. setUp starts and resets NewsServerStandIn, installs WeChatAppStandIn, gives
 * SplashHelper a new SplashConfig and builds a plain caller activity that launches each page under
 * test. waitFor polls the main looper against wall-clock time while background calls finish, and
 * later moves the looper's clock forward. weChatAnswers turns the next intent the app started into
 * a created WXEntryActivity, and tearDown clears the shared last-tap time.
 */
package cn.callerio.news.ui.topic

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.clearLastClick
import cn.callerio.news.model.Article
import cn.callerio.news.model.ShareConfig
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.record.ShareRecordService
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.standin.WeChatAppStandIn
import cn.callerio.news.ui.homearticle.HotRankActivity
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.dialog.ShareSuccessDialog
import cn.callerio.news.ui.homearticle.topic.adapter.TopicItemEventActionHolder
import cn.callerio.news.ui.homearticle.topic.adapter.TopicItemHeaderViewHolder
import cn.callerio.news.ui.homearticle.topic.fragment.TopicDetailFragment
import cn.callerio.news.ui.splash.helper.SplashConfig
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import android.widget.GridView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TopicShareReadTaskTest {

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A bare activity that only launches pages; the intents it starts are read back from its
     * shadow.
     */
    private lateinit var caller: Activity

    @Before
    fun setUp() {
        NewsServerStandIn.start()
        // Runs after start in every test, so server data one test changes is not seen by the next.
        NewsServerStandIn.reset()
        WeChatAppStandIn.install(app)
        SplashHelper.updateConfig(SplashConfig())
        // setup() takes the activity through create, start and resume, so it can start other
        // activities.
        caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** The repeat-tap guard keeps the last tap's time across tests, while each test's clock starts over. */
    @After
    fun tearDown() {
        clearLastClick()
    }

    /**
     * Each round runs the main looper's pending work and then sleeps 10 ms, which gives network
     * threads time to post their results. The deadline is 10 s of wall-clock time, because idle()
     * does not move the looper's clock.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // check throws IllegalStateException with the given text, which ends the test with
            // that message.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Past the repeat-tap guard and any timers. */
    private fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 20000)
    }

    /** WeChat's answer reaches the app's WXEntryActivity, as Android would start it. */
    private fun weChatAnswers() {
        // nextStartedActivity takes the oldest intent off the application's queue, so each call
        // gets a new one.
        val answer = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, answer.component!!.className)
        // create() is enough, because the activity handles WeChat's answer in onCreate, and this
        // runs it as Android would.
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).create()
    }

    @Test
    fun topicPageListsItsSectionsLoadsMoreAndOpensRows() {
        // Opens topic "t1" from "feed". The started intent is turned into the MoreActivity that
        // hosts the topic fragment.
        TopicDetailFragment.startActivity(caller, "t1", "feed")
        val page = Robolectric.buildActivity(MoreActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter!!
        // header, section 1 title, 2 items, "load more", section 2 title, its only item (no more row)
        waitFor("both sections") { adapter.itemCount == 7 && adapter.getItemViewType(6) == 2 }
        layout(list)
        val header = list.findViewHolderForAdapterPosition(0) as TopicItemHeaderViewHolder
        assertEquals("冬季流感防护", header.binding.textTitle.text.toString())
        assertEquals("订阅", header.binding.textSubscribe.text.toString())
        // Row 4 is section 1's load-more row: header 0, title 1, items 2 and 3, then the more row.
        val more = list.findViewHolderForAdapterPosition(4)!!.itemView
        assertEquals("展开更多", more.findViewById<TextView>(R.id.text_more).text.toString())

        // A tap has to come after a simulated second has passed, or the repeat-tap guard drops it.
        later(1)
        more.performClick()
        // Once page 2 arrives, row 4 holds the section's third item instead of the more row. One
        // item is added and one row removed, so the count stays at 7.
        waitFor("page 2 of section 1") { adapter.getItemViewType(4) == 2 }
        assertEquals(7, adapter.itemCount) // the last page came: the "load more" row went
        layout(list)
        val third = list.findViewHolderForAdapterPosition(4) as TopicItemEventActionHolder
        assertTrue(third.binding.textTitle.text.toString().contains("医院发热门诊就诊指南"))

        later(1)
        third.itemView.performClick()
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(ContentCommonActivity::class.java.name, opened.component!!.className)
        // Opening an item leaves that row's title view in the selected state.
        assertTrue(third.binding.textTitle.isSelected)

        later(1)
        header.binding.textSort.performClick()
        // The hot-rank page is started through the application, so its intent is read from the
        // app's shadow and not the page's.
        assertEquals(HotRankActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        later(1)
        header.binding.btnBack.performClick()
        assertTrue(page.isFinishing)
    }

    /**
     * Builds the share sheet used by both share tests. It has shareType 2, one reward line in its
     * ShareConfig, and share info and an article that both use id "a1".
     */
    private fun sheet(host: Activity) = ShareSuccessDialog(host).apply {
        shareType = 2
        shareConfig = ShareConfig().apply { reward_info = listOf("好友阅读你得<font color='#FD4232'>0.30</font>元") }
    }.setShareInfo(ShareInfo().apply { id = "a1"; title = "城市夜跑路线推荐"; url = "http://127.0.0.1/a1.html" })
        .setArticle(Article().apply { id = "a1"; money = "0.30" })

    @Test
    fun shareSheetSignsInThenSharesToAFriendAndTracksIt() {
        assertFalse(MyApp.isLogin())
        val dialog = sheet(caller)
        // When nobody is signed in, shareAfterLogin does not show the sheet and goes to WeChat
        // sign-in first.
        dialog.shareAfterLogin()
        assertFalse(dialog.isShowing)
        weChatAnswers() // the sign-in
        waitFor("the sheet after sign-in") { dialog.isShowing }

        val grid = dialog.findViewById<GridView>(R.id.gv_share)
        // Grid position 1 is the WeChat friend entry and position 0 is Moments. single() also
        // checks that exactly one request was sent.
        grid.performItemClick(grid, 1, 1) // WeChat friend
        val req = WeChatAppStandIn.shared.single()
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        assertTrue((req.message.mediaObject as WXWebpageObject).webpageUrl.contains("stype=wechat_friend"))
        weChatAnswers() // the share went
        // Runs the work WeChat's answer posted, which closes the sheet and records the tracking
        // events that follow.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        val events = SensorsDataAPI.sharedInstance().trackedEvents
        assertTrue(events.any { it.contains("article_detail_share_success_pop") && it.contains("文章详情页分享成功弹窗") })
        assertTrue(events.any { it.contains("article_detail_share_success_wx") })
        assertTrue(events.any { it.contains("article_share_click") && it.contains("wechat_friend") })
    }

    @Test
    fun momentsSharesAreRecordedAndLimitedThenFallBackToAFriend() {
        // Sets both limits on the object SplashHelper.shareConfig() returns, before any sheet is
        // built, so both sheets read them.
        SplashHelper.shareConfig().apply { share_pyq_times = 1; share_fai_share_wxhy = 1 }
        // Records may be left over from earlier tests, so later counts are measured against this
        // baseline.
        val before = ShareRecordService.records().size
        val first = sheet(caller).apply { setupAndShow() }
        val grid = first.findViewById<GridView>(R.id.gv_share)
        grid.performItemClick(grid, 0, 0) // Moments
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, WeChatAppStandIn.shared.last().scene)
        weChatAnswers()
        shadowOf(Looper.getMainLooper()).idle()
        // The answered Moments share adds one record, and its type is 1.
        assertEquals(before + 1, ShareRecordService.records().size)
        assertEquals(1, ShareRecordService.records().last().type)

        // one Moments share a day: the second one is refused and goes to a friend instead
        val second = sheet(caller).apply { setupAndShow() }
        val grid2 = second.findViewById<GridView>(R.id.gv_share)
        grid2.performItemClick(grid2, 0, 0)
        later(1)
        assertEquals("今日分享次数已用完", ShadowToast.getTextOfLatestToast())
        // No WeChat answer is delivered for this fallback friend share, and the record count stays
        // at before + 1.
        assertEquals(SendMessageToWX.Req.WXSceneSession, WeChatAppStandIn.shared.last().scene)
        assertEquals(before + 1, ShareRecordService.records().size)

        // no share info: the sheet is not shown at all
        val empty = ShareSuccessDialog(caller)
        // A ShareSuccessDialog with no share info stays hidden after setupAndShow.
        empty.setupAndShow()
        assertFalse(empty.isShowing)
    }

    /**
     * Opens a1.html in X5WebViewFragment with task id "read_3" inside MoreActivity, and returns
     * the fragment from more_container.
     */
    private fun readPage(): X5WebViewFragment {
        val args = X5WebViewFragment.args("http://127.0.0.1/a1.html").apply { putString(X5WebViewFragment.KEY_TASK_ID, "read_3") }
        MoreActivity.start(caller, X5WebViewFragment::class.java, args)
        val more = Robolectric.buildActivity(MoreActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        return more.supportFragmentManager.findFragmentById(R.id.more_container) as X5WebViewFragment
    }

    /** Taps and scroll steps on the page, as the reader's finger makes them. */
    private fun touch(view: View, taps: Int, scrolls: Int) {
        // Each tap is a DOWN and an UP at the same point 50 ms apart. A simulated second follows
        // each tap, so taps get past the tap guard and also count toward the read's time.
        repeat(taps) {
            val t = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 300f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100f, 300f, 0))
            later(1)
        }
        // Each scroll is a 400 px upward drag made of two MOVE steps over 60 ms. No time passes
        // between scrolls.
        repeat(scrolls) {
            val t = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 800f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100f, 600f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 100f, 400f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100f, 400f, 0))
        }
    }

    private fun hint(page: X5WebViewFragment) = page.readHelper!!.hintText.text.toString()

    @Test
    fun readTaskCountsTapsScrollsAndTimeThenReportsTheRead() {
        val page = readPage()
        waitFor("the rule") { hint(page).isNotEmpty() }
        // Shows the starting rule: three reads and none counted yet.
        assertEquals("看3篇可得300金币, 已看0篇，加油！", hint(page))
        touch(page.webView!!, taps = 1, scrolls = 1)
        later(2) // stop_time of the first read
        waitFor("the read reported") { hint(page).endsWith("已看1篇，加油！") }
    }

    @Test
    fun aReadWhoseReportFailedIsCountedOnTheNextTry() {
        val page = readPage()
        waitFor("the rule") { hint(page).isNotEmpty() }
        // Makes the server fail the next request with status 500, which here is the read report.
        NewsServerStandIn.failNext(500)
        touch(page.webView!!, taps = 1, scrolls = 1)
        later(2) // the read is reported, and the server fails it
        // Gives the failed report time to come back and be handled before the hint is checked.
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
        assertEquals("看3篇可得300金币, 已看0篇，加油！", hint(page))
        // A single tap with no scroll is enough to send the read again.
        touch(page.webView!!, taps = 1, scrolls = 0)
        waitFor("the read reported again") { hint(page).endsWith("已看1篇，加油！") }
    }

    @Test
    fun readTaskPaysOncePerPageAndClaimsAtTheLastRead() {
        val page = readPage()
        val web = page.webView!!
        waitFor("the rule") { hint(page).isNotEmpty() }
        touch(web, 1, 1); later(2)
        waitFor("read 1") { hint(page).endsWith("已看1篇，加油！") }
        // the same page again pays nothing
        touch(web, 3, 2); later(2); Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle()
        assertTrue(hint(page).endsWith("已看1篇，加油！"))

        // another page: the next rule (2 taps, 1 scroll, 1 s); leaving a paid page counts as 1 tap
        shadowOf(web).webViewClient.onPageStarted(web, "http://127.0.0.1/a2.html", null)
        touch(web, 1, 1); later(1)
        waitFor("read 2") { hint(page).endsWith("已看2篇，加油！") }
        shadowOf(web).webViewClient.onPageStarted(web, "http://127.0.0.1/a3.html", null)
        touch(web, 1, 1); later(1)
        // After the third read, the hint switches to the reward message.
        waitFor("the claim") { hint(page) == "恭喜，获得300金币奖励" }
        assertEquals("+300金币", ShadowToast.getTextOfLatestToast())
        val user = ApiService.getService().getUserInfo("").blockingFirst()
        // The claim shows up on the server side, where the user's score now reads 3300.
        assertEquals("3300", user.items?.score)
        // Its row of the welfare tab's task list reads as a rewarded one.
        assertEquals("已领取", ApiService.getService().getTaskList("", null).blockingFirst().items!!.list!!.single { it.action == "read_task" }.but)
    }
}
