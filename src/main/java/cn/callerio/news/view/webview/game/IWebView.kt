package cn.callerio.news.view.webview.game

import android.view.View

/** A web page a task watches: [hintView] is the view whose touches it counts. */
interface IWebView {
    fun hintView(): View
}
