package cn.callerio.news.ui.reward

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.awaitMain
import cn.callerio.news.model.UserInfo
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.ui.drama.DramaDetailActivity
import cn.callerio.news.ui.reward.impl.FloatDramaFloatView
import cn.callerio.news.ui.reward.impl.RewardBenefit
import cn.callerio.news.view.TaskProgressView
import cn.callerio.news.window.FloatWindowManager
import cn.callerio.news.window.WindowInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RewardFloatManagerTest {

    @Before
    fun setUp() {
        NewsServerStandIn.start(); NewsServerStandIn.reset()
        MyApp.saveUser(UserInfo().apply { userId = "10001" })
        RewardFloatManager.setRewardEnabled(true)
    }

    /** The float windows over an activity's content (the manager's one container). */
    private fun windowsOn(activity: Activity): List<View> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val container = (0 until content.childCount).map { content.getChildAt(it) }
            .firstOrNull { it.tag == "float_window_container" } as ViewGroup? ?: return emptyList()
        return (0 until container.childCount).map { container.getChildAt(it) }
    }

    /** The resume interceptors hear the activity (the manager registered them on the first app of this process). */
    private fun resume(activity: Activity) {
        @Suppress("UNCHECKED_CAST")
        val interceptors = FloatWindowManager::class.java.getDeclaredField("interceptors")
            .apply { isAccessible = true }.get(FloatWindowManager.getInstance()) as List<WindowInterceptor>
        interceptors.forEach { it.onResumedIntercept(FloatWindowManager.getInstance(), activity) }
    }


    @Test
    fun eachScreenShowsItsFloatWindows() {
        val manager = RewardFloatManager
        // The drama detail page: the drama badge and the read-to-withdraw window, no task timer.
        val dramaController = Robolectric.buildActivity(DramaDetailActivity::class.java).setup()
        val drama = dramaController.get()
        resume(drama)
        val onDrama = windowsOn(drama)
        assertTrue(onDrama.any { it is FloatDramaFloatView })
        assertTrue(manager.readWithdrawWindowView in onDrama)
        assertFalse(manager.taskTimeWindow in onDrama)
        // The drama plays while its page is in front: the badge counts then, and stops when the page pauses.
        val badge = onDrama.filterIsInstance<FloatDramaFloatView>().single()
        assertTrue(badge.videoPlaying)
        dramaController.pause()
        assertFalse(badge.videoPlaying)
        // Any other screen shows none; the windows leave the drama page for it.
        val plainController = Robolectric.buildActivity(Activity::class.java).setup()
        val plain = plainController.get()
        resume(plain)
        assertTrue(windowsOn(plain).isEmpty())
        // The feed's first scroll (switchScene(String), then its one switch is cleared): the reading
        // windows show over the top screen, and the rewards stay on.
        assertTrue(manager.isRewardEnabled)
        manager.switchScene(RewardBenefit.Source.LIST.value)
        manager.setRewardEnabled(false)
        assertEquals(setOf(manager.taskTimeWindow, manager.readWithdrawWindowView), windowsOn(plain).toSet())
        assertTrue(manager.isRewardEnabled)
        // A scene of Empty takes them off again (the timer paused first: this process keeps the windows);
        // the next scroll's switch does nothing.
        manager.refreshTaskWindow()
        manager.switchScene(plain, null)
        manager.switchScene(RewardBenefit.Source.LIST.value)
        assertTrue(windowsOn(plain).isEmpty())
        dramaController.pause().stop().destroy(); plainController.pause().stop().destroy()
    }

    @Test
    fun taskTimingStartsAndStops() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        val manager = RewardFloatManager
        manager.switchScene(activity, RewardBenefit.Drama.dramaBenefit)
        val window = manager.taskTimeWindow
        window.firstRequestConfig = true
        window.requestTaskConfig()
        awaitMain { !window.firstRequestConfig }
        val progress = window.findViewById<TaskProgressView>(R.id.progressView)
        val start = progress.progress
        manager.startTaskTiming(1, false)
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        val running = progress.progress
        assertTrue("$start -> $running", running > start)
        // Refreshing the task window stops the timing where it is.
        manager.refreshTaskWindow()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertEquals(running, progress.progress)
        manager.switchScene(activity, null)
        controller.pause().stop().destroy()
    }
}
