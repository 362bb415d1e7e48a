/*
 * Robolectric tests that start the app from its launcher activity and follow four flows: pulling
 * the home feed, the hot searches on the search page, the welfare tab's read task and a topic's
 * share to WeChat. setUp clears process-wide state before any activity is built. Each test
 * launches HomeActivity, then turns every activity the app starts into a real one by building it
 * from the intent the shadow application recorded. launch and started add each controller to
 * opened, and tearDown destroys them after running queued main-thread work and dismissing shown
 * dialogs. Waits poll the main looper until a condition holds, and screenshots go to PNG files.
 */
package cn.callerio.news.ui.homearticle

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.apppkg.FeedCacheHelper
import cn.callerio.news.awaitMain
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.clearLastClick
import cn.callerio.news.model.Article
import cn.callerio.news.model.UserInfo
import cn.callerio.news.service.record.ShareRecordService
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.standin.WeChatAppStandIn
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter
import cn.callerio.news.ui.homearticle.dialog.ShareSuccessDialog
import cn.callerio.news.ui.homearticle.fragment.ArticleFeedStaggeredGridFragment
import cn.callerio.news.ui.homearticle.fragment.HomeFragment
import cn.callerio.news.ui.homearticle.helper.FeedLocalCache
import cn.callerio.news.ui.homearticle.helper.HotSearchHelper
import cn.callerio.news.ui.homearticle.topic.adapter.TopicItemHeaderViewHolder
import cn.callerio.news.ui.newtask.TaskCenterNewAdapter
import cn.callerio.news.ui.splash.helper.SplashConfig
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.utils.ArticleUtils
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.wxapi.WXEntryActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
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

