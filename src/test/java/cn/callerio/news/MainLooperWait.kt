package cn.callerio.news

import android.os.Looper
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.NClick
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper until [done] (the stand-ins answer on other threads), for 10 s of real time at the most, and
 * asserts it: each pass runs what is due, or with a [step] moves the looper's clock on by it.
 */
fun awaitMain(step: Duration? = null, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        if (step == null) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(10)
    }
    assertTrue(done())
}

/** The ad module's slot config, loaded from the server stand-in (the app loads it at start-up and on login). */
fun awaitMediaConfig() {
    var loaded: Boolean? = null
    ModuleMediaConfigHelper.requestModuleMediaConfig { loaded = it }
    awaitMain { loaded != null }
}

/**
 * The coins the reading timer has credited on the server: the home feed's scroll (its first layout too) starts it, and it
 * credits a cycle's coins every 10 s of the looper's clock in any test that shows the feed.
 */
fun readingCoins() = ApiService.getService().postReadScore(1).blockingFirst().items?.claimedRewardScore ?: 0

/** Forgets the repeat-tap guard's last tap: it is static and outlives a test's clock, which starts over in the next test. */
fun clearLastClick() = NClick::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(NClick, 0L)
