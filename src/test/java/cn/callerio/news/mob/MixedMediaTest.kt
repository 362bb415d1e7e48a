/*
 * Checks mixed-media requests made through BaseMobMediaDialog and the module config helpers. A
 * reward video is served and rewarded, a preloaded item is peeked and then used once, and an
 * install task carries its package parameter. Every test runs after loadMediaConfig has reset
 * NewsServerStandIn and loaded the module media config. The request helper collects the two
 * callbacks into a Result, which the tests read straight after the call.
 */
package cn.callerio.news.mob

import android.app.Activity
import android.os.Looper
import cn.callerio.news.awaitMain
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.helper.ModulePackageInstallHelper
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.standin.NewsServerStandIn
import com.youth.mob.basic.helper.formatParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MixedMediaTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()


    @Before
    fun loadMediaConfig() {
        NewsServerStandIn.start()
        NewsServerStandIn.reset()
        // This stays null until the callback runs, so the wait can tell "no answer yet" apart from
        // a false answer.
        var loaded: Boolean? = null
        ModuleMediaConfigHelper.requestModuleMediaConfig { loaded = it }
        awaitMain { loaded != null }
        assertEquals(true, loaded)
    }

    /**
     * Records whichever callback fired: played keeps the three values of the success callback and
     * failure keeps the error message. Both stay null if neither callback ran.
     */
    private class Result {
        var played: Triple<Boolean, Boolean, YouthMediaExtra?>? = null
        var failure: String? = null
    }

    private fun BaseMobMediaDialog.request(sceneId: String, positionId: String, autoFetch: Boolean) = Result().also { r ->
        requestMobMixedMedia(sceneId, positionId, autoFetch, { _, message -> r.failure = message }) { a, b, extra -> r.played = Triple(a, b, extra) }
    }

    @Test
    fun rewardVideoOfThePositionsDearestSlotIsPlayedAndRewarded() {
        // result.played is read with no wait, so this relies on the success callback having run
        // before request returns.
        val result = BaseMobMediaDialog(activity).request("task_reward", "TaskCenterMixed", true)
        val (played, rewarded, extra) = result.played!!
        assertTrue(played && rewarded)
        assertEquals(listOf("task_reward", "TaskCenterMixed", "GM", 300), listOf(extra!!.sceneId, extra.positionId, extra.slotPlatform, extra.slotPrice))
        // An empty scene with an unconfigured position fails instead of playing, and its message
        // starts with the expected prefix.
        assertTrue(BaseMobMediaDialog(activity).request("", "Unknown", true).failure!!.startsWith("广告位置未配置广告位"))
    }

    @Test
    fun preloadedMediaIsPeekedThenTakenOnceWithoutFetching() {
        val dialog = BaseMobMediaDialog(activity)
        assertNull(dialog.peekMobMixedMediaCache("TaskCenterMixed"))
        // Before this preload, the cache for TaskCenterMixed is empty. After it, a peek finds the
        // item without taking it.
        ModuleMediaConfigHelper.handleModuleMixedPreloadList("TaskCenterReward")
        assertEquals("TaskCenterMixed", dialog.peekMobMixedMediaCache("TaskCenterMixed")!!.positionId)
        // With autoFetch false, the request can only use the cache. The next peek returns null,
        // which shows that playing took the item, so a second request finds nothing and fails.
        assertEquals(true, dialog.request("s", "TaskCenterMixed", false).played!!.first)
        assertNull(dialog.peekMobMixedMediaCache("TaskCenterMixed"))
        assertNotNull(dialog.request("s", "TaskCenterMixed", false).failure)
    }

    @Test
    fun installMaterialTaskCarriesItsPackageName() {
        var task: TaskCenterItemInfo? = null
        ModulePackageInstallHelper.requestMaterialTask("Install") { task = it }
        awaitMain { task != null }
        assertEquals("install_yuanbao_task", task!!.action)
        assertEquals("com.tencent.hunyuan.app.chat", task!!.param.formatParams()["package_name"])
        // formatParams splits the query on & and =, and the percent-encoded x%20y comes back as "x
        // y".
        assertEquals(mapOf("a" to "1", "b" to "x y"), HashMap("a=1&b=x%20y".formatParams()))
    }
}
