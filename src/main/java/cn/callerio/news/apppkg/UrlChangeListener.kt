/*
 * Contract for receiving the new URL whenever a page's address changes.
 */
package cn.callerio.news.apppkg

interface UrlChangeListener {
    fun onUrlChanged(url: String)
}
