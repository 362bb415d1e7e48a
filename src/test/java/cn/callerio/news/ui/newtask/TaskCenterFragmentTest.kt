/*
 * Drives TaskCenterNewFragment inside a Robolectric FragmentActivity against NewsServerStandIn,
 * checking its list load, pull-to-refresh, reloads, reward claims, guides, header icons and
 * pending-launch handling. setUp has to run first: it resets the server, the saved user, the
 * launch flag, the splash config, the guide and start counters and two sticky events. host then
 * adds the fragment and waits for the server's seven rows. Tests that need a user call login
 * before or between taps. tap goes through the adapter's click listener, while coins and claim
 * call the API directly and wait on the main looper. tearDown empties the static dialog register.
 */
package cn.callerio.news.ui.newtask

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.awaitMain
import cn.callerio.news.awaitMediaConfig
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.clearLastClick
import cn.callerio.news.model.MediaSceneConfig
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.event.CoinExchangeDialogDismissEvent
import cn.callerio.news.model.event.TaskCenterEcpmCommonNoLimitEvent
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.ui.newtask.reward.ExchangeDialog
import cn.callerio.news.ui.newtask.reward.NewTaskLaunchState
import cn.callerio.news.ui.newtask.reward.RewardDialog
import cn.callerio.news.ui.newtask.reward.TaskLoginDialog
import cn.callerio.news.ui.splash.helper.SplashConfig
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.ui.taskcenter.dialog.MaterialInstallDialog
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The task tab (TaskCenterNewFragment) hosted in an activity as the home screen hosts it, on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class TaskCenterFragmentTest {

    /**
     * The activity is built and set up per test instance, and JUnit makes a new instance for each
     * test, so every test hosts into a fresh activity.
     */
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val activity = controller.get()
    private lateinit var fragment: TaskCenterNewFragment

    /**
     * Fixes the Duration argument of the shared awaitMain at 50 ms and passes the condition
     * through unchanged.
     */
    private fun awaitMain(done: () -> Boolean) = awaitMain(Duration.ofMillis(50), done)

    /**
     * The header is expected to show this user's score of 3000.
     */
    private fun login() = MyApp.saveUser(UserInfo().apply { userId = "10001"; score = "3000" })

    /**
     * commitNow attaches the fragment synchronously, and the wait then holds until the server's
     * task list has arrived as seven rows; adapter() and visible() depend on this having run.
     */
    private fun host() {
        fragment = TaskCenterNewFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        awaitMain { adapter().data.size == 7 }
    }

    /**
     * Looked up afresh from the fragment's view on each call; before host the lateinit fragment
     * throws UninitializedPropertyAccessException.
     */
    private fun adapter() = fragment.view!!.findViewById<RecyclerView>(R.id.taskRecycler).adapter as TaskCenterNewAdapter

    /** Taps a row as its holder does (through the list's click listener), past the fast-click window. */
    private fun tap(item: TaskCenterItemInfo) {
        clearLastClick()
        adapter().clickListener!!.onCallBack(item)
    }

    private fun coins(): Int {
        // -1 means no answer yet; the wait ends once the success callback has stored the server's
        // score, which must parse as an Int.
        var score = -1
        ApiService.getService().getUserInfo("task").execute(onSuccess = { score = it.items!!.score!!.toInt() })
        awaitMain { score >= 0 }
        return score
    }

    private fun claim(action: String) {
        var done = false
        // The reward is claimed through the API, not the fragment, so the fragment only shows it
        // after one of its reloads.
        ApiService.getService().toGetReward2(action).execute(onSuccess = { done = true })
        awaitMain { done }
    }

    private fun visible(id: Int) = fragment.view!!.findViewById<View>(id).visibility == View.VISIBLE

    @Before
    fun setUp() {
        // reset follows start in every test, so claims and balances from an earlier test in the
        // same JVM do not carry over.
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        // No user is saved, so a test that needs one calls login itself.
        MyApp.saveUser(null)
        // With no pending launch, host shows the plain tab; only the last test sets the flag.
        NewTaskLaunchState.shouldLaunch = false
        // Replaces any config an earlier test set, such as experiment_user = 1.
        SplashHelper.updateConfig(SplashConfig())
        // The stored settings' file is held statically: start each test from no guide seen, a first launch.
        listOf(YouthSpUtils.taskCenterCoinGuideCount, YouthSpUtils.taskCenterWithdrawGuideCount,
            YouthSpUtils.taskCenterRedPacketGuideCount, YouthSpUtils.homeActivityStartCount).forEach { it.value = 0 }
        // Sticky events of these two types are cleared so that one posted in an earlier test does
        // not reach this test's fragment.
        EventBus.get().removeStickyEvent(CoinExchangeDialogDismissEvent::class.java)
        EventBus.get().removeStickyEvent(TaskCenterRewardRefreshEvent::class.java)
    }

    /** The app's dialog register is static: the dialogs of this test's activity leave it. */
    @After
    fun tearDown() = BaseDialog.showingDialogs().forEach { it.dismiss() }

    /**
     * True when any dialog of type T is in the static showing register; T is reified so the type
     * check works at run time.
     */
    private inline fun <reified T> shown() = BaseDialog.showingDialogs().any { it is T }

    @Test
    fun taskListShowsTheServerRowsUnderTheHeader() {
        login()
        host()
        assertEquals(1, adapter().headerLayoutCount)
        assertEquals("阅读5篇文章", adapter().data[1].title)
        // The header view is the first child of the adapter's header layout, and its coin text
        // matches the 3000 saved by login.
        val header = adapter().headerLayout!!.getChildAt(0) as TaskCenterExtractNewView
        assertEquals("3000", header.binding.coinText.text.toString())
    }

    @Test
    fun pullToRefreshReloadsAndEndsTheAnimation() {
        host()
        val refresh = fragment.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // autoRefresh(0) starts at once; waiting first for Refreshing and then for None shows the
        // refresh both began and ended its animation.
        refresh.autoRefresh(0)
        awaitMain { refresh.state == RefreshState.Refreshing }
        awaitMain { refresh.state == RefreshState.None }
    }

    @Test
    fun listReloadsOnResumeAndOnTheRewardRefreshEvent() {
        host()
        // The fragment does not see daily_sign being claimed, so only the posted
        // TaskCenterRewardRefreshEvent can make row 0 read status 2.
        claim("daily_sign")
        EventBus.get().post(TaskCenterRewardRefreshEvent())
        awaitMain { adapter().data[0].status == 2 }
        claim("read_article_5")
        // The same check for read_article_5 in row 1, with pause and resume as the reload trigger.
        controller.pause().resume()
        awaitMain { adapter().data[1].status == 2 }
    }

    @Test
    fun tappingAFinishedTaskAsksForLoginThenClaimsItsCoins() {
        host()
        // Without a user, the tap starts the WeChat login activity instead of claiming.
        tap(adapter().data[1])
        assertEquals("cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
        login()
        val before = coins()
        tap(adapter().data[1])
        // Signed in, the same tap claims row 1, which pays 200 coins, and the row then reads
        // status 2.
        awaitMain { coins() == before + 200 }
        awaitMain { adapter().data[1].status == 2 }
    }

    @Test
    fun aFinishedReadChapterRowOpensTheRewardDialog() {
        login()
        host()
        // A type 14 row with status 1 opens RewardDialog synchronously, so the check needs no
        // wait.
        tap(TaskCenterItemInfo().apply { item_type = 14; status = 1; reward_action = "watch_video"; title = "观看视频" })
        assertTrue(shown<RewardDialog>())
    }

    @Test
    fun aVideoTaskPlaysItsRewardVideoThenClaimsWhatItsClickParamNames() {
        login()
        // The media config is loaded before host, so it is in place when the tab starts and the
        // video task runs.
        awaitMediaConfig()
        host()
        val before = coins()
        tap(TaskCenterItemInfo().apply {
            status = 0; action = "load_video_ad"; title = "看视频"
            click_param = """{"reward_action":"watch_video","send_reward_action":"video_task"}"""
            mediaSceneConfig = MediaSceneConfig().apply { mixedPositionId = "TaskCenterMixed" }
        })
        // The reward video plays, and the claim named in click_param pays 300 coins.
        awaitMain { coins() == before + 300 }
        // An ECPM reward event claims the action it carries, and only with a param as well.
        EventBus.get().post(TaskCenterEcpmCommonNoLimitEvent("share_article", "", null))
        EventBus.get().post(TaskCenterEcpmCommonNoLimitEvent("daily_sign", "{}", null))
        // The empty-param event claims nothing, and the "{}" event claims daily_sign for 100 more,
        // so the balance reaches before + 400.
        awaitMain { coins() >= before + 400 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Another 200 ms of looper time and an exact before + 400 show that the empty-param event
        // did not pay late.
        assertEquals(before + 400, coins())
    }

    @Test
    fun coinAndWithdrawGuidesShowOnceAndTheirTapsOpenTheHeaderActions() {
        login()
        host()
        // The coin guide shows without any input after host, because its count starts at 0; once
        // shown, the count becomes 1.
        awaitMain { visible(R.id.coinGuideMask) }
        assertEquals(1, YouthSpUtils.taskCenterCoinGuideCount.value)
        // Tapping the mask both hides the guide and opens the ExchangeDialog that the coin header
        // leads to.
        fragment.view!!.findViewById<View>(R.id.coinGuideMask).performClick()
        assertFalse(visible(R.id.coinGuideLayout))
        awaitMain { shown<ExchangeDialog>() }
        // This event stands for the exchange dialog closing, and it moves the tab on to the
        // withdraw guide, whose count becomes 1.
        EventBus.get().post(CoinExchangeDialogDismissEvent())
        awaitMain { YouthSpUtils.taskCenterWithdrawGuideCount.value == 1 }
        // After pause and resume the coin guide count is still 1, so the guide was not shown a
        // second time.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(1, YouthSpUtils.taskCenterCoinGuideCount.value)
    }

    @Test
    fun headerIconsAskForLoginFirstAndOnFirstLaunchShowTheTaskLoginDialog() {
        host()
        // homeActivityStartCount is still 0 from setUp, which counts as a first launch, so with
        // experiment_user 1 the second icon shows TaskLoginDialog to a guest.
        SplashHelper.updateConfig(SplashConfig().apply { experiment_user = 1 })
        fragment.clickSecondHeaderIcon()
        assertTrue(shown<TaskLoginDialog>())
        // After five starts it is no longer a first launch, so the first icon sends the guest to
        // login.
        YouthSpUtils.homeActivityStartCount.value = 5
        fragment.clickFirstHeaderIcon()
        assertEquals("cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
        login()
        // Signed in, the second icon starts an activity whose class name ends in MoreActivity.
        fragment.clickSecondHeaderIcon()
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.endsWith("MoreActivity"))
    }

    @Test
    fun onVisibleTakesAPendingLaunchElseOffersTheInstallTaskOnceTheGuideWasSeen() {
        login()
        // The pending launch is taken during host: launched becomes true, shouldLaunch is cleared
        // and the coin guide count stays 0, so no guide showed.
        NewTaskLaunchState.shouldLaunch = true
        host()
        assertTrue(NewTaskLaunchState.launched)
        assertFalse(NewTaskLaunchState.shouldLaunch)
        assertEquals(0, YouthSpUtils.taskCenterCoinGuideCount.value)
        // The install task dialog still appears after the launch was taken.
        awaitMain { shown<MaterialInstallDialog>() }
    }
}
