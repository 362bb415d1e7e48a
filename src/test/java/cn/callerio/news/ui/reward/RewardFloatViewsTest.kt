package cn.callerio.news.ui.reward

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.model.UserInfo
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.ui.reward.bonustoast.RewardDialog
import cn.callerio.news.ui.reward.impl.FloatDramaFloatView
import cn.callerio.news.ui.reward.impl.WechatWithdrawView
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.window.FloatWindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RewardFloatViewsTest {

    @Before
    fun setUp() {
        NewsServerStandIn.start(); NewsServerStandIn.reset()
        MyApp.saveUser(UserInfo().apply { userId = "10001" })
        YouthSpUtils.DRAMA_REWARD_TIME_PERCENT.set(0f)
        SplashHelper.getConfig().drama_reward_timer_num = 5
    }

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun wechatIconShowsPayoutsHintAndSavedRow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val icon = WechatWithdrawView(activity)
        FloatWindowManager.getInstance().setViewVisible(activity, icon, true)
        awaitMain { icon.getChildAt(0).visibility == View.VISIBLE && icon.text(R.id.lottiePrompt) == "2笔" }
        assertEquals("上滑1次", icon.text(R.id.titleText))
        assertEquals("领现金", icon.text(R.id.statusText))
        assertEquals("已存1.50元", icon.text(R.id.messageText))
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals("下滑1次立得微信打款", icon.text(R.id.hintText))
        // The saved row opens the withdraw page for a logged-in user.
        icon.findViewById<View>(R.id.message).performClick()
        assertNotNull(shadowOf(activity).nextStartedActivity)
        // A payout: the toast and "0.30元 已到账", then the next prompt with the new saved total.
        icon.loadBonus("2")
        awaitMain { icon.text(R.id.statusText) == "已到账" }
        assertEquals("0.30元", icon.text(R.id.titleText))
        assertEquals("微信打款0.30元已到账", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS)
        assertEquals("1笔", icon.text(R.id.lottiePrompt))
        assertEquals("已存1.80元", icon.text(R.id.messageText))
        // The last payout of the day: the icon hides (max "1") on the next check.
        icon.loadBonus("2")
        awaitMain { icon.text(R.id.statusText) == "已到账" }
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS)
        icon.loadBonus("1")
        awaitMain { icon.getChildAt(0).visibility == View.GONE }
    }
}
