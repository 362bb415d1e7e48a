package cn.callerio.news.login

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import cn.callerio.news.MyApp
import cn.callerio.news.basic.event.AccountEvent
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.standin.WeChatAppStandIn
import cn.callerio.news.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Callbacks and bus events are appended to this one list in arrival order, which is what the
     * order assertion relies on.
     */
    private val heard = mutableListOf<String>()

    @Before
    fun setUp() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        WeChatAppStandIn.install(app)
        ZqModel.detachAll()
    }

    /** WeChat answers the auth request; the app starts its WXEntryActivity with the answer, as Android would. */
    private fun loginWithWeChat() {
        ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
            override fun onSuccess() { heard += "success" }
            override fun onCancel() { heard += "cancel" }
        })
        val answer = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, answer.component!!.className)
        // Only create is run, because the answer is handled when the entry activity is created.
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).create()
        val end = System.currentTimeMillis() + 10_000
        // Each pass runs what is due on the main looper, then sleeps briefly so replies from other
        // threads can arrive. The loop stops at the first entry heard or after 10 s, and the
        // callers make the assertions.
        while (heard.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun weChatCodeBecomesTheServersUserAndIsAnnounced() {
        EventBus.getInstance().subscribe(LoginEvent::class.java) { heard += "login" }
        EventBus.getInstance().subscribe(AccountEvent::class.java) { heard += "account" }
        assertFalse(MyApp.isLogin())
        loginWithWeChat()
        // The loop stops as soon as "success" is heard, so this extra pass lets anything still
        // queued on the main looper, such as the login and account events, arrive before the order
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("success", "login", "account"), heard)
        assertTrue(MyApp.isLogin())
        assertEquals("10001", MyApp.getUser().userId)
        assertEquals("测试用户", MyApp.getUser().nickname)
        // Kept for the next start of the app.
        assertTrue(app.getSharedPreferences("my_app_user", 0).getString("user", "")!!.contains("10001"))
    }

    @Test
    fun deniedAuthorisationCancelsAndLeavesTheUserLoggedOut() {
        // With authorisation denied, only onCancel is heard, and no user is stored.
        WeChatAppStandIn.answer = BaseResp.ErrCode.ERR_AUTH_DENIED
        loginWithWeChat()
        assertEquals(listOf("cancel"), heard)
        assertFalse(MyApp.isLogin())
    }
}
