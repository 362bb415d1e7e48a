/*
 * Checks the new-user red packet dialogs, opened from a plain MoreActivity with NewsServerStandIn
 * running. Setup puts the user in the experiment group, sets the login red pack amounts to 9.9
 * maximum and 8.8 credited, clears the splash flag and clears the flag that records the home red
 * dialog as shown. The first test follows both dialogs: showing HomeNewRedFirstDialog starts
 * HomeActivity and shows the maximum amount, and NewUserRedPacketDialog shows the credited amount
 * and sets the flag, after which the first dialog refuses to show. The second test checks the
 * conditions that make show return false.
 */
package cn.callerio.news.ui.homearticle

import android.os.Looper
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.ui.newtask.reward.HomeNewRedFirstDialog
import cn.callerio.news.ui.newtask.reward.NewUserRedPacketDialog
import cn.callerio.news.ui.splash.helper.LoginRedPack
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.utils.sputils.YouthSpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeStartTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        SplashHelper.getConfig().experiment_user = 1
        // Two different amounts let the tests tell the fields apart: 9.9 is expected on the first
        // dialog and 8.8 on the second.
        SplashHelper.getConfig().loginRedPack = LoginRedPack().apply { login_money_max = "9.9"; login_money = "8.8" }
        SplashHelper.setSplashShown(false)
        YouthSpUtils.NEW_TASK_HOME_RED_DIALOG.set(false)
    }

    /** A new user: the home red packet opens the task tab, shows the amount, and a tap hands over to the callback. */
    @Test
    fun homeRedPacketThenSecondRedPacket() {
        val act = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        var loginAsked = 0
        assertTrue(HomeNewRedFirstDialog.show(act) { loginAsked++ })
        assertEquals("cn.callerio.news.ui.homearticle.HomeActivity", shadowOf(app).nextStartedActivity.component!!.className)
        // Runs tasks posted up to 250 ms ahead on the main looper, after which the first dialog is
        // expected to be the latest one shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        val first = ShadowDialog.getLatestDialog() as HomeNewRedFirstDialog
        assertEquals("9.9", first.findViewById<TextView>(R.id.newUserRewardMoneyText).text.toString())
        // The click goes to the login button's parent view, and it must reach the callback exactly
        // once.
        first.findViewById<android.view.View>(R.id.loginBtn).parent.let { (it as android.view.View).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, loginAsked)

        // The second dialog (after the login) shows the credited amount and marks the first as shown.
        var continued = 0
        NewUserRedPacketDialog.open(act) { continued++ }
        val second = ShadowDialog.getLatestDialog() as NewUserRedPacketDialog
        assertEquals("8.8", second.findViewById<TextView>(R.id.home_red_num_text).text.toString())
        assertEquals("继续看文章领20元", second.findViewById<TextView>(R.id.home_red_button).text.toString())
        second.findViewById<android.view.View>(R.id.closeIcon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, continued)
        // Closing the second dialog sets the flag, so the first dialog's show now returns false.
        assertTrue(YouthSpUtils.NEW_TASK_HOME_RED_DIALOG.get())
        assertFalse(HomeNewRedFirstDialog.show(act))
    }

    /** The home red packet waits out a splash and shows only to the experiment group. */
    @Test
    fun homeRedPacketGates() {
        val act = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        SplashHelper.setSplashShown(true)
        // A shown splash blocks the dialog, and so do experiment_user 0 and a null activity below.
        assertFalse(HomeNewRedFirstDialog.show(act))
        SplashHelper.setSplashShown(false)
        SplashHelper.getConfig().experiment_user = 0
        assertFalse(HomeNewRedFirstDialog.show(act))
        assertFalse(HomeNewRedFirstDialog.show(null))
    }
}
