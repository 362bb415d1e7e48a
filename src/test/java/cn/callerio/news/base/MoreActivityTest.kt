/*
 * Checks that MoreActivity.start puts the fragment class and its bundle into an intent, and that
 * an activity built from that intent hosts that fragment in more_container with the same
 * arguments. The intent is taken from the caller's shadow instead of being launched.
 */
package cn.callerio.news.base

import android.app.Activity
import android.os.Bundle
import cn.callerio.news.R
import cn.callerio.news.service.webview.X5WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreActivityTest {

    @Test
    fun hostsTheNamedFragmentWithItsArguments() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MoreActivity.start(caller, X5WebViewFragment::class.java, Bundle().apply {
            putString("url", "http://127.0.0.1/rule.html")
            putString("title", "规则")
        })
        // nextStartedActivity hands back the intent the caller asked Android to start.
        val intent = shadowOf(caller).nextStartedActivity
        val more = Robolectric.buildActivity(MoreActivity::class.java, intent).setup().get()
        val page = more.supportFragmentManager.findFragmentById(R.id.more_container) as X5WebViewFragment
        assertEquals("规则", page.requireArguments().getString("title"))
        // lastLoadedUrl shows that the fragment's web view loaded the "url" argument it was given.
        assertEquals("http://127.0.0.1/rule.html", shadowOf(page.webView).lastLoadedUrl)
    }
}
