package cn.callerio.news.ui.reward

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.awaitMain
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.model.UserInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.standin.NewsServerStandIn
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.ui.reward.bonustoast.RewardDialog
import cn.callerio.news.ui.taskcenter.dialog.BrowseRewardDialog
import cn.callerio.news.view.TaskProgressView
import cn.callerio.news.window.FloatWindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TaskTimeWindowTest {


    @Test
    fun guestSeesLoginState() {
        MyApp.saveUser(null)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val window = FloatTaskTimeWindowView(activity)
        assertEquals("登录赚钱", window.findViewById<TextView>(R.id.tvStatus).text)
    }

    @Test
    fun progressStoredNearTheIntervalRunsTheWindowWithoutCrashing() {
        NewsServerStandIn.start(); NewsServerStandIn.reset()
        MyApp.saveUser(UserInfo().apply { userId = "10001" })
        // 9 s of the seed's 10 s interval already stored: the rest of the cycle is shorter than the 200 ms lead.
        YouthSpUtils.listenerTaskStorageProgress.set(9)
        try {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val window = FloatTaskTimeWindowView(activity)
            FloatWindowManager.getInstance().setViewVisible(activity, window, true)
            window.requestTaskConfig()
            awaitMain { !window.firstRequestConfig }
            window.resumeAnimation()
            // The cycle ends at once and is credited: the window goes on to 换现金.
            awaitMain { window.findViewById<TextView>(R.id.tvStatus).text == "换现金" }
        } finally {
            YouthSpUtils.listenerTaskStorageProgress.set(0)
        }
    }

    @Test
    fun cycleReportsScoreTimeAndTheLastOpensTheRewardDialog() {
        NewsServerStandIn.start(); NewsServerStandIn.reset()
        MyApp.saveUser(UserInfo().apply { userId = "10001" })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val window = FloatTaskTimeWindowView(activity)
        FloatWindowManager.getInstance().setViewVisible(activity, window, true)
        val status = window.findViewById<TextView>(R.id.tvStatus)
        window.requestTaskConfig()
        awaitMain { !window.firstRequestConfig }
        assertEquals("阅读赚钱", status.text)
        // A 10 s interval: one cycle of progress, then postScoreTime credits it and the window goes on.
        window.resumeAnimation()
        shadowOf(Looper.getMainLooper()).idleFor(9, TimeUnit.SECONDS)
        awaitMain { status.text == "换现金" }
        // Not continuous: the second cycle stops a little past 2000 of 10000.
        shadowOf(Looper.getMainLooper()).idleFor(9, TimeUnit.SECONDS)
        val progress = window.findViewById<TaskProgressView>(R.id.progressView).progress
        assertTrue("$progress", progress in 2001..3000)
        // The third timed cycle is the last: its reply offers the speed-withdraw dialog (reports in flight are dropped).
        awaitMain { window.reportUseTime(); BaseDialog.showingDialogs().any { it is RewardDialog && it.activity === activity } }
        // Its 直接领取 pays the offer's own base score, and the welfare task 阅读5篇文章 stays to be claimed.
        BaseDialog.showingDialogs().single { it is RewardDialog && it.activity === activity }.findViewById<View>(R.id.receive).performClick()
        awaitMain { BaseDialog.showingDialogs().any { it is BrowseRewardDialog && it.activity === activity } }
        BaseDialog.showingDialogs().filterIsInstance<BrowseRewardDialog>().single { it.activity === activity }.also { it.dismiss() }
            .let { assertEquals("100", it.score) }
        assertEquals(1, ApiService.getService().getTaskList("", null).blockingFirst().items!!.list!!.single { it.title == "阅读5篇文章" }.status)
        // Tapping a logged-in window opens the task page.
        window.getChildAt(0).performClick()
        assertNotNull(shadowOf(activity).nextStartedActivity)
    }
}
