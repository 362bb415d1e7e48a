package cn.callerio.news.ui

import android.app.Dialog
import android.os.Looper
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.drawWindow
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.tap
import cn.callerio.news.ui.newtask.reward.HomeNewRedFirstDialog
import cn.callerio.news.ui.newtask.reward.NewUserRedPacketDialog
import cn.callerio.news.ui.splash.helper.LoginRedPack
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.ui.usercenter.withdraw.LoginInterceptDialog
import cn.callerio.news.utils.sputils.YouthSpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The dialogs as a user sees them: each drawn to target/screens/, its buttons tapped where they show. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class DialogLayoutsTest {

    private val activity = Robolectric.buildActivity(MoreActivity::class.java).setup().get()

    private fun Dialog.view(id: Int) = findViewById<View>(id)

    @Before
    fun setUp() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        SplashHelper.getConfig().experiment_user = 1
        SplashHelper.getConfig().loginRedPack = LoginRedPack().apply { login_money_max = "9.9"; login_money = "8.8" }
        SplashHelper.setSplashShown(false)
        YouthSpUtils.NEW_TASK_HOME_RED_DIALOG.set(false)
    }

    @Test
    fun homeRedPacketsOpenOnTheirButtonsAndClose() {
        var closed = 0
        HomeNewRedFirstDialog.show(activity) { closed++ }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        val first = ShadowDialog.getLatestDialog() as HomeNewRedFirstDialog
        drawWindow(first.view(R.id.loginBtn), "dialog-home-red-first")
        tap(first.view(R.id.loginBtn))
        assertEquals(1, closed)

        NewUserRedPacketDialog.open(activity) { closed++ }
        val second = ShadowDialog.getLatestDialog() as NewUserRedPacketDialog
        drawWindow(second.view(R.id.home_red_button), "dialog-home-red-second")
        tap(second.view(R.id.home_red_button))
        assertFalse(second.isShowing)
        NewUserRedPacketDialog.open(activity) { closed++ }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.closeIcon))
        assertEquals(3, closed)
    }

    @Test
    fun loginInterceptLogsInFromItsVisibleButton() {
        val heard = mutableListOf<String>()
        val dialog = LoginInterceptDialog(activity) { heard += "login" }.apply { show() }
        drawWindow(dialog.view(R.id.promptAction), "dialog-login-intercept")
        tap(dialog.view(R.id.promptActionContainer))
        assertEquals(listOf("login"), heard)
        assertFalse(dialog.isShowing)
        LoginInterceptDialog(activity) { heard += "login" }.apply { show() }.also { tap(it.view(R.id.giveUpView)) }
        LoginInterceptDialog(activity) { heard += "login" }.apply { show() }.also { tap(it.view(R.id.closeIcon)) }
        assertEquals(listOf("login"), heard)
    }
}
