/*
 * Opens pages and list rows the way the app starts them, draws them with drawWindow and taps their
 * controls. It checks what is visible, layout bounds and what each tap starts. Pages inside
 * MoreActivity are opened by having caller start them and then building the activity from the
 * recorded intent. The welfare-tab guides are hosted by a FragmentActivity and set off by EventBus
 * events. setUp resets NewsServerStandIn, and tearDown clears the saved user.
 */
package cn.callerio.news.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.awaitMain
import cn.callerio.news.awaitMediaConfig
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.databinding.MobArticleStaggeredGridFeedItemBinding
import cn.callerio.news.drawWindow
import cn.callerio.news.mob.loader.MobListFlowMediaLoaderHelper
import cn.callerio.news.mob.ui.viewHolder.HomeArticleStaggeredGridFeedItemHolder
import cn.callerio.news.model.Article
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.event.CoinExchangeDialogDismissEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.tap
import cn.callerio.news.model.event.TaskCenterCheckAmountGuideShowEvent
import cn.callerio.news.ui.homearticle.SearchActivity
import cn.callerio.news.ui.homearticle.helper.HotSearchHelper
import cn.callerio.news.ui.homearticle.helper.SearchHistoryHelper
import cn.callerio.news.ui.newtask.fragment.WithdrawHistoryFragment
import cn.callerio.news.ui.newtask.TaskCenterNewFragment
import cn.callerio.news.ui.reward.RecordDetailFragment
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.SearchView
import cn.callerio.news.view.TabsLayout
import cn.callerio.news.view.adapter.ArticleClickListener
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.media.type.listFlow.MobListFlowMedia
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
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** Pages and rows as a user sees them: drawn to target/screens/, tapped where they show. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class PageLayoutsTest {

    /**
     * A plain activity whose recorded starts supply the intents that more() and the search test
     * build from.
     */
    private lateinit var caller: Activity

    @Before
    fun setUp() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = MyApp.saveUser(null)

    /**
     * Takes caller's next started intent, so it must follow a call that started an activity from
     * caller, such as NavHelper.openWithdrawPage or MoreActivity.start.
     */
    private fun more(): MoreActivity = Robolectric.buildActivity(MoreActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

    @Test
    fun aTapOnTheFeedAdsPictureOpensTheAd() {
        awaitMediaConfig()
        var media: MobListFlowMedia? = null
        // The failure callback throws, so a failed request ends the test with its message instead
        // of leaving the wait unmet.
        MobListFlowMediaLoaderHelper().requestListFlowMedia(caller, null, "ArticleFeedInsert", { _, m -> throw AssertionError(m) }) { media = it }
        awaitMain { media != null }
        val row = MobArticleStaggeredGridFeedItemBinding.inflate(LayoutInflater.from(caller))
        val listener = object : ArticleClickListener {
            override fun onArticleClick(view: View, article: Article, position: Int) {}
            override fun delete(view: View?, position: Int, article: Article, type: Int, subtype: Int, ctype: String?, trackInfo: String?) {}
        }
        // Bound at position 3 with the loaded media on the article. The listener does nothing, so
        // the tap is judged only by the report it queues.
        HomeArticleStaggeredGridFeedItemHolder(row).bind(caller, Article().apply { mobListFlowMedia = media; positionId = "ArticleFeedInsert" }, 3, listener)
        // Setting the row as content lays it out, so the tap lands on a shown picture.
        caller.setContentView(row.root)
        tap(row.materialPicture)
        // The tap counts only if a pending report has the event MediaClick.
        assertTrue(MobMediaReportHelper.pendingReports.any { it["event"] == "MediaClick" })
    }

    @Test
    fun withdrawPageWithoutAMiniProgramAmountShowsNoStrayUnit() {
        // A read-to-withdraw round done: the red-packet side has an amount.
        ApiService.getService().postReadTime(30, 1).blockingFirst()
        NavHelper.openWithdrawPage(caller)
        val page = more()
        // The page fills its list later than the start, and the wait ends once three items are in.
        awaitMain { page.findViewById<RecyclerView>(R.id.uu).adapter?.itemCount == 3 }
        drawWindow(page.findViewById(R.id.uu), "page-withdraw")
        // ywz stays hidden. A tap on env then makes kar visible, and the changed state is drawn.
        assertFalse(page.findViewById<View>(R.id.ywz).isShown)
        tap(page.findViewById(R.id.env))
        assertTrue(page.findViewById<View>(R.id.kar).isShown)
        drawWindow(page.findViewById(R.id.uu), "page-withdraw-red")
    }

    @Test
    fun withdrawHistoryShowsItsRuleAndGoesBackFromItsTitleBar() {
        MoreActivity.start(caller, WithdrawHistoryFragment::class.java)
        val page = more()
        // Non-empty total text shows that the history data has arrived before the page is drawn.
        awaitMain { page.findViewById<TextView>(R.id.totalWithdraw).text.isNotEmpty() }
        drawWindow(page.findViewById(R.id.money), "page-withdraw-history")
        tap(page.findViewById(R.id.ruleButton))
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        tap(page.findViewById(R.id.back))
        assertTrue(page.isFinishing)
    }

    @Test
    fun coinGuidePromptShowsWholeUnderTheCoins() {
        MyApp.saveUser(UserInfo().apply { userId = "10001"; score = "3000" })
        // The coin guide count starts at 0 here. The withdraw-guide test sets it to 1 and the
        // withdraw count to 0 instead.
        YouthSpUtils.taskCenterCoinGuideCount.value = 0
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = controller.get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, TaskCenterNewFragment.newInstance()).commitNow()
        EventBus.get().post(TaskCenterCheckAmountGuideShowEvent())
        val prompt = host.findViewById<TextView>(R.id.coinGuidePrompt)
        // Waits until the mask shows and the prompt has text and a measured width, so bounds are
        // checked after layout.
        awaitMain(Duration.ofMillis(50)) { host.findViewById<View>(R.id.coinGuideMask).isShown && prompt.text.isNotEmpty() && prompt.width > 0 }
        drawWindow(prompt, "page-welfare-coin-guide")
        val at = IntArray(2).also { prompt.getLocationInWindow(it) }
        // The prompt's window position must start on screen, end within the root's width and fit
        // on one line. The failure message prints that position.
        assertTrue("prompt at ${at.toList()}", at[1] >= 0 && at[0] + prompt.width <= prompt.rootView.width && prompt.lineCount == 1)
        tap(host.findViewById(R.id.coinLayout))
        assertFalse(host.findViewById<View>(R.id.coinGuideLayout).isShown)
        controller.destroy()
    }

    @Test
    fun withdrawGuidePromptWrapsInsideTheScreen() {
        MyApp.saveUser(UserInfo().apply { userId = "10001"; score = "3000" })
        YouthSpUtils.taskCenterCoinGuideCount.value = 1
        YouthSpUtils.taskCenterWithdrawGuideCount.value = 0
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, TaskCenterNewFragment.newInstance()).commitNow()
        EventBus.get().post(CoinExchangeDialogDismissEvent())
        val prompt = host.findViewById<TextView>(R.id.withdrawGuidePrompt)
        awaitMain(Duration.ofMillis(50)) { host.findViewById<View>(R.id.withdrawGuideMask).isShown && prompt.text.isNotEmpty() && prompt.width > 0 }
        drawWindow(prompt, "page-welfare-withdraw-guide")
        // Unlike the coin guide, the line count is not checked here; only the right edge must lie
        // within the root's width.
        assertTrue(prompt.right <= prompt.rootView.width)
        tap(host.findViewById(R.id.secondHeaderIcon))
        assertEquals(MoreActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        // Clears any CoinExchangeDialogDismissEvent that the shared EventBus still holds as sticky
        // once this test ends.
        EventBus.get().removeStickyEvent(CoinExchangeDialogDismissEvent::class.java)
    }

    @Test
    fun readingRecordsShowTheirDatesAndTheSelectedTab() {
        MoreActivity.start(caller, RecordDetailFragment::class.java, Bundle())
        val page = more()
        val list = page.findViewById<View>(R.id.show_record)
        // Waits until the list's first child, a LinearLayout, has more than one child. Its second
        // child is the TextView read for the date below.
        awaitMain { ((list as android.view.ViewGroup).getChildAt(0) as LinearLayout).childCount > 1 }
        val tabs = page.findViewById<TabsLayout>(R.id.tabs)
        tap(tabs.getChildAt(1))
        // Advances 200 ms after the tap, so the tab change has settled before drawing.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        drawWindow(tabs, "page-reading-records")
        // Of the first three tabs, only the tapped second one is selected.
        assertEquals(listOf(false, true, false), (0..2).map { tabs.getChildAt(it).isSelected })
        val rows = ((list as android.view.ViewGroup).getChildAt(0) as LinearLayout)
        val dated = (rows.getChildAt(1) as TextView).text.toString()
        // The text must end in four digits, a dash, two digits, a dash, two digits, a space, then
        // hours and minutes.
        assertTrue(dated, Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}$").containsMatchIn(dated))
    }

    @Test
    fun searchPageSearchesAndGoesBackFromItsButtons() {
        HotSearchHelper.instance.refresh()
        // Hot searches are loaded before the page opens, and the history entry gives the history
        // list a row to clear.
        awaitMain { HotSearchHelper.instance.hasMore() }
        SearchHistoryHelper.add("夜跑")
        SearchActivity.start(caller, null)
        // Built from the intent that SearchActivity.start recorded on caller.
        val page = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        page.findViewById<SearchView>(R.id.sv_search_view).setEditText("流感")
        val history = page.findViewById<RecyclerView>(R.id.recycler_history)
        awaitMain { history.childCount > 0 }
        drawWindow(page.findViewById(R.id.iv_back), "page-search")
        val rows = history.adapter!!.itemCount
        tap(history.getChildAt(0).findViewById(R.id.iv_history_clear))
        // The clear icon in the first history row removes exactly one item from the adapter.
        assertEquals(rows - 1, history.adapter!!.itemCount)
        tap(page.findViewById(R.id.iv_hot_more))
        // nextStartedActivity removes the intent it returns, so each check sees a new start: first
        // from iv_hot_more, then from search_view_button.
        assertTrue(shadowOf(page).nextStartedActivity != null)
        tap(page.findViewById(R.id.search_view_button))
        assertTrue(shadowOf(page).nextStartedActivity != null)
        tap(page.findViewById(R.id.iv_back))
        assertTrue(page.isFinishing)
    }
}
