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
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.apppkg.ArticleReadHelper
import cn.callerio.news.apppkg.UrlChangeListener
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.view.webview.MyX5WebView

/**
 * A web page: the url of the "url" argument, with the "title" argument (or the page's own title)
 * in the title bar. Links open in the same page. With a "read_task_id" argument the page is the
 * read-N-pages task: a hint bar over the page and an [ArticleReadHelper] counting the reads.
 */
class X5WebViewFragment : TitleBarFragment() {

    var webView: WebView? = null
        private set

    /** The read task of the page (with a "read_task_id" argument); it hears each page change. */
    var readHelper: ArticleReadHelper? = null
        private set
    private var urlListener: UrlChangeListener? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(context: Context, inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val web = MyX5WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
                    url?.let { urlListener?.onUrlChanged(it) }
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    if (arguments?.getString(KEY_TITLE).isNullOrEmpty()) titleBar.setTitle(title)
                }
            }
            webView = this
        }
        val taskId = arguments?.getString(KEY_TASK_ID) ?: return web
        val hint = TextView(context).apply { visibility = View.GONE; setPadding(24, 12, 24, 12); setBackgroundColor(0xCC000000.toInt()); setTextColor(-1) }
        readHelper = ArticleReadHelper(context, taskId, web, arguments?.getString(KEY_URL) ?: "", hint, hint).also {
            urlListener = it
        }
        return FrameLayout(context).apply {
            addView(web, FrameLayout.LayoutParams(-1, -1))
            addView(hint, FrameLayout.LayoutParams(-1, -2))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleBar.setTitle(arguments?.getString(KEY_TITLE))
        titleBar.setBackListener { if (webView?.canGoBack() == true) webView?.goBack() else finish() }
        arguments?.getString(KEY_URL)?.takeIf { it.isNotEmpty() }?.let { webView?.loadUrl(it) }
    }

    override fun onDestroyView() {
        readHelper?.stopTimer()
        readHelper?.disposables?.dispose()
        urlListener = null
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"
        const val KEY_TASK_ID = "read_task_id"

        @JvmStatic
        fun args(url: String?, title: String? = null) = Bundle().apply {
            putString(KEY_URL, url)
            putString(KEY_TITLE, title)
        }
    }
}
