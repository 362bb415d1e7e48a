/*
 * Runs Robolectric tests over the WeChat login page, with its consent prompt, agreement links and
 * retention dialog, and over the privacy settings page and its permission rows. setUp resets
 * NewsServerStandIn, installs WeChatAppStandIn, detaches ZqModel's models and sets agreePrivacy to
 * 0, so every test starts without consent. openLoginPage opens the page through the login model
 * and logs the callback's success into heard. answerWeChat delivers WeChat's reply and polls until
 * MyApp reports a login. Dialogs are found either as the latest dialog ShadowDialog saw or among
 * BaseDialog's showing dialogs.
 */
package cn.callerio.news.ui.usercenter

import android.Manifest
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.callerio.news.MyApp
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.ShowFirstLoginEvent
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.standin.WeChatAppStandIn
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity
import cn.callerio.news.ui.usercenter.activity.PrivacyGatherSettingActivity
import cn.callerio.news.ui.usercenter.withdraw.LoginInterceptDialog
import cn.callerio.news.basic.widget.SettingItemView
import cn.callerio.news.R
import cn.callerio.news.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginPrivacyTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Logs callbacks and bus events in the order they happen, and tests compare it as a whole
     * list. JUnit makes a new instance for each test, so the list starts empty every time.
     */
    private val heard = mutableListOf<String>()

    @Before
    fun setUp() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        WeChatAppStandIn.install(app)
        ZqModel.detachAll()
        // With agreePrivacy at 0, the login button asks for consent before it starts any WeChat
        // request.
        SplashHelper.getConfig().agreePrivacy = 0
    }

    /** The login page as LoginModel opens it (by name), with the callback of the caller. */
    private fun openLoginPage(): LoginByWechatActivity {
        // The page is not started directly. It is opened by the login model, with the same
        // arguments a caller would pass.
        ZqModel.getLoginModel().toWxLoginPage(null, object : AbLoginCallBack() {
            override fun onSuccess() { heard += "success" }
        }, "task_center", "7")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginByWechatActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LoginByWechatActivity::class.java, intent).setup().get()
    }

    /**
     * The cast fails if the newest dialog is not an AlertDialog, such as the consent prompt.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun clickAlert(button: Int) {
        // The idle after the click runs the work the button posted, such as starting WeChat auth.
        latestAlert().getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * single() fails unless exactly one LoginInterceptDialog is showing.
     */
    private fun interceptDialog() = BaseDialog.showingDialogs().filterIsInstance<LoginInterceptDialog>().single()

    /** WeChat's answer reaches WXEntryActivity; the server stand-in's user arrives on the main looper. */
    private fun answerWeChat() {
        val answer = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, answer.component!!.className)
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).create()
        val end = System.currentTimeMillis() + 10_000
        // The server's user arrives on the main looper, so the loop idles until MyApp reports a
        // login or 10 s pass. Timing out does not throw here; callers assert the login afterwards.
        while (!MyApp.isLogin() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Runs work posted right after the login, such as starting the main screen and closing the
        // page.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withoutConsentTheLoginButtonOnlyPrompts() {
        val page = openLoginPage()
        page.findViewById<TextView>(R.id.loginButton).performClick()
        // Declining consent starts nothing, leaves the box unticked and keeps the user signed out.
        clickAlert(DialogInterface.BUTTON_NEGATIVE)
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(page.findViewById<android.view.View>(R.id.agreeCheck).isSelected)
        assertFalse(MyApp.isLogin())
    }

    @Test
    fun oneTapLoginEndsInTheServersUserAndClosesThePage() {
        val page = openLoginPage()
        assertEquals("652.8", page.findViewById<TextView>(R.id.incomeText).text.toString())
        page.findViewById<TextView>(R.id.loginButton).performClick()
        // Accepting consent ticks the box and goes straight on to WeChat, whose answer is
        // delivered next.
        clickAlert(DialogInterface.BUTTON_POSITIVE)
        assertTrue(page.findViewById<android.view.View>(R.id.agreeCheck).isSelected)
        answerWeChat()
        assertTrue(MyApp.isLogin())
        assertEquals("10001", MyApp.getUser().userId)
        // The caller's success callback runs exactly once.
        assertEquals(listOf("success"), heard)
        // No main screen yet: the page opens it and closes (no retention dialog once logged in).
        assertEquals("cn.callerio.news.ui.homearticle.HomeActivity", shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(page.isFinishing)
    }

    @Test
    fun agreementLinksOpenTheirPages() {
        val page = openLoginPage()
        fun opened(id: Int): String {
            page.findViewById<TextView>(id).performClick()
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(MoreActivity::class.java.name, intent.component!!.className)
            return intent.getBundleExtra(MoreActivity.EXTRA_ARGS)!!.getString("url")!!
        }
        // start() gives back the server's base URL, which ends in a slash since the page paths are
        // appended directly.
        assertEquals(NewsServerStandIn.start() + "h5/user_agreement.html", opened(R.id.userAgreementText))
        assertEquals(NewsServerStandIn.start() + "h5/privacy_policy.html", opened(R.id.privacyPolicyText))
    }

    @Test
    fun firstExitShowsTheRetentionDialogWhoseContinueKeepsTheConsentCheck() {
        // Logs each ShowFirstLoginEvent, so the test can tell when the first-login event fires.
        EventBus.getInstance().subscribe(ShowFirstLoginEvent::class.java) { heard += "firstLogin" }
        val page = openLoginPage()
        page.findViewById<android.view.View>(R.id.closeButton).performClick()
        // The first close does not finish the page. It shows the retention dialog and fires no
        // event.
        assertFalse(page.isFinishing)
        assertTrue(heard.isEmpty())
        interceptDialog().findViewById<android.view.View>(R.id.promptActionContainer).performClick()
        // Consent not given: continuing asks for it first and sends no auth request.
        assertTrue(latestAlert().isShowing)
        assertNull(shadowOf(app).nextStartedActivity)
        // A second close finishes the page, and only then does the first-login event fire, once.
        page.findViewById<android.view.View>(R.id.closeButton).performClick()
        assertTrue(page.isFinishing)
        assertEquals(listOf("firstLogin"), heard)
    }

    @Test
    fun interceptDialogContinueRunsTheLoginAndGiveUpOrCloseDismiss() {
        // The settings activity is used here only as a host for the dialog.
        val activity = Robolectric.buildActivity(PrivacyGatherSettingActivity::class.java).setup().get()
        // Each of the three buttons closes the dialog, but only promptActionContainer runs the
        // login callback. That is why heard holds a single "login" after the loop.
        for (id in listOf(R.id.giveUpView, R.id.closeIcon, R.id.promptActionContainer)) {
            val dialog = LoginInterceptDialog(activity) { heard += "login" }.apply { show() }
            assertEquals("今日已经有26298人成功提现", dialog.findViewById<TextView>(R.id.subTitleText).text.toString())
            dialog.findViewById<android.view.View>(id).performClick()
            assertFalse(dialog.isShowing)
        }
        assertEquals(listOf("login"), heard)
    }

    @Test
    fun privacyRowsShowPermissionStatesAndOpenTheAppSettings() {
        // Only CAMERA is granted, so its row reads as on and the other rows offer to open
        // settings.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val page = Robolectric.buildActivity(PrivacyGatherSettingActivity::class.java).setup().get()
        // A SettingItemView's second child is the TextView that shows the status.
        fun status(id: Int) = (page.findViewById<SettingItemView>(id).getChildAt(1) as TextView).text.toString()
        assertEquals("已开启", status(R.id.cameraItem))
        assertEquals("去设置", status(R.id.calendarItem))
        val rows = listOf(R.id.calendarItem, R.id.cameraItem, R.id.locationItem, R.id.phoneItem, R.id.storageItem, R.id.appSettingItem)
        // Every row, the granted camera row included, opens the system app-details screen for this
        // package.
        for (id in rows) {
            page.findViewById<android.view.View>(id).performClick()
            val intent = shadowOf(page).nextStartedActivity
            assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
            assertEquals("package:" + app.packageName, intent.dataString)
        }
    }
}
