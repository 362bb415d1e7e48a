/*
 * Counts time only between onResume and onPause: stayedMillis holds the finished stretches and
 * resumedAt marks the running one, and stayed() adds them together. A Runnable posted on the tip
 * view redraws the countdown each second until it reaches zero. Leaving by the on-screen back or
 * the system back reports whether the required stay was met.
 */
package cn.callerio.news.ui.market

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.webkit.WebViewClient
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.databinding.ActivityMarketWebBinding

/**
 * 积分墙-H5试玩: shows the task's page (extra "Youth_Market_Url") and times the stay while the page
 * is in front; leaving hands back result code 128 with "TrialResult" true once the stay reached
 * "Youth_Market_Stay_Time" seconds.
 */
class MarketWebActivity : BaseActivity() {

    private val binding by lazy { ActivityMarketWebBinding.inflate(layoutInflater) }
    private var stayMillis = 0L
    private var stayedMillis = 0L
    private var resumedAt = 0L
    private val tick = object : Runnable {
        override fun run() {
            // Example: a 30 s requirement with 12.4 s stayed gives (30000 − 12400) / 1000 = 17
            // seconds left; past the mark the value is held at 0 and the tick stops reposting
            // itself.
            val left = ((stayMillis - stayed()) / 1000).coerceAtLeast(0)
            binding.marketWebTip.text = if (left > 0) "再浏览${left}秒即可完成任务" else "任务已完成，返回领取奖励"
            if (left > 0) binding.marketWebTip.postDelayed(this, 1000)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Seconds become milliseconds; a missing extra gives 0, so any stay counts as reached.
        stayMillis = intent.getLongExtra("Youth_Market_Stay_Time", 0L) * 1000
        binding.marketWebBack.setOnClickListener { finishTrial() }
        binding.marketWebView.settings.javaScriptEnabled = true
        binding.marketWebView.webViewClient = WebViewClient()
        val url = intent.getStringExtra("Youth_Market_Url") ?: ""
        // Only http and https addresses are loaded; anything else leaves the page blank.
        if (url.startsWith("http://") || url.startsWith("https://")) binding.marketWebView.loadUrl(url)
    }

    private fun stayed() = stayedMillis + if (resumedAt > 0) SystemClock.elapsedRealtime() - resumedAt else 0

    override fun onResume() {
        super.onResume()
        resumedAt = SystemClock.elapsedRealtime()
        tick.run()
    }

    override fun onPause() {
        stayedMillis = stayed()
        // 0 means no stretch is running, so stayed() adds nothing while paused.
        resumedAt = 0
        binding.marketWebTip.removeCallbacks(tick)
        super.onPause()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first walks the page's own history and only ends the trial when there is none.
        if (binding.marketWebView.canGoBack()) binding.marketWebView.goBack() else finishTrial()
    }

    private fun finishTrial() {
        setResult(128, Intent().putExtra("TrialResult", stayed() >= stayMillis))
        finish()
    }

    override fun onDestroy() {
        binding.marketWebView.destroy()
        super.onDestroy()
    }
}
