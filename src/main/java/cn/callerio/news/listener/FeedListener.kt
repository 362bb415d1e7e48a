package cn.callerio.news.listener

/** What a feed page tells its host (the home tab): a tip, a finished load, a scroll to the top (pull to refresh). */
interface FeedListener {
    fun onShowTip(tip: String)
    fun onLoadFinished()
    fun onScrollToTop(position: Int, duration: Int, factor: Float, smooth: Boolean)
}
