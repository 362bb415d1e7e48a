/*
 * Robolectric tests of the reward package's RewardDialog, shown with a BonusComplete.VideoAd built
 * by videoAd. For a type "1" offer, tapping receive closes the dialog and shows a
 * BrowseRewardDialog with the base score. For type "2" the same tap first plays the mixed-media
 * ad, and the reward then shows "200". Each test starts and resets NewsServerStandIn before it
 * runs.
 */
package cn.callerio.news.ui.reward

import android.app.Activity
import android.os.Looper
import cn.callerio.news.awaitMain
import cn.callerio.news.awaitMediaConfig
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.MediaSceneConfig
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.ui.reward.bonustoast.RewardDialog
import cn.callerio.news.ui.taskcenter.dialog.BrowseRewardDialog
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
class SpeedWithdrawDialogTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity; browseReward
     * matches dialogs against it.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()


    @Before
    fun server() {
        NewsServerStandIn.start(); NewsServerStandIn.reset()
    }

    private fun videoAd(type: String, action: String) = BonusComplete.VideoAd().apply {
        // base_score "100" is what the direct claim shows. The ad test expects "200", which is in
        // neither base_score nor high_score.
        this.type = type; reward_action = action; base_score = "100"; high_score = "2000"; need_red = "0.3"
        media_with_scene_config = MediaSceneConfig().apply { sceneId = "task_reward"; mixedPositionId = "TaskCenterMixed" }
    }

    /**
     * The dialog register is static and may hold dialogs of other activities, so this takes the
     * newest BrowseRewardDialog over this activity, or null.
     */
    private fun browseReward() = BaseDialog.showingDialogs().filterIsInstance<BrowseRewardDialog>().lastOrNull { it.activity === activity }

    @Test
    fun directClaimDismissesAndShowsTheBrowseReward() {
        val dialog = RewardDialog.show(activity, videoAd("1", "daily_sign"))
        val receive = dialog.findViewById<android.widget.TextView>(cn.callerio.news.R.id.receive)
        assertEquals("直接领取100", receive.text.toString())
        receive.performClick()
        assertFalse(dialog.isShowing)
        awaitMain { browseReward() != null }
        assertEquals("100", browseReward()!!.score)
    }

    @Test
    fun adTypeWatchesMixedMediaThenReportsTheReward() {
        // The ad path needs the media config loaded before the dialog is shown.
        awaitMediaConfig()
        val dialog = RewardDialog.show(activity, videoAd("2", "read_article_5"))
        // In type "2" even "直接领取" plays the ad first.
        dialog.findViewById<android.view.View>(cn.callerio.news.R.id.receive).performClick()
        awaitMain { browseReward() != null }
        assertFalse(dialog.isShowing)
        assertEquals("200", browseReward()!!.score)
    }
}
