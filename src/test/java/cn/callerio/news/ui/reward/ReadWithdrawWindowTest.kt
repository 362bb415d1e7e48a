/*
 * Robolectric tests run FloatReadWithdrawWindowView against the main looper's virtual clock. A
 * shared helper resets NewsServerStandIn, saves a signed-in user, zeroes the saved round stay
 * time, shows the window on a DramaDetailActivity and waits for its task config. The tests then
 * advance time with idleFor and check the remaining seconds, the progress, the stored stay time
 * and the claim state. The guest test builds its own window on a plain Activity.
 */
package cn.callerio.news.ui.reward

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.awaitMain
import cn.callerio.news.model.UserInfo
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.ui.drama.DramaDetailActivity
import cn.callerio.news.ui.reward.impl.FloatReadWithdrawWindowView
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.window.FloatWindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReadWithdrawWindowTest {

    /** A signed-in user's window on the drama page, with its task config in. */
    private fun signedInWindowOnTheDramaPage(): Pair<ActivityController<DramaDetailActivity>, FloatReadWithdrawWindowView> {
        NewsServerStandIn.start(); NewsServerStandIn.reset()
        MyApp.saveUser(UserInfo().apply { userId = "10001" })
        // A stay time left over from an earlier test would shorten the round, so it starts from
        // zero.
        YouthSpUtils.floatReadWithdrawWindowRoundStayTime.set(0)
        val controller = Robolectric.buildActivity(DramaDetailActivity::class.java).setup()
        val window = FloatReadWithdrawWindowView(controller.get())
        FloatWindowManager.getInstance().setViewVisible(controller.get(), window, true)
        window.requestTaskConfig()
        // The config answers asynchronously, so the round's countdown has no length until
        // taskConfig is set.
        awaitMain { window.taskConfig != null }
        return controller to window
    }

    @Test
    fun roundCountsDownOnTheDramaPageThenReportsAndMakesItsPacketClaimable() {
        val (controller, window) = signedInWindowOnTheDramaPage()
        val prompt = window.findViewById<TextView>(R.id.prompt)
        // The first tick may already have run when the config lands, so 29 is accepted too.
        assertTrue(prompt.text.matches(Regex("(30|29)s")))
        shadowOf(Looper.getMainLooper()).idleFor(10_500, TimeUnit.MILLISECONDS)
        // After 10.5 s of a 30 s round, 19.5 s remain and 20 is reported, so the half second is
        // not yet counted.
        assertEquals(20, window.getRemainTime())
        // The bar counts milliseconds.
        assertTrue(window.findViewById<ProgressBar>(R.id.progressBar).progress in 10_000..10_999)
        // Leaving the page pauses the round and keeps its stay time.
        controller.pause()
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)
        // The 10 whole seconds read before the pause are stored; the 10 paused seconds add
        // nothing.
        assertEquals(10, YouthSpUtils.floatReadWithdrawWindowRoundStayTime.get().toInt())
        controller.resume()
        // 10 stored seconds plus 21 more make 31, which passes the 30 s end of the round.
        shadowOf(Looper.getMainLooper()).idleFor(21, TimeUnit.SECONDS)
        // postReadTime, then the new config: one packet to claim, its tip for 3 s, then the amount.
        awaitMain { window.toClaimCount == 1 }
        assertEquals(View.VISIBLE, window.findViewById<View>(R.id.claimBadge).visibility)
        assertEquals("领0.3元", prompt.text)
        // Reporting the round resets the saved stay time for the next round.
        assertEquals(0, YouthSpUtils.floatReadWithdrawWindowRoundStayTime.get().toInt())
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, window.findViewById<View>(R.id.redPacketAmount).visibility)
    }

    @Test
    fun configRefreshDuringTheRoundKeepsTheTimeAlreadyRead() {
        val (_, window) = signedInWindowOnTheDramaPage()
        shadowOf(Looper.getMainLooper()).idleFor(10_500, TimeUnit.MILLISECONDS)
        assertEquals(20, window.getRemainTime())
        // A config refresh while the round runs: the 10 s already read stay counted.
        window.requestTaskConfig()
        // The config is already non-null from the first request, so this waits for the request
        // flag to clear instead.
        awaitMain { !window.statusCtrl.requesting }
        assertEquals(20, window.getRemainTime())
        assertEquals("20s", window.findViewById<TextView>(R.id.prompt).text)
    }

    @Test
    fun guestIsAskedToLogIn() {
        MyApp.saveUser(null)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val window = FloatReadWithdrawWindowView(activity)
        // The text is read right after construction, with no idling and no config request.
        assertEquals("登录领取", window.findViewById<TextView>(R.id.action).text)
    }
}
