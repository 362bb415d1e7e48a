/*
 * Checks two timed parts of cn.callerio.news.apppkg under Robolectric's paused main looper. The
 * first is PackageInstallMonitor's watch for a package opened in the market. The second is an
 * InstallSession trial that InstallSessionManager measures while the activity is away and pays
 * from on return. Installs are faked through the shadow PackageManager and time is moved with
 * idleFor, so each assertion rests on an exact count of seconds. The config makes Robolectric
 * instrument the apppkg package too, so those classes run against its shadows.
 */
package cn.callerio.news.ui.newtask

import android.content.pm.PackageInfo
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.apppkg.InstallSession
import cn.callerio.news.apppkg.InstallSessionManager
import cn.callerio.news.apppkg.PackageHelper
import cn.callerio.news.apppkg.PackageInstallMonitor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** App install and trial tasks: the install watch and the trial timer, as the task tab joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.callerio.news.apppkg"])
class TaskCenterInstallTrialTest {

    /**
     * Makes pkg appear installed by adding a bare PackageInfo to Robolectric's shadow
     * PackageManager.
     */
    private fun install(pkg: String) = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        .installPackage(PackageInfo().apply { packageName = pkg })

    /**
     * Runs the main looper's tasks that fall due within the given seconds, moving its clock
     * forward by that much.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun installWatchReportsTheInstalledAppOnceAndStopsAfterTenMinutes() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // openInMarket starts an intent whose data is the market details link for the package.
        PackageHelper.openInMarket(activity, "com.example.game")
        assertEquals("market://details?id=com.example.game", shadowOf(activity).nextStartedActivity.dataString)
        val found = mutableListOf<String>()
        PackageInstallMonitor.registerCallback("com.example.game") { found += it }
        // Six seconds pass with nothing installed, and nothing is reported.
        idle(6)
        assertTrue(found.isEmpty())
        // After the install, 12 more seconds leave exactly one report of the package.
        install("com.example.game")
        idle(12)
        assertEquals(listOf("com.example.game"), found)

        PackageInstallMonitor.registerCallback("com.example.late") { found += it }
        // The second watch runs 610 s, past ten minutes, before its package is installed; 30 s
        // later nothing new has been reported, so that watch had stopped.
        idle(10 * 60 + 10)
        install("com.example.late")
        idle(30)
        assertEquals(listOf("com.example.game"), found)
    }

    @Test
    fun trialPaysOnlyAfterTheRequiredTime() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        var paid = 0
        val session = InstallSession()
        // Registered under "trial" and unregistered at the end, so the manager keeps no session
        // from this test.
        InstallSessionManager.register("trial", session)
        // Too short: back after 10 s of a 20 s trial.
        session.start(20) { paid++ }
        // Away for 10 s of the 20 s asked: 10 is below 20, so paid stays 0 and the too-short toast
        // shows. idle(1) runs what the return posted before the checks.
        controller.pause().stop()
        idle(10)
        controller.restart().resume()
        idle(1)
        assertEquals(0, paid)
        assertEquals("试玩时长不足，无法获得奖励", ShadowToast.getTextOfLatestToast())
        // Long enough: back after 25 s.
        session.start(20) { paid++ }
        controller.pause().stop()
        // Away for 25 s: 25 is at least 20, so the callback has run once by the time resume
        // returns, with no further idle.
        idle(25)
        controller.restart().resume()
        assertEquals(1, paid)
        InstallSessionManager.unregister("trial")
    }
}
