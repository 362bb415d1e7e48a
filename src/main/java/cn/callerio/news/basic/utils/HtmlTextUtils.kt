package cn.callerio.news.basic.utils

import android.os.Build
import android.text.Html

/** Server HTML snippets (<font color>, <br/>...) to styled text, and media durations as clock text. */
object HtmlTextUtils {

    @JvmStatic
    fun fromHtml(html: String?): CharSequence =
        if (html.isNullOrEmpty()) ""
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        else @Suppress("DEPRECATION") Html.fromHtml(html)

    @JvmStatic
    fun parse(html: String?): CharSequence = fromHtml(html)

    @JvmStatic
    fun parseHtml(html: String?): CharSequence = fromHtml(html)

    @JvmStatic
    fun toHtmlText(html: String?): CharSequence = fromHtml(html)

    /** 65000 ms gives "01:05"; an hour or more gives "1:01:05". */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val total = (millis.coerceAtLeast(0L) / 1000L)
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }
}
