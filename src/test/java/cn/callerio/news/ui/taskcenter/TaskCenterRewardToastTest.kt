/*
 * Robolectric tests of the reward toast and of the double reward in the newtask RewardDialog.
 * RewardDialogHelper or RewardToastDialog.show puts up a toast with coin and cash amounts. After a
 * second its icons fly to whatever float windows RewardFloatManager has for the scene, and then
 * the toast closes and calls back. The dialog tests check which claim the video and the close
 * button make by reading the toast that follows. Each test starts and resets NewsServerStandIn and
 * waits for the media config; tearDown disposes the subscription and clears the float scene.
 */
package cn.callerio.news.ui.taskcenter

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.awaitMain
import cn.callerio.news.awaitMediaConfig
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.model.MediaSceneConfig
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.ui.newtask.reward.RewardDialog
import cn.callerio.news.ui.reward.RewardFloatManager
import cn.callerio.news.ui.reward.impl.RewardBenefit
import cn.callerio.news.ui.taskcenter.dialog.DialogTrackParams
import cn.callerio.news.ui.taskcenter.dialog.RewardDialogHelper
import cn.callerio.news.ui.taskcenter.dialog.RewardToastDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The "+N coins" reward toast and the reward dialog's double reward (coins and cash), on the server and ad stand-ins. */
@RunWith(RobolectricTestRunner::class)
class TaskCenterRewardToastTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private var refreshes = 0
    /**
     * Subscribed per instance and disposed in tearDown, so refreshes counts only this test's
     * TaskCenterRewardRefreshEvent posts.
     */
    private val refreshSubscription = EventBus.getInstance().subscribe(TaskCenterRewardRefreshEvent::class.java) { refreshes++ }


    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun android.app.Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The latest dialog Robolectric saw shown, cast to RewardToastDialog; the cast throws when
     * some other dialog was shown last.
     */
    private fun toast() = ShadowDialog.getLatestDialog() as RewardToastDialog

    private fun doubleTask(withVideo: Boolean = true) = TaskCenterItemInfo().apply {
        // Type 1 with score "600", base_score "100" and red_packet "0.8": the claim after the
        // video shows +600 and +0.8, and the close claim shows only +100. withVideo false leaves
        // mediaSceneConfig unset.
        status = 1; item_type = 14; type = 1; reward_action = "double_video"; score = "600"; base_score = "100"; red_packet = "0.8"
        if (withVideo) mediaSceneConfig = MediaSceneConfig().apply { sceneId = "task_reward"; mixedPositionId = "TaskCenterMixed" }
    }

    @Before
    fun setUp() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        awaitMediaConfig()
    }

    @After
    fun tearDown() {
        refreshSubscription.dispose()
        // Clears the scene so the next test starts with no float windows; idleFor(10) runs what
        // that posts.
        RewardFloatManager.switchScene(activity, null)
        idleFor(10)
    }

    @Test
    fun rewardToastFliesTheIconsToTheFloatWindowsThenCallsBack() {
        // The drama scene supplies the float windows the icons fly to; idleFor(10) lets them be
        // added before the toast opens.
        RewardFloatManager.switchScene(activity, RewardBenefit.Drama.dramaBenefit)
        idleFor(10)
        var dismissed = 0
        val info = HttpDialogRewardInfo().apply { score = "600"; red_packet = "0.8" }
        RewardDialogHelper.show(activity, DialogTrackParams("common_reward_pop"), info) { dismissed++ }
        val toast = toast()
        assertEquals("+600金币", toast.text(R.id.coinValue))
        assertEquals("+0.8元", toast.text(R.id.moneyValue))
        val root = toast.findViewById<View>(R.id.coinAnimationIcon1).parent as ViewGroup
        val before = root.childCount
        // After a second the icons fly (under Robolectric the flights run through at once, the clock with them).
        idleFor(1100)
        // Six coins to the task timer and six notes to the read-to-withdraw window (five copies each).
        assertEquals(before + 10, root.childCount)
        // Once the flights have run, the static coin icon is hidden and the first animation icon
        // has shrunk to a scale of 0.2.
        assertEquals(View.INVISIBLE, toast.findViewById<View>(R.id.coinIcon).visibility)
        assertEquals(0.2f, toast.findViewById<View>(R.id.coinAnimationIcon1).scaleX, 0.01f)
        // 1.6 s later the toast has closed, called back once and posted one refresh.
        idleFor(1600)
        assertFalse(toast.isShowing)
        assertEquals(1, dismissed)
        assertEquals(1, refreshes)

        // No float window to fly to: the toast closes once the amounts were read; a zero cash row is hidden.
        RewardFloatManager.switchScene(activity, null)
        // Cash "0" hides the cash row. With no float window, the toast closes by 1.1 s and the
        // callback count reaches 2.
        RewardToastDialog.show(activity, "100", "0") { dismissed++ }
        val plain = toast()
        assertEquals(View.GONE, plain.findViewById<View>(R.id.moneyValueContainer).visibility)
        idleFor(1100)
        assertFalse(plain.isShowing)
        assertEquals(2, dismissed)
    }

    @Test
    fun doubleRewardClaimsItAllAfterTheVideoThenShowsTheRewardToast() {
        val dialog = RewardDialog(activity, doubleTask()).apply { show() }
        assertEquals("+600金币", dialog.text(R.id.coinText))
        assertEquals("+0.8元", dialog.text(R.id.redMoneyText))
        assertEquals("只领100金币", dialog.text(R.id.text_bottom))
        // The animators are copied while the dialog shows: both must be running then, and none
        // once the claim has closed the dialog.
        val lights = dialog.animators.toList()
        assertTrue(lights.size == 2 && lights.all { it.isRunning })
        dialog.findViewById<View>(R.id.actionBtn).performClick()
        // A received video of a type-1 task claims in ecpm mode "1": the server pays coins and cash.
        awaitMain { ShadowDialog.getLatestDialog() is RewardToastDialog }
        assertFalse(dialog.isShowing)
        assertTrue(lights.none { it.isRunning })
        assertEquals("+600金币", toast().text(R.id.coinValue))
        assertEquals("+0.8元", toast().text(R.id.moneyValue))
    }

    @Test
    fun closingTheDoubleRewardTakesTheSmallClaimWithoutAVideo() {
        val dialog = RewardDialog(activity, doubleTask(withVideo = false)).apply { show() }
        // Close on a task without mediaSceneConfig claims at once, and the toast shows +100 with
        // the cash row hidden.
        dialog.findViewById<View>(R.id.close).performClick()
        // Mode "0": the server pays the base score only.
        awaitMain { ShadowDialog.getLatestDialog() is RewardToastDialog }
        assertEquals("+100金币", toast().text(R.id.coinValue))
        assertEquals(View.GONE, toast().findViewById<View>(R.id.moneyValueContainer).visibility)
    }
}
