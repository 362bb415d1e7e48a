/*
 * Exercises the home feed's row holders on a bare Robolectric activity: each test inflates a
 * binding or layout, binds an Article, then clicks views and checks the texts, visibilities and
 * callbacks that result. One ArticleClickListener records opened article ids and deleted positions
 * into two lists, and the assertions compare those lists. The ad-row test first restarts
 * NewsServerStandIn and waits for the media config before requesting a list-flow ad for the
 * "ArticleFeedInsert" slot, while the reserve-row test binds an Article that has no ad.
 * HomeArticleTestAdapter gives SmallImageViewHolder an adapter that holds no rows.
 */
package cn.callerio.news.ui.homearticle

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.awaitMain
import cn.callerio.news.awaitMediaConfig
import cn.callerio.news.basic.image.CircleClipDrawable
import cn.callerio.news.basic.image.ImageLoadRequest
import cn.callerio.news.databinding.ItemArticleGridItemBinding
import cn.callerio.news.databinding.MobArticleStaggeredGridFeedItemBinding
import cn.callerio.news.mob.loader.MobListFlowMediaLoaderHelper
import cn.callerio.news.mob.ui.viewHolder.HomeArticleStaggeredGridFeedItemHolder
import cn.callerio.news.model.Article
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.ui.homearticle.adapter.SmallImageViewHolder
import cn.callerio.news.ui.homearticle.adapter.StaggeredGridItemHolder
import cn.callerio.news.view.adapter.ArticleClickListener
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFeedRowsTest {

    /**
     * JUnit 4 builds a new test instance for each test method, so every test gets its own activity
     * and both record lists start empty.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val opened = ArrayList<String>()
    private val deleted = ArrayList<Int>()
    /**
     * Records instead of navigating: onArticleClick appends the article id and delete appends the
     * row position, so a click test expects for example listOf("a1") and a delete test listOf(4).
     */
    private val listener = object : ArticleClickListener {
        override fun onArticleClick(view: View, article: Article, position: Int) { opened += article.id }
        override fun delete(view: View?, position: Int, article: Article, type: Int, subtype: Int, ctype: String?, trackInfo: String?) {
            deleted += position
        }
    }


    /**
     * Every test article carries the same account name, which the grid-card test reads back from
     * tvAccountName.
     */
    private fun article(id: String, title: String) = Article().apply { this.id = id; this.title = title; account_name = "本地生活" }

    @Test
    fun gridCardShowsTheArticleAndOpensIt() {
        val holder = StaggeredGridItemHolder(ItemArticleGridItemBinding.inflate(LayoutInflater.from(activity)), activity, listener)
        holder.bind(article("a1", "城市夜跑路线推荐"), 16, 0)
        assertEquals("城市夜跑路线推荐", holder.binding.tvTitle.text.toString())
        assertEquals("本地生活", holder.binding.tvAccountName.text.toString())
        holder.binding.root.performClick()
        assertEquals(listOf("a1"), opened)
    }

    @Test
    fun smallImageRowShowsVideoTimeAndDeletes() {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_article_small_image, FrameLayout(activity), false)
        val holder = SmallImageViewHolder(HomeArticleTestAdapter, view, activity, listener)
        // The article is given ctype 3 and a video_time; the assertions below expect the duration
        // label to show that exact time and the second info layout to be visible.
        val video = article("v1", "短标题").apply { ctype = 3; video_time = "01:20" }
        holder.bindArticle(video, 4, 0, 0)
        assertEquals("01:20", holder.tvVideoTime.text.toString())
        assertEquals(View.VISIBLE, holder.tvVideoTime.visibility)
        assertEquals(View.VISIBLE, holder.infoLayout2()!!.visibility)
        // The delete button reports the position that was passed to bindArticle, 4, so the
        // listener's list becomes listOf(4).
        holder.delete2.performClick()
        assertEquals(listOf(4), deleted)
    }

    @Test
    fun circleCropLoadShowsAClippedPlaceholder() {
        val image = ImageView(activity).apply { measure(100, 100); layout(0, 0, 100, 100) }
        image.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        ImageLoadRequest.create(image, "http://127.0.0.1:9/none.png").circleCrop().placeholder(R.drawable.feed_placeholder)
            .noTransition().override(50, null).load(sync = true)
        // Only the drawable set on the view is checked: the wait succeeds once it is a
        // CircleClipDrawable, which is how the clipped placeholder shows.
        awaitMain { image.drawable is CircleClipDrawable }
    }

    /**
     * Returns a loaded list-flow ad: it restarts and resets NewsServerStandIn, waits for the media
     * config, then requests the "ArticleFeedInsert" slot; the error callback throws so a failed
     * load fails the test, and the success callback's media is awaited on the main looper.
     */
    private fun feedAd(): MobListFlowMedia {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        awaitMediaConfig()
        var media: MobListFlowMedia? = null
        MobListFlowMediaLoaderHelper().requestListFlowMedia(activity, null, "ArticleFeedInsert", { _, m -> throw AssertionError(m) }) { media = it }
        awaitMain { media != null }
        return media!!
    }

    @Test
    fun feedAdRowRendersTheStandInMaterialWithClickRewardAndDownloadProgress() {
        val media = feedAd()
        val holder = HomeArticleStaggeredGridFeedItemHolder(MobArticleStaggeredGridFeedItemBinding.inflate(LayoutInflater.from(activity)))
        val item = Article().apply { mobListFlowMedia = media; positionId = "ArticleFeedInsert" }
        holder.bind(activity, item, 3, listener)
        val b = holder.binding
        // With a real ad bound, showDefaultMedia stays false; the reserve-row test expects true
        // when there is no ad.
        assertEquals(false, item.showDefaultMedia)
        assertEquals("广告描述", b.materialTitle.text.toString())
        assertEquals("广告", b.materialDesc.text.toString())
        assertEquals("立即查看", b.materialInfoAction.text.toString())
        // Shown on bind: the promotion config of the slot offers a click reward.
        awaitMain { b.materialInfoAward.visibility == View.VISIBLE }
        assertEquals("+20", b.materialInfoAwardAmount.text.toString())
        b.materialCreativeContainer.performClick()
        // The click is expected to queue a MediaClick report for slot gm_feed_material in
        // MobMediaReportHelper.pendingReports.
        assertTrue(MobMediaReportHelper.pendingReports.any { it["event"] == "MediaClick" && it["slot_id"] == "gm_feed_material" })
        // 512 of 2048 bytes gives 512 / 2048 = 25%, the percentage the action button is expected
        // to show during the download.
        media.mediaDownloadListener!!.downloadActive(2048, 512, "app.apk", "应用")
        assertEquals("25%", b.materialInfoAction.text.toString())
        media.mediaDownloadListener!!.downloadFinished(2048, "app.apk", "应用")
        assertEquals("立即安装", b.materialInfoAction.text.toString())
    }

    @Test
    fun feedAdRowWithoutAnAdShowsTheReserveAndItsMenuRemovesTheRow() {
        val holder = HomeArticleStaggeredGridFeedItemHolder(MobArticleStaggeredGridFeedItemBinding.inflate(LayoutInflater.from(activity)))
        val item = Article()
        // The Article has no mobListFlowMedia, so binding is expected to set showDefaultMedia and
        // hide the platform label.
        holder.bind(activity, item, 5, listener)
        assertTrue(item.showDefaultMedia)
        assertEquals(View.GONE, holder.binding.materialPlatform.visibility)
        holder.binding.materialMenu.performClick()
        // The menu opens a popup window whose content view is a single TextView; clicking it
        // reports position 5 through delete.
        val popup = shadowOf(activity.application).latestPopupWindow
        (popup.contentView as TextView).performClick()
        assertEquals(listOf(5), deleted)
    }
}

/**
 * Minimal adapter for SmallImageViewHolder's constructor: it reports zero items and throws if
 * asked to create a row, so no test row ever comes from it.
 */
private object HomeArticleTestAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = throw UnsupportedOperationException()
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) = Unit
    override fun getItemCount() = 0
}
