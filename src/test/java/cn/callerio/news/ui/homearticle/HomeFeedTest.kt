/*
 * Drives ArticleFeedStaggeredGridFragment inside a fresh FragmentActivity against
 * NewsServerStandIn, checking what the list shows from the memory cache, the local cache and the
 * server. Before each test the server is reset, both FeedCacheHelper page caches are emptied, a
 * user is signed in and channel "0" is marked due for refresh. open() adds the fragment and
 * returns a Host whose getters re-read the recycler view, status view and adapter on every call.
 * Tests wait with a local awaitMain that idles the main looper for up to ten seconds, and
 * afterwards every opened activity is destroyed and the last click is cleared.
 */
package cn.callerio.news.ui.homearticle

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.apppkg.FeedCacheHelper
import cn.callerio.news.awaitMediaConfig
import cn.callerio.news.clearLastClick
import cn.callerio.news.model.Article
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.model.UserInfo
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.fragment.ArticleFeedStaggeredGridFragment
import cn.callerio.news.ui.homearticle.helper.FeedLocalCache
import cn.callerio.news.view.MultipleStatusView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab's feed (catId "0", as HomeFragment hosts it) on the server stand-in's articles. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    @Before
    fun server() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        FeedCacheHelper.firstPageCache.clear()
        FeedCacheHelper.nextPageCache.clear()
        // The feeds load as this signed-in user; the last test signs out to reach the error state.
        MyApp.saveUser(UserInfo().apply { userId = "10001" })
        // The settings object outlives a test: each starts with the home channel due for refresh.
        cn.callerio.news.utils.sputils.YouthSpUtils.channelRefreshCache("0").set(0L)
    }

    /**
     * Controllers of every activity opened during a test, so the After method can destroy them
     * all.
     */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<FragmentActivity>>()

    @org.junit.After
    fun forgetTheClick() {
        // A feed's request still in flight would land in the next test (refresh time, local cache):
        // ending its activity disposes it.
        shadowOf(Looper.getMainLooper()).idle()
        opened.forEach { it.pause().stop().destroy() }
        clearLastClick()
    }

    /**
     * Set by open() to describe the newest Host, so an awaitMain that times out reports the
     * titles, status and item count as its failure message.
     */
    private var dbg: () -> Any? = { null }
    /**
     * Polls done() every 10 ms while idling the main looper, for at most 10 000 ms, then asserts
     * it once more so a condition that is still false fails with dbg's description.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("" + dbg(), done())
    }

    /**
     * Views are looked up on each access rather than held; titles() keeps only rows with an empty
     * positionId, which leaves out the ArticleFeedInsert slot rows, and returns null before the
     * adapter is set.
     */
    private class Host(val activity: FragmentActivity, val feed: ArticleFeedStaggeredGridFragment) {
        val list: RecyclerView get() = feed.requireView().findViewById(R.id.recyclerView)
        val status: MultipleStatusView get() = feed.requireView().findViewById(R.id.status_view)
        val adapter: ArticleFeedAdapter? get() = list.adapter as ArticleFeedAdapter?
        fun titles() = adapter?.getItems()?.filter { it.positionId.isNullOrEmpty() }?.map { it.id }
    }

    private fun open(catId: Int, name: String = "推荐"): Host {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened += it }.get()
        val feed = ArticleFeedStaggeredGridFragment.newInstance(ChannelItem().apply { id = catId; this.name = name }, ChannelItem())
        // commitNow attaches the fragment synchronously, so its view exists as soon as Host reads
        // it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
        return Host(activity, feed).also { h -> dbg = { "titles=" + h.titles() + " status=" + h.status.viewStatus + " count=" + h.adapter?.itemCount } }
    }

    @Test
    fun homeFeedShowsTheFirstPageAndOpensAnArticle() {
        val host = open(0)
        awaitMain { host.titles() == listOf("a1", "a2", "a3") }
        val first = host.adapter!!.getArticle(0)!!
        assertEquals("推荐", first.content_channel)
        assertEquals(false, host.status.isStatusShown())
        host.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(host.activity).nextStartedActivity
        assertEquals(ContentCommonActivity::class.java.name, started.component!!.className)
        // The scene id is read after the click, from the same article object at position 0.
        assertEquals("feed_news_home", first.scene_id)
        // The page reached the end at once: load-more found nothing older.
        awaitMain { (host.list.findViewHolderForAdapterPosition(3)?.itemView as? android.widget.TextView)?.text == "没有更多了" }
    }

    @Test
    fun memoryCacheFirstPageThenLoadMoreAppendsTheOlderArticles() {
        // One cached article in memory for channel "0": it must show at once, and load-more must
        // then append the server's a2 and a3 after it.
        FeedCacheHelper.firstPageCache["0"] = arrayListOf(Article().apply { id = "a1"; title = "城市夜跑路线推荐"; behot_time = 1765900000 })
        val host = open(0)
        // Checked without waiting: the cached page is in the adapter as soon as open returns.
        assertEquals(listOf("a1"), host.titles())
        awaitMain { host.titles() == listOf("a1", "a2", "a3") }
    }

    @Test
    fun anEmptyFirstPageCacheLoadsTheFeedFromTheServer() {
        // An empty cached list does not count as a first page; the feed still ends up with the
        // server's three articles.
        FeedCacheHelper.firstPageCache["0"] = arrayListOf()
        try {
            val host = open(0)
            awaitMain { host.titles() == listOf("a1", "a2", "a3") }
        } finally {
            FeedCacheHelper.firstPageCache.clear()
            FeedCacheHelper.nextPageCache.clear()
        }
    }

    @Test
    fun eachListFlowSlotGetsAStandInAdOnceItArrives() {
        // Waits for the media config so the slot rows can request ads.
        awaitMediaConfig()
        // A first page of ten articles, shown from the local cache (refreshed a moment ago, so no refresh replaces it).
        FeedLocalCache.save("0", (1..10).map { i -> Article().apply { id = "c$i"; title = "文章$i"; behot_time = 1765900000L - i } })
        // Marks channel "0" as refreshed now, so the feed keeps the ten cached articles instead of
        // replacing them.
        cn.callerio.news.utils.ArticleUtils.updataRefreshTime("0")
        val host = open(0)
        // With ten articles the adapter puts ArticleFeedInsert slot rows at positions 5 and 11;
        // scrolling to each binds its holder so the ad can load and render there.
        for (position in listOf(5, 11)) {
            val slot = host.adapter!!.getArticle(position)!!
            assertEquals("ArticleFeedInsert", slot.positionId)
            host.list.scrollToPosition(position)
            awaitMain { slot.checkMobListFlowMediaValid() }
            awaitMain {
                (host.list.findViewHolderForAdapterPosition(position) as? cn.callerio.news.mob.ui.viewHolder.HomeArticleStaggeredGridFeedItemHolder)
                    ?.binding?.materialTitle?.text?.toString() == "广告描述"
            }
        }
    }

    @Test
    fun dislikeRemovesTheRowAndTheServerDropsIt() {
        val host = open(0)
        awaitMain { host.titles()?.size == 3 }
        // The adapter's private articleClickListener is read by reflection so delete can be called
        // the way a row's menu calls it.
        val listener = host.adapter!!.javaClass.getDeclaredField("articleClickListener").apply { isAccessible = true }
            .get(host.adapter) as cn.callerio.news.view.adapter.ArticleClickListener
        // Deleting position 1, a2, removes it from the adapter at once, leaving a1 and a3.
        listener.delete(null, 1, host.adapter!!.getArticle(1)!!, 1, 2, "1", null)
        assertEquals(listOf("a1", "a3"), host.titles())
        // Due for refresh again: the next home feed asks the server, which no longer has the item.
        cn.callerio.news.utils.sputils.YouthSpUtils.channelRefreshCache("0").set(0L)
        Thread.sleep(300)
        val again = open(0)
        awaitMain { again.titles() == listOf("a1", "a3") }
    }

    @Test
    fun emptyChannelKeepsTheEmptyViewAndSignedOutShowsTheError() {
        val empty = open(77, "空频道")
        // Channel 77 is expected to reach the empty state, and after 100 ms more of idling it must
        // still be empty rather than switch to another state.
        awaitMain { empty.status.viewStatus == MultipleStatusView.STATUS_EMPTY }
        Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MultipleStatusView.STATUS_EMPTY, empty.status.viewStatus)
        // With no saved user, opening channel 1 is expected to end in the error state.
        MyApp.saveUser(null)
        val signedOut = open(1, "科技")
        awaitMain { signedOut.status.viewStatus == MultipleStatusView.STATUS_ERROR }
    }

    @Test
    fun notYetDueChannelShowsItsLocalCacheThenLoadsMore() {
        // Channel 2's local cache, marked refreshed now, is shown without a refresh, and load-more
        // then appends a6 after it.
        FeedLocalCache.save("2", listOf(Article().apply { id = "cached"; title = "缓存的文章" }))
        cn.callerio.news.utils.ArticleUtils.updataRefreshTime("2")
        val host = open(2, "财经")
        awaitMain { host.titles() == listOf("cached", "a6") }
    }
}
