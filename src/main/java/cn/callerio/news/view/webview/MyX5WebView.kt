package cn.callerio.news.view.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import cn.callerio.news.view.webview.game.IWebView

/** The app's web view (a platform WebView; X5 is not served); a read task counts the touches on it. */
class MyX5WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs), IWebView {
    override fun hintView() = this
}
