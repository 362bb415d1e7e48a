/*
 * Covers three parts of ad billing. A browse task counts down only after its page loads, needs its
 * clicks, and limits deep links. A proxy or a flagged installed package hides the billing view.
 * The start-up config can swap Lottie's executor. Global state is saved and put back: the proxy
 * system properties in the constructor and After, billing managers through
 * destroyAllBillingManager, and Lottie's executor and the splash config in the test's finally.
 * Time moves only through idleFor on the main looper, so the countdowns are exact.
 */
package cn.callerio.news.mob

import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import cn.callerio.news.MyApp
import cn.callerio.news.apppkg.ProxyRiskGuard
import cn.callerio.news.awaitMain
import cn.callerio.news.basic.utils.BackgroundUtils
import cn.callerio.news.mob.module.billing.manager.CommonBillingHelper
import cn.callerio.news.mob.module.billing.manager.CommonBillingManager
import cn.callerio.news.mob.module.browse.bean.BrowseTaskDetail
import cn.callerio.news.mob.module.browse.bean.BrowseTaskIntel
import cn.callerio.news.mob.module.browse.bean.BrowseTaskRule
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.ui.splash.helper.LaunchHelper
import cn.callerio.news.ui.splash.helper.SplashConfig
import cn.callerio.news.ui.splash.helper.SplashHelper
import com.airbnb.lottie.LottieTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class BillingRiskTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * clearProperty returns the earlier value, so this map holds the original proxy settings while
     * every test starts with none.
     */
    private val proxy = listOf("http.proxyHost", "http.proxyPort").associateWith { System.clearProperty(it) }

    @After
    fun restoreProxy() {
        // Properties that were unset before stay cleared, and the others get back their saved
        // values.
        proxy.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        CommonBillingHelper.destroyAllBillingManager()
    }

    /**
     * idleFor moves the looper clock ahead and runs every timer that comes due in that span.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * The touch goes straight to the view at (5, 5), with 50 ms between down and up.
     */
    private fun View.tap() {
        val down = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    @Test
    fun browseTaskCountsDownFromTheFirstUsableRuleAndNeedsItsClicks() {
        val view = View(activity)
        val manager = CommonBillingManager(view)
        val completed = ArrayList<BrowseTaskIntel>()
        var windowFinished = false
        manager.browseTaskCompleted = { completed += it }
        manager.windowStayFinished = { windowFinished = true }
        val detail = BrowseTaskDetail().apply { methodDeepLinkLimitCount = 1 }
        // The rules with -1 and 0 are passed over, and the third rule's stayTime of 3 becomes the
        // countdown.
        manager.startBrowseTask(detail, arrayListOf(BrowseTaskRule(-1), BrowseTaskRule(0), BrowseTaskRule(stayTime = 3, clickNum = 1)))
        assertEquals(3, manager.taskRemainStayTime)

        // Five seconds pass with no page loaded and the task has not started, so the countdown
        // waits for onPageLoadCompleted.
        idle(5)
        assertFalse(manager.startBrowseTaskStatus)
        manager.onPageLoadCompleted("https://landing.example/page")
        idle(2)
        // Two seconds after the load, 3 has dropped to 1, and two more seconds bring it to 0.
        assertEquals(1, manager.taskRemainStayTime)
        idle(2)
        assertEquals(0, manager.taskRemainStayTime)
        // Running out the time alone does not complete the task while the rule still needs a
        // click.
        assertTrue(completed.isEmpty())

        view.tap()
        // The first tap completes the task with stay time 3 and one click. The second tap adds
        // nothing, so a task completes only once.
        assertEquals(listOf(3 to 1), completed.map { it.stayTime to it.clickCount })
        view.tap()
        assertEquals(1, completed.size)

        // methodDeepLinkLimitCount = 1 allows one deep link: the first check passes and the second
        // is refused.
        assertTrue(manager.checkDeepLinkInvoke())
        assertFalse(manager.checkDeepLinkInvoke())
        idle(30)
        assertTrue(windowFinished)
        // The host comes from the URL that was passed to onPageLoadCompleted.
        assertEquals("landing.example", manager.currentHost)
    }

    @Test
    fun proxyOrRiskyAppLimitsTheBillingView() {
        val view = View(activity)
        // With no proxy and no flagged package, billing is not limited and the view stays visible.
        assertFalse(ProxyRiskGuard.shouldLimitBilling())
        CommonBillingHelper.initialBillingView(activity, view)
        assertFalse(CommonBillingHelper.checkSpecialBillingFailed())
        assertEquals(View.VISIBLE, view.visibility)

        // A proxy host alone is enough for initialBillingView to hide the view and mark special
        // billing as failed.
        System.setProperty("http.proxyHost", "10.0.0.2")
        CommonBillingHelper.initialBillingView(activity, view)
        assertTrue(CommonBillingHelper.checkSpecialBillingFailed())
        assertEquals(View.GONE, view.visibility)

        System.clearProperty("http.proxyHost")
        // With the proxy cleared, installing a package with this name still makes the guard limit
        // billing.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "org.lsposed.manager" })
        assertTrue(ProxyRiskGuard.shouldLimitBilling())
    }

    /** The start-up's app config (served with thread_num_switch 1) switches Lottie to the shared executor; 0 keeps Lottie's own. */
    @Test
    fun startUpConfigSwitchesLottieToTheSharedExecutor() {
        // LottieTask.EXECUTOR is static, so the original is saved here and put back in finally for
        // later tests.
        val lottieExecutor = LottieTask.EXECUTOR
        val own = java.util.concurrent.Executors.newSingleThreadExecutor()
        try {
            LottieTask.EXECUTOR = own
            // A default SplashConfig leaves the executor that was set in place.
            SplashHelper.updateConfig(SplashConfig())
            assertSame(own, LottieTask.EXECUTOR)
            NewsServerStandIn.start()
            LaunchHelper.execute()
            awaitMain { SplashHelper.getConfig().thread_num_switch != 0 }
            assertSame(BackgroundUtils.getExecutor(), LottieTask.EXECUTOR)
        } finally {
            LottieTask.EXECUTOR = lottieExecutor
            own.shutdown()
            // The splash config is reset so later tests start with the default.
            SplashHelper.updateConfig(SplashConfig())
        }
    }
}
