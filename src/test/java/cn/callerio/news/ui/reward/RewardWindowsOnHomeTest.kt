package cn.callerio.news.ui.reward

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.awaitMain
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.model.ZqModel
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.standin.WeChatAppStandIn
import cn.callerio.news.ui.drama.DramaDetailActivity
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.newtask.WithDrawFragmentNew
import cn.callerio.news.ui.reward.impl.FloatDramaFloatView
import cn.callerio.news.ui.reward.impl.WechatWithdrawView
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.TaskProgressView
import cn.callerio.news.wxapi.WXEntryActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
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
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The reward windows over the main screen of a signed-in new user, as the launcher starts it after the sign-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RewardWindowsOnHomeTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        NewsServerStandIn.start(); NewsServerStandIn.reset()
        WeChatAppStandIn.install(app)
        YouthSpUtils.listenerTaskStorageProgress.set(0)
        YouthSpUtils.floatReadWithdrawWindowRoundStayTime.set(0)
        YouthSpUtils.DRAMA_REWARD_TIME_PERCENT.set(0f)
        // The earlier run: the user signs in with WeChat (WeChat answers, Android starts the app's WXEntryActivity).
        ZqModel.getLoginModel().wxLogin(null, "test", "")
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).create()
        awaitMain { MyApp.isLogin() }
        settle()
        // A new process: its first main screen runs the start-up work again.
        HomeActivity::class.java.getDeclaredField("firstLaunchDone").apply { isAccessible = true }.setBoolean(null, false)
    }

    @After
    fun tearDown() {
        BaseDialog.showingDialogs().forEach { it.dismiss() }
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent?) =
        Robolectric.buildActivity(type, intent).setup().also { opened += it; settle() }.get()

    private fun home() = open(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))

    private fun settle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun coins() = ApiService.getService().getBonusPayments("app").blockingFirst()!!.items!!.red!!.toInt()

    /** The user scrolls the home feed. */
    private fun scrollFeed(home: HomeActivity) {
        home.findViewById<RecyclerView>(R.id.recyclerView).scrollBy(0, 40)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun draw(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").apply { mkdirs() }.resolve("$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A short screen, so the home feed's three articles scroll. */
    @Test
    @Config(qualifiers = "w360dp-h400dp-xhdpi")
    fun timersSecondCycleCreditsCoinsAfterAFeedScroll() {
        val home = home()
        val window = RewardFloatManager.taskTimeWindow
        awaitMain { !window.firstRequestConfig && window.isAttachedToWindow }
        val progress = window.findViewById<TaskProgressView>(R.id.progressView)
        scrollFeed(home)
        // The first cycle runs in full and is credited; the second stops a little past 2000 of 10000.
        var last = -1
        awaitMain(Duration.ofSeconds(1)) { (progress.progress == last && progress.progress in 2001..3000).also { last = progress.progress } }
        val before = coins()
        // Another scroll goes on with it, and its end is credited too.
        scrollFeed(home)
        shadowOf(Looper.getMainLooper()).idleFor(8, TimeUnit.SECONDS)
        awaitMain { coins() == before + 30 }
        // The article page shows the reading windows (the main screen pauses first, as Android does).
        home.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        opened.last().pause()
        val article = open(ContentCommonActivity::class.java, shadowOf(home).nextStartedActivity)
        assertEquals(article, (window.parent as View).context)
    }

    @Test
    fun dramaBadgeCreditsASignedInRound() {
        val home = home()
        scrollFeed(home)
        val start = coins()
        home.findViewById<View>(R.id.rl_tab_drama_video).performClick()
        settle()
        home.findViewById<View>(R.id.drama_play).performClick()
        val drama = open(DramaDetailActivity::class.java, shadowOf(home).nextStartedActivity)
        val container = drama.findViewById<android.view.ViewGroup>(android.R.id.content)
        val badge = awaitBadge(container)
        awaitMain { !badge.firstRequestConfig }
        // A signed-in round is the config's 30 s of watching; its end is credited (the drama circle's 50 coins).
        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS)
        awaitMain { coins() == start + 50 }
    }

    private fun awaitBadge(root: android.view.ViewGroup): FloatDramaFloatView {
        var badge: FloatDramaFloatView? = null
        awaitMain { badge = find(root); badge != null }
        return badge!!
    }

    private inline fun <reified T : View> find(view: View): T? = all(view).filterIsInstance<T>().firstOrNull()

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun readToWithdrawTapWithARedPacketOpensTheWithdrawPagesRedPacketSide() {
        val home = home()
        val window = RewardFloatManager.readWithdrawWindowView
        awaitMain { window.taskConfig != null && window.isAttachedToWindow }
        // A round of 30 s on the home feed: its red packet can be claimed.
        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS)
        awaitMain { window.toClaimCount == 1 }
        window.findViewById<View>(R.id.actionContainer).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(MoreActivity::class.java.name, started.component!!.className)
        val page = open(MoreActivity::class.java, started)
        val withdraw = page.supportFragmentManager.findFragmentById(R.id.more_container) as WithDrawFragmentNew
        awaitMain { page.findViewById<View>(R.id.ki).visibility == View.VISIBLE }
        assertEquals(View.GONE, page.findViewById<View>(R.id.mou).visibility)
        assertEquals("0.30", page.findViewById<TextView>(R.id.kar).text.toString())
        assertTrue(withdraw.isAdded)
        draw(page, "i23-withdraw-red-packet")
    }

    @Test
    fun newUsersWechatIconShowsAndItsTapsTrackAndOpenTheWithdrawPage() {
        val home = home()
        var icon: WechatWithdrawView? = null
        awaitMain { icon = find(home.window.decorView); icon?.getChildAt(0)?.visibility == View.VISIBLE }
        val view = icon!!
        awaitMain { view.findViewById<TextView>(R.id.lottiePrompt).text == "2笔" }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        draw(home, "i23-wechat-icon")
        // The icon's tap is tracked.
        view.findViewById<View>(R.id.lottie).performClick()
        val tapped = SensorsDataAPI.sharedInstance().trackedEvents.last()
        assertTrue(tapped, tapped.startsWith("ElementClick") && tapped.contains("new_user_wechat_icon_task_window"))
        // Its saved row opens the withdraw page.
        view.findViewById<View>(R.id.message).performClick()
        val page = open(MoreActivity::class.java, shadowOf(home).nextStartedActivity)
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.more_container) is WithDrawFragmentNew)
        draw(page, "i23-wechat-icon-withdraw")
    }
}
