/*
 * Robolectric tests for SearchActivity and the composite results tab that MoreActivity hosts
 * through SearchResultFragment. They cover the hint, the hot-list links, how the search key is
 * chosen, the history list with its ten-word cap, and how results load, open, are dismissed and
 * are tracked. Each page opens the way the app opens it: a bare caller activity calls the page's
 * start helper, and the intent it started is built into the real activity. Most checks then pop
 * the next intent the page started. The history and the font level outlive a test, so @Before
 * clears the history and puts the font level back to 1.
 */
package cn.callerio.news.ui.homearticle

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.apppkg.FontSettings
import cn.callerio.news.awaitMain
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.widget.MultipleStatusView
import cn.callerio.news.model.SearchUser
import cn.callerio.news.model.event.FontSizeChangeEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.ui.homearticle.adapter.SearchArticleAdapter
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.fragment.SearchCompositeFragment
import cn.callerio.news.ui.homearticle.fragment.SearchResultFragment
import cn.callerio.news.ui.homearticle.helper.HotSearchHelper
import cn.callerio.news.ui.homearticle.helper.SearchHistoryHelper
import cn.callerio.news.ui.usercenter.activity.UserHomeActivity
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.view.SearchView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URLEncoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Before
    fun startServer() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        // The settings outlive a test here (the app of the first test keeps them).
        SearchHistoryHelper.clearAll(0)
        SP2Util.putInt(FontSettings.KEY_LEVEL, 1)
    }

    /**
     * The two-argument call resolves to the imported awaitMain, not to this one, so there is no
     * recursion; the condition is polled every 50 ms.
     */
    private fun awaitMain(done: () -> Boolean) = awaitMain(Duration.ofMillis(50), done)

    private fun open(hotText: String? = null): SearchActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start records its intent on the caller's shadow, and nextStartedActivity pops it, so
        // each open builds exactly the page that start asked for.
        SearchActivity.start(caller, hotText)
        return Robolectric.buildActivity(SearchActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    private fun search(page: SearchActivity, text: String) {
        page.findViewById<SearchView>(R.id.sv_search_view).setEditText(text)
        page.findViewById<View>(R.id.search_view_button).performClick()
    }

    /** The web page the last start opened (MoreActivity hosting the WebView page). */
    private fun openedUrl(activity: Activity): String? =
        shadowOf(activity).nextStartedActivity?.getBundleExtra(MoreActivity.EXTRA_ARGS)?.getString("url")

    /**
     * The URL a typed search for word is expected to open.
     */
    private fun searchUrl(word: String) = "https://so.toutiao.com/search?dvpf=m&source=input&keyword=" + URLEncoder.encode(word)

    private fun row(list: RecyclerView, position: Int): View {
        // Waits until the list has bound the row, since a lookup before layout returns null.
        awaitMain { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun words(page: SearchActivity) =
        (page.findViewById<RecyclerView>(R.id.recycler_history).adapter as HistoryAdater).data.map { it.word }

    @Test
    fun opensWithTheHotTextAsHintOrTheDefault() {
        assertEquals("周末去哪", open("周末去哪").findViewById<SearchView>(R.id.sv_search_view).getHintText())
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.search_like),
            open("").findViewById<SearchView>(R.id.sv_search_view).getHintText())
    }

    @Test
    fun hotSearchListItsMoreLinkAndTheHotRankEntry() {
        // The list is refreshed and awaited before the page opens, so the page reads two items
        // when it is built.
        HotSearchHelper.instance.refresh() // as the start-up loads it
        awaitMain { HotSearchHelper.instance.hotSearchList.size == 2 }
        val page = open()
        val hot = page.findViewById<RecyclerView>(R.id.recycler_hotsearch)
        row(hot, 0).performClick()
        assertEquals(searchUrl("城市夜跑"), openedUrl(page))
        row(hot, 1).performClick()
        // The second hot item opens its own page instead of a search.
        assertEquals("http://127.0.0.1/topic/flu.html", openedUrl(page))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.iv_hot_more).visibility)
        page.findViewById<View>(R.id.iv_hot_more).performClick()
        assertEquals("http://127.0.0.1/hot_search.html", openedUrl(page))
        page.findViewById<View>(R.id.tv_hot_rank).performClick()
        val rank = shadowOf(page).nextStartedActivity
        assertEquals(HotRankActivity::class.java.name, rank.component!!.className)
        assertEquals("SEARCH", rank.getStringExtra(HotRankActivity.EXTRA_FROM))
    }

    @Test
    fun searchKeyIsTheTrimmedTextOrTheHintAndAHotNameSearchesItsWord() {
        val page = open()
        search(page, "   ")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        // A key that is blank after trimming shows a toast and starts nothing.
        assertNull(shadowOf(page).nextStartedActivity)
        search(page, "  红烧肉 ")
        assertEquals(searchUrl("红烧肉"), openedUrl(page))
        // A search clears the typed text after it opens the results.
        assertEquals("", page.findViewById<SearchView>(R.id.sv_search_view).editText.text.toString())

        HotSearchHelper.instance.refresh()
        awaitMain { HotSearchHelper.instance.hotSearchList.isNotEmpty() }
        val hinted = open("夜跑")
        // With empty input, the key comes from the hint; the hint matches a hot item's name, so
        // that item's word is searched.
        search(hinted, "")
        assertEquals(searchUrl("城市夜跑"), openedUrl(hinted))
    }

    @Test
    fun historyLoadsExpandsDeletesOneAndClearsWithAConfirm() {
        val page = open()
        listOf("a", "b", "c").forEach { search(page, it) }
        // The collapsed list shows the two newest words, newest first.
        awaitMain { words(page) == listOf("c", "b") }
        val expand = page.findViewById<TextView>(R.id.tv_expand_history)
        assertEquals(View.VISIBLE, expand.visibility)
        expand.performClick()
        assertEquals(listOf("c", "b", "a"), words(page))
        assertEquals("收起历史搜索记录", expand.text)

        row(page.findViewById(R.id.recycler_history), 0).findViewById<View>(R.id.iv_history_clear).performClick()
        assertEquals(listOf("b", "a"), words(page))
        // A page opened afresh sees the deletion, so it was saved and not only removed from the
        // adapter.
        assertEquals(listOf("b", "a"), open().let { awaitMain { words(it).size == 2 }; words(it) })

        page.findViewById<View>(R.id.iv_clear_history).performClick()
        // The clear button only asks; the history is cleared by the dialog's confirm button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm_ok).performClick()
        assertEquals(View.GONE, page.findViewById<View>(R.id.cl_search_hository).visibility)
        assertTrue(SearchHistoryHelper.load().isEmpty())
    }

    @Test
    fun historyKeepsTheTenNewestWordsEachOnce() {
        val page = open()
        (1..12).forEach { search(page, "w$it") }
        search(page, "w5")
        page.findViewById<View>(R.id.tv_expand_history).performClick()
        awaitMain { words(page).firstOrNull() == "w5" }
        // Trace: twelve searches keep w12 down to w3, because w1 and w2 fall past ten. Searching
        // w5 again moves it to the front without a second copy, which leaves w12 through w6, then
        // w4 and w3.
        assertEquals(listOf("w5", "w12", "w11", "w10", "w9", "w8", "w7", "w6", "w4", "w3"), words(page))
    }

    // ---- the composite results (SearchResultFragment's first tab) ----

    private class Composite(val page: MoreActivity, val tab: SearchCompositeFragment) {
        /**
         * The views are looked up once, when Composite is built; after the tab's view is rebuilt
         * they still point at the old views, so that test reads from requireView.
         */
        val articles: RecyclerView = page.findViewById(R.id.article_recycler_view)
        val adapter = articles.adapter as SearchArticleAdapter
        val users: RecyclerView = page.findViewById(R.id.user_recycler_view)
        val status: MultipleStatusView = page.findViewById(R.id.status_view)
    }

    private fun composite(key: String): Composite {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MoreActivity.start(caller, SearchResultFragment::class.java, SearchResultFragment.args(key, false, true))
        val page = Robolectric.buildActivity(MoreActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // Idling lets the pending fragment transactions commit before the fragments are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val result = page.supportFragmentManager.findFragmentById(R.id.more_container) as SearchResultFragment
        // single requires exactly one child fragment, the composite tab.
        return Composite(page, result.childFragmentManager.fragments.single() as SearchCompositeFragment)
    }

    private fun startedClass(c: Composite): Intent = shadowOf(c.page).nextStartedActivity

    @Test
    fun compositeShowsUsersAndArticlesLoadsMoreWithoutRepeatsAndANewSearchReplacesThem() {
        val c = composite("手机")
        awaitMain { c.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        // End means load more has finished, and the two ids appear once each, so the pages were
        // joined without repeats.
        assertEquals(listOf("a4", "a5"), c.adapter.data.map { it.id })
        assertTrue(c.status.isContent())
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("手机评测"), (c.users.adapter as BaseQuickAdapter<SearchUser, *>).data.map { it.name })
        assertEquals("手机-示例应用号", c.page.findViewById<TextView>(R.id.user_title).text.toString())
        // A tracked Search event must carry the key in its key_word property.
        assertTrue(SensorsDataAPI.sharedInstance().trackedEvents.any { it.startsWith("Search ") && "\"key_word\":\"手机\"" in it })

        c.tab.search("夜跑", false)
        awaitMain { c.adapter.data.map { it.id } == listOf("a1") && c.status.isContent() }
        // The new key has no users, so the user section is hidden.
        assertEquals(View.GONE, c.page.findViewById<View>(R.id.user_layout).visibility)
    }

    @Test
    fun compositeShowsItsResultsAgainWhenItsViewIsRebuilt() {
        val c = composite("手机")
        awaitMain { c.adapter.data.size == 2 && c.status.isContent() }
        // The tab's view is dropped and made again while the tab itself stays.
        c.tab.parentFragmentManager.beginTransaction().detach(c.tab).commitNow()
        c.tab.parentFragmentManager.beginTransaction().attach(c.tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val view = c.tab.requireView()
        assertEquals("手机-示例应用号", view.findViewById<TextView>(R.id.user_title).text.toString())
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("手机评测"), (view.findViewById<RecyclerView>(R.id.user_recycler_view).adapter as BaseQuickAdapter<SearchUser, *>).data.map { it.name })
    }

    @Test
    fun compositeOpensAnArticleOrAUser() {
        val c = composite("手机")
        awaitMain { c.adapter.data.size == 2 }
        row(c.articles, 0).performClick()
        val article = startedClass(c)
        assertEquals(ContentCommonActivity::class.java.name, article.component!!.className)
        assertEquals("http://127.0.0.1/a4.html", article.getStringExtra(ContentCommonActivity.EXTRA_URL))
        // Opening the article sets the row's scene_id to "search".
        assertEquals("search", c.adapter.data[0].scene_id)
        row(c.users, 0).performClick()
        val user = startedClass(c)
        assertEquals(UserHomeActivity::class.java.name, user.component!!.className)
        assertEquals("u3", user.getStringExtra(UserHomeActivity.EXTRA_ID))
    }

    @Test
    fun notInterestedReportsAndRemovesAndTheLastOneLeavesTheEmptyView() {
        val c = composite("手机")
        awaitMain { c.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        row(c.articles, 0).findViewById<View>(R.id.tv_not_interested).performClick()
        assertEquals(listOf("a5"), c.adapter.data.map { it.id })
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.dismiss_info), ShadowToast.getTextOfLatestToast())
        assertTrue(SensorsDataAPI.sharedInstance().trackedEvents.any { it.startsWith("NotInterested ") && "a4" in it })
        // The server is queried directly until a4 is gone from its results, which shows the
        // dismissal reached the server.
        awaitMain { ApiService.getService().searchArticles(1, "手机", 1).blockingFirst().items!!.map { it!!.id } == listOf("a5") }
        row(c.articles, 0).findViewById<View>(R.id.tv_not_interested).performClick()
        // Dismissing the last row switches the status view to the empty view.
        assertEquals(View.VISIBLE, c.page.findViewById<View>(R.id.status_empty_view).visibility)
    }

    @Test
    fun compositeTracksTheRowsShownWhenScrollingStopsAndFollowsTheFontSize() {
        val c = composite("手机")
        awaitMain { c.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        // A short scroll is enough to end in a scroll stop, which tracks the rows that are shown.
        c.articles.smoothScrollBy(0, 10)
        awaitMain { SensorsDataAPI.sharedInstance().trackedEvents.count { it.startsWith("ContentShow ") && "\"scene_id\":\"search\"" in it } >= 2 }

        SP2Util.putInt(FontSettings.KEY_LEVEL, 3)
        EventBus.getInstance().post(FontSizeChangeEvent())
        val metrics = c.page.resources.displayMetrics
        // Level 3 maps to a 20sp title; applyDimension turns that into pixels with the page's
        // metrics, so the check holds at any density.
        awaitMain { row(c.articles, 0).findViewById<TextView>(R.id.tv_title).textSize == TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, metrics) }
    }

    @Test
    fun aFailedSearchShowsTheErrorView() {
        // An empty key makes the request fail.
        val c = composite("")
        awaitMain { c.page.findViewById<View>(R.id.status_error_view)?.visibility == View.VISIBLE }
        assertFalse(c.status.isContent())
        assertTrue(c.adapter.data.isEmpty())
    }
}
