package cn.callerio.news

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import cn.callerio.news.model.ZqModel
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.standin.WeChatAppStandIn
import cn.callerio.news.wxapi.WXEntryActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's run, as its host starts it: the server and WeChat stand-ins, an earlier run in which the user
 * signed in with WeChat on the main screen, then the launcher activity of the manifest; it walks the five bottom tabs and writes a screenshot of each to
 * target/screens/ (README). Not a test (no *Test name): `mvn -B test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RunApp {

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        println("server stand-in at " + NewsServerStandIn.start())
        WeChatAppStandIn.install(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<out Activity>
        // The earlier run: the main screen opens, the user signs in with WeChat there, the app closes.
        Robolectric.buildActivity(type, launch).setup().also {
            settle()
            signInWithWeChat(app)
            settle()
        }.pause().stop().destroy()
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        settle()
        val out = File("target/screens").apply { mkdirs() }
        listOf("ll_tab_home" to "1-home", "rl_tab_short_video" to "2-short-video", "rl_tab_drama_video" to "3-drama",
            "rl_tab_welfare" to "4-welfare", "rl_tab_mine" to "5-mine").forEach { (id, name) ->
            activity.findViewById<android.view.View>(app.resources.getIdentifier(id, "id", app.packageName)).performClick()
            settle()
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen: " + File(out, "$name.png").absolutePath)
        }
    }

    /** The user signs in with WeChat (as the login page asks it): WeChat answers, Android starts the app's WXEntryActivity with it. */
    private fun signInWithWeChat(app: android.app.Application) {
        ZqModel.getLoginModel().wxLogin(null, "run", "")
        val answer = shadowOf(app).nextStartedActivity ?: return
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).create()
        repeat(100) { if (!MyApp.isLogin()) settle() }
        println("signed in: " + MyApp.isLogin())
    }

    /** Lets the stand-in's replies (on the main looper) arrive. */
    private fun settle() = repeat(20) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
