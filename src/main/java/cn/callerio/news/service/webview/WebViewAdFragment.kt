package cn.callerio.news.service.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment

/** The web page of an ad item of a feed: loads the "url" argument (title and thumb arguments for sharing). */
class WebViewAdFragment : Fragment() {

    lateinit var webView: WebView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        webView = WebView(requireContext())
        return webView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.getString("url")?.let { webView.loadUrl(it) }
    }
}
