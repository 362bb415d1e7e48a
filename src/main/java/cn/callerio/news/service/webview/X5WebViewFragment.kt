package cn.callerio.news.service.webview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.callerio.news.base.TitleBarFragment

/**
 * A web page: the url of the "url" argument, with the "title" argument (or the page's own title)
 * in the title bar. Links open in the same page.
 */
class X5WebViewFragment : TitleBarFragment() {

    var webView: WebView? = null
        private set

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(context: Context, inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View =
        WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    if (arguments?.getString(KEY_TITLE).isNullOrEmpty()) titleBar.setTitle(title)
                }
            }
            webView = this
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleBar.setTitle(arguments?.getString(KEY_TITLE))
        titleBar.setBackListener { if (webView?.canGoBack() == true) webView?.goBack() else finish() }
        arguments?.getString(KEY_URL)?.takeIf { it.isNotEmpty() }?.let { webView?.loadUrl(it) }
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"

        @JvmStatic
        fun args(url: String?, title: String? = null) = Bundle().apply {
            putString(KEY_URL, url)
            putString(KEY_TITLE, title)
        }
    }
}