/** The feed's pull, the search page's hot list, the welfare tab's read task and a topic's share link, each from the main screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class MainScreenFeedSearchTasksTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every controller built by launch or started, in build order, so tearDown can destroy each
     * one.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        // The server is started before it is reset, and both run before any activity is built, so
        // the first requests a screen sends see the reset state.
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        WeChatAppStandIn.install(app)
        SplashHelper.updateConfig(SplashConfig())
        // The user is saved before launch, so the activities built afterwards read user id 10001
        // from their first frame.
        MyApp.saveUser(UserInfo().apply { userId = "10001" })
        // Process-wide state of earlier tests: the feed caches, the channel's refresh time, the repeat-tap guard.
        FeedCacheHelper.firstPageCache.clear()
        FeedCacheHelper.nextPageCache.clear()
        YouthSpUtils.channelRefreshCache("0").set(0L)
        clearLastClick()
    }

    @After
    fun tearDown() {
        // Queued main-thread work runs first, so nothing posted by a test runs after its dialogs
        // and activities are gone.
        shadowOf(Looper.getMainLooper()).idle()
        // runCatching keeps one dialog that fails to dismiss, or one activity that fails to stop,
        // from skipping the rest of the cleanup.
        ShadowDialog.getShownDialogs().forEach { runCatching { it.dismiss() } }
        opened.forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * Polls the condition every 50 ms of main-looper time.
     */
    private fun wait(done: () -> Boolean) = awaitMain(Duration.ofMillis(50), done)

    /** The launcher's activity, as the program starts. */
    private fun launch(): HomeActivity {
        // The launch intent is the one the manifest declares, so HomeActivity gets the same action
        // and category it gets on a real start; `!!` fails the test if no launcher activity is
        // declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(HomeActivity::class.java, launch).setup().also { opened += it }.get()
    }

    /** The activity the app started last of [type], as Android would start it. */
    private fun <T : Activity> started(type: Class<T>): T {
        // generateSequence pops the recorded start intents in order and ends at the first null, so
        // earlier intents of other types are consumed and dropped, and first throws if none has
        // the wanted class.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == type.name }
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
    }

    /**
     * single throws unless exactly one HomeFragment is attached; the feed is looked up in that
     * fragment's child manager, not the activity's.
     */
    private fun feed(home: HomeActivity) = (home.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment)
        .childFragmentManager.findFragmentById(R.id.home_feed_container) as ArticleFeedStaggeredGridFragment

    /** Draws the screen to target/screens/. */
    private fun shot(activity: Activity, name: String) {
        val view = activity.window.decorView
        // The 360dp by 720dp xhdpi qualifiers give a 720 by 1440 pixel decor view; createBitmap
        // throws if the view has not been laid out and its size is still zero.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory; PNG is lossless, so the quality value of
        // 100 has no effect.
        File("target/screens").apply { mkdirs() }.resolve("$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A finger's gesture on [view]: down at the first point, moved through the others, up at the last. */
    private fun gesture(view: View, vararg ys: Float) {
        // All events share one down time t, so the view treats them as one gesture.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300f, ys.first(), 0))
        // Every point after the first becomes a move 20 ms after the one before it; for eight
        // points the moves fall at t+20 through t+140 and the up at t+160, all at x = 300.
        ys.drop(1).forEachIndexed { i, y -> view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * (i + 1), MotionEvent.ACTION_MOVE, 300f, y, 0)) }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * ys.size, MotionEvent.ACTION_UP, 300f, ys.last(), 0))
    }

    @Test
    fun pullingTheFeedReplacesTheKeptPageWithTheServersNewerOne() {
        // The page an earlier run kept, not yet due for refresh: the home shows it, nothing older follows.
        FeedLocalCache.save("0", listOf(Article().apply { id = "kept"; title = "昨天的文章"; behot_time = 1765800000000L }))
        ArticleUtils.updataRefreshTime("0")
        val home = launch()
        val view = feed(home).requireView()
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        // Only items with a null or empty positionId are compared, so entries that carry a
        // positionId do not change the id lists.
        fun ids() = (list.adapter as ArticleFeedAdapter?)?.getItems()?.filter { it.positionId.isNullOrEmpty() }?.map { it.id }
        // Row 1 holding the end text shows that nothing is appended after the single kept article.
        wait { ids() == listOf("kept") && (list.findViewHolderForAdapterPosition(1)?.itemView as? TextView)?.text == "没有更多了" }

        val refresh = view.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The finger drags downward from y = 200 to y = 900, 700 pixels, which the layout takes as
        // a pull to refresh.
        gesture(refresh, 200f, 300f, 400f, 500f, 600f, 700f, 800f, 900f)
        // The state must also be back at None, so the wait ends only once the refresh has
        // finished, not merely when the new items have arrived.
        wait { ids() == listOf("a1", "a2", "a3") && refresh.state == RefreshState.None }
        shot(home, "home-refreshed-feed")
    }

    @Test
    fun searchPageOfAFirstStartShowsTheHotSearches() {
        // A first start: no list kept from an earlier one, the start-up work still to run.
        SP2Util.putString("hot_search_list", null)
        HotSearchHelper.instance.hotSearchList.clear()
        // setBoolean with a null receiver works only because the field is static; the first-launch
        // work then runs again in this process.
        HomeActivity::class.java.getDeclaredField("firstLaunchDone").apply { isAccessible = true }.setBoolean(null, false)
        val home = launch()
        // The hot list is loaded before the search button is tapped, so the search page reads a
        // filled list when it is built.
        wait { HotSearchHelper.instance.hotSearchList.isNotEmpty() }
        home.findViewById<View>(R.id.home_search).performClick()
        val search = started(SearchActivity::class.java)
        val hot = search.findViewById<RecyclerView>(R.id.recycler_hotsearch)
        assertEquals(2, hot.adapter!!.itemCount)
        wait { (hot.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_hot_search_name))?.text?.toString() == "1  夜跑" }
        shot(search, "search-hot")
    }

    @Test
    fun readTaskRowOfTheWelfareTabOpensItsPageWhereTheReadsCount() {
        YouthSpUtils.taskCenterType.set(1) // the task center a signed-in user gets from the server
        val home = launch()
        home.findViewById<View>(R.id.rl_tab_welfare).performClick()
        wait { home.findViewById<RecyclerView>(R.id.taskRecycler) != null }
        val tasks = home.findViewById<RecyclerView>(R.id.taskRecycler)
        val adapter = tasks.adapter as TaskCenterNewAdapter
        wait { adapter.data.any { it.action == "read_task" } }
        // Data indexes do not count header rows, so the header count is added; with one header and
        // the read task at index 2 the row is at adapter position 3.
        val row = adapter.data.indexOfFirst { it.action == "read_task" } + adapter.headerLayoutCount
        wait { tasks.findViewHolderForAdapterPosition(row) != null }
        tasks.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.task_row_button).performClick()

        val page = started(MoreActivity::class.java)
        val web = page.supportFragmentManager.findFragmentById(R.id.more_container) as X5WebViewFragment
        fun hint() = web.readHelper!!.hintText.text.toString()
        wait { hint() == "看3篇可得300金币, 已看0篇，加油！" }
        // A read: a tap, a scroll and the rule's two seconds on the page.
        gesture(web.webView!!, 300f)
        gesture(web.webView!!, 800f, 600f, 400f)
        // Advances the main looper's clock by two seconds, so the delayed work that counts a read
        // gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        wait { hint().endsWith("已看1篇，加油！") }
        shot(page, "welfare-read-task")
    }

    @Test
    fun topicsShareLinkCarriesTheIdOfTheShareItRecords() {
        // A topic on the home feed's first page.
        FeedCacheHelper.firstPageCache["0"] = arrayListOf(Article().apply { id = "t1"; ctype = 5; title = "冬季流感防护"; behot_time = 1765910000000L })
        val home = launch()
        val list = feed(home).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        wait { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val topic = started(MoreActivity::class.java)
        val rows = topic.findViewById<RecyclerView>(R.id.recycler_view)
        wait { rows.findViewHolderForAdapterPosition(0) is TopicItemHeaderViewHolder }
        (rows.findViewHolderForAdapterPosition(0) as TopicItemHeaderViewHolder).binding.btnShare.performClick()

        // single also checks that exactly one share dialog is showing.
        val sheet = ShadowDialog.getShownDialogs().filterIsInstance<ShareSuccessDialog>().single()
        val grid = sheet.findViewById<GridView>(R.id.gv_share)
        // Position 0 and id 0 are passed to the grid's click listener.
        grid.performItemClick(grid, 0, 0) // Moments
        // The link is read from the last message handed to WeChat, before the share is reported
        // back.
        val link = (WeChatAppStandIn.shared.last().message.mediaObject as WXWebpageObject).webpageUrl
        // Building WXEntryActivity from the intent the share started delivers the answer that
        // makes the app record the share.
        started(WXEntryActivity::class.java) // WeChat's answer: the share went
        wait { ShareRecordService.records().lastOrNull()?.articleId == "t1" }
        val record = ShareRecordService.records().last()
        // The link doubles as the failure message, so a failed check shows the link that was
        // shared.
        assertTrue(link, link.endsWith("share_id=" + record.shareId))
    }
}
