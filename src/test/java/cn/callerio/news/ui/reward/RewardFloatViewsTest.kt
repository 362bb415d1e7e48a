package cn.callerio.news.ui.reward

import cn.callerio.news.awaitMain
import cn.callerio.news.awaitMediaConfig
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
import cn.callerio.news.ui.taskcenter.dialog.BrowseRewardDialog
import cn.callerio.news.ui.reward.impl.FloatDramaFloatView
import cn.callerio.news.ui.reward.impl.WechatWithdrawView
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.window.FloatWindowManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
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

    /** The app's dialog register is static: the dialogs of this test's activity leave it. */
    @After
    fun tearDown() = BaseDialog.showingDialogs().forEach { it.dismiss() }

    private fun awaitMain(done: () -> Boolean) = awaitMain(Duration.ofMillis(10), done)

    /** The reward of an offer over [activity] (the dialog register is static: other tests' dialogs may be in it). */
    private fun browseReward(activity: Activity) = BaseDialog.showingDialogs().filterIsInstance<BrowseRewardDialog>().singleOrNull { it.activity === activity }

    private fun tapOffer(activity: Activity, id: Int): BrowseRewardDialog {
        awaitMain { BaseDialog.showingDialogs().any { it is RewardDialog && it.activity === activity } }
        BaseDialog.showingDialogs().single { it is RewardDialog && it.activity === activity }.findViewById<View>(id).performClick()
        awaitMain { browseReward(activity) != null }
        return browseReward(activity)!!.also { it.dismiss() }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The drama badge as the reward windows make it: the round counts while playing, keeps its rest when paused, and ends in a claimed circle (logged in) or the login tips (guest). */
    @Test
    fun dramaBadgeCountsTheRoundThenClaimsACircle() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val badge = FloatDramaFloatView(activity)
        FloatWindowManager.getInstance().setViewVisible(activity, badge, true)
        badge.requestRewardTask()
        awaitMain { !badge.firstRequestConfig }
        assertEquals("再看 3集", badge.text(R.id.withdrawText))
        assertEquals("50", badge.text(R.id.rewardScoreText))
        // A logged-in round is the config's 5 s; a pause keeps the part still to run (3 of 5 s).
        badge.resume()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        badge.pause()
        assertEquals(0.6f, YouthSpUtils.DRAMA_REWARD_TIME_PERCENT.get(), 0.05f)
        badge.resume()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        // The claim is under way and the next round has begun: held here, as the test host runs the speed-withdraw
        // dialog's whole animation (and its clock) in one step.
        badge.pause()
        awaitMain { badge.text(R.id.withdrawText) == "再看 2集" }
        // The round's speed-withdraw offer: 关闭 pays its base score; the next round's 立即领取 plays the video and pays its whole score.
        assertEquals("100", tapOffer(activity, R.id.close).score)
        awaitMediaConfig()
        badge.resume()
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        badge.pause()
        awaitMain { badge.text(R.id.withdrawText) == "再看 1集" }
        assertEquals("2000", tapOffer(activity, R.id.button).score)
        // A guest's round is 3 s and ends in the login tips.
        MyApp.saveUser(null)
        val guestBadge = FloatDramaFloatView(activity)
        FloatWindowManager.getInstance().setViewVisible(activity, guestBadge, true)
        guestBadge.resume()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        awaitMain { ShadowAlertDialog.getLatestAlertDialog() != null }
    }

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
