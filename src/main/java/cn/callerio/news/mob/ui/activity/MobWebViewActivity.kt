/*
 * Shows one web page in a full-screen WebView with JavaScript turned on; the address comes from
 * the "Youth_Url" intent extra. The back key steps through page history before leaving, and the
 * WebView is destroyed along with the activity.
 */
package cn.callerio.news.mob.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * MobWebViewActivity: 广告落地页（隐私政策、权限列表、功能介绍、打底物料落地页），地址为 extra "Youth_Url"，
 * 只打开 http/https 地址；返回键先回退网页历史
 */
class MobWebViewActivity : AppCompatActivity() {

    lateinit var webView: WebView
        private set

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps tapped links loading inside this WebView rather than handing
        // them to another app.
        webView.webViewClient = WebViewClient()
        val url = intent.getStringExtra("Youth_Url")
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            finish()
            return
        }
        webView.loadUrl(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (::webView.isInitialized && webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        if (::webView.isInitialized) webView.destroy()
        super.onDestroy()
    }
}
