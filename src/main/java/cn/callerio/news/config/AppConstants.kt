package cn.callerio.news.config

/** Keys of the page arguments (a web page's title and thumbnail). */
object AppConstants {
    const val KEY_TITLE = "title"
    const val KEY_THUMB = "thumb"
}
