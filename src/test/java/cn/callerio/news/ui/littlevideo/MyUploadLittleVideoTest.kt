/*
 * Robolectric tests for the list of the user's uploaded little videos, shown by
 * MyUploadLittleVideoFragment inside MoreActivity. They cover lazy loading, paging, refresh, row
 * binding, deletion, and the empty and error views. build only creates the controller, either from
 * a bare caller or by tapping the mine tab's entry in HomeActivity, so each test drives the
 * lifecycle itself and can stop before resume. The view getters look views up on the current page
 * on every access. pull waits for the refresh layout to leave and come back to its idle state
 * around each pull.
 */
package cn.callerio.news.ui.littlevideo

import android.content.DialogInterface
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.awaitMain
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.widget.MultipleStatusView
import cn.callerio.news.model.MyUGCLittleVideo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.littlevideo.fragment.MyUploadLittleVideoAdapter
import cn.callerio.news.ui.littlevideo.fragment.MyUploadLittleVideoFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyUploadLittleVideoTest {

    /**
     * Set by build; every getter below throws until build has run.
     */
    private lateinit var controller: ActivityController<MoreActivity>
    private val page get() = controller.get()
    private val status get() = page.findViewById<MultipleStatusView>(R.id.status_view)
    private val refresh get() = page.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
    private val list get() = page.findViewById<RecyclerView>(R.id.recycler_view)
    private val adapter get() = list.adapter as MyUploadLittleVideoAdapter

    @Before
    fun setUp() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
    }

    /** The page as the app opens it: MoreActivity hosting the fragment (from the mine tab's "my videos" entry). */
    private fun build(fromMineTab: Boolean = false): ActivityController<MoreActivity> {
        // HomeActivity is built only for the mine-tab path; otherwise the elvis branch starts
        // MoreActivity from a bare activity.
        val home = if (fromMineTab) Robolectric.buildActivity(HomeActivity::class.java).setup() else null
        val host = home?.get()?.also {
            it.jumpToTab(HomeActivity.TabId.MINE)
            shadowOf(Looper.getMainLooper()).idle()
            it.findViewById<View>(R.id.user_entry_videos).performClick()
        } ?: Robolectric.buildActivity(Activity::class.java).setup().get().also {
            MoreActivity.start(it, MyUploadLittleVideoFragment::class.java)
        }
        // The first recorded start for MoreActivity is taken; intents for other activities started
        // before it are skipped.
        val started = generateSequence { shadowOf(host).nextStartedActivity }.first { it.component?.className == MoreActivity::class.java.name }
        // The main screen goes (it hears the process-wide bus).
        home?.pause()?.stop()?.destroy()
        // Deliberately left unstarted: open calls setup, and the lazy-load test stops at start.
        controller = Robolectric.buildActivity(MoreActivity::class.java, started)
        return controller
    }

    private fun open() {
        build().setup()
    }

    private fun waitUntil(condition: () -> Boolean) = awaitMain(Duration.ofMillis(50), condition)

    /** A pull (refresh or load more) through the layout, until it has settled again. */
    private fun pull(start: () -> Boolean) {
        // The layout must be idle first, so start is not refused by a pull that is still settling.
        waitUntil { refresh.state == RefreshState.None }
        assertTrue(start())
        // Waiting for the state to leave None first keeps the final wait from passing on the state
        // before the pull.
        waitUntil { refresh.state != RefreshState.None }
        waitUntil { refresh.state == RefreshState.None }
    }

    private fun ids() = adapter.data.map { it.id }

    private fun serverIds(): List<String> =
        (1..3).flatMap { ApiService.getService().getVideoList(it).blockingFirst()?.items.orEmpty() }.map(MyUGCLittleVideo::id)

    @Test
    fun myVideosLoadWhenShownAndPageOnLoadMore() {
        build(fromMineTab = true).create().start()
        // Lazy: nothing is asked for before the page is shown.
        assertTrue(status.isLoading())
        // Only create and start have run, so the page is not yet shown and has made no request.
        assertEquals(0, adapter.itemCount)
        controller.resume().visible()
        // A first page holds ten videos.
        waitUntil { adapter.itemCount == 10 }
        assertTrue(status.isContent())
        // A failed further page is asked for again by the next load more.
        NewsServerStandIn.failNext(500)
        pull(refresh::autoLoadMore)
        // The failed page adds nothing, and the next load more asks for it again, which brings v11
        // and v12.
        assertEquals(10, adapter.itemCount)
        pull(refresh::autoLoadMore)
        waitUntil { adapter.itemCount == 12 }
        assertEquals((1..12).map { "v$it" }, ids())
    }

    @Test
    fun rowShowsTitleDescriptionAndDuration() {
        open()
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("我家的猫", row.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("午后晒太阳", row.findViewById<TextView>(R.id.tv_desc).text.toString())
        assertEquals("00:15", row.findViewById<TextView>(R.id.tv_duration).text.toString())
    }

    @Test
    fun pullToRefreshReplacesTheList() {
        open()
        waitUntil { adapter.itemCount == 10 }
        pull(refresh::autoLoadMore)
        waitUntil { adapter.itemCount == 12 }
        pull(refresh::autoRefresh)
        // A refresh drops the twelve loaded items and leaves the first page, v1 to v10.
        assertEquals((1..10).map { "v$it" }, ids())
    }

    @Test
    fun deleteAsksThenTheRowGoesAndTheServerForgetsIt() {
        open()
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.deleteIcon).performClick()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { ids().firstOrNull() == "v2" }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // After the deletion the list is v2 to v11, ten items, while the server still holds v2 to
        // v12.
        assertEquals((2..11).map { "v$it" }, ids())
        assertEquals((2..12).map { "v$it" }, serverIds())
    }

    @Test
    fun noVideosShowsTheEmptyView() {
        // Every video is deleted on the server before the page opens, so the first load returns
        // none.
        serverIds().forEach { ApiService.getService().deleteVideo(it).blockingFirst() }
        open()
        waitUntil { status.getViewStatus() == MultipleStatusView.STATUS_EMPTY }
        assertEquals(0, adapter.itemCount)
    }

    @Test
    fun failedLoadShowsTheErrorViewAndItsTapRetries() {
        NewsServerStandIn.failNext(500)
        open()
        waitUntil { status.getViewStatus() == MultipleStatusView.STATUS_ERROR }
        // A tap on the error view loads again, and this time the server answers normally.
        page.findViewById<android.view.View>(R.id.status_error_view).performClick()
        waitUntil { adapter.itemCount == 10 }
        assertTrue(status.isContent())
    }
}
