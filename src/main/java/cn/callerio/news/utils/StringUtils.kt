package cn.callerio.news.utils

import cn.callerio.news.basic.utils.HtmlTextUtils

/** HTML text from the server; null or malformed input never throws. */
object StringUtils {

    @JvmStatic
    fun fromHtmlSafe(html: String?): CharSequence = try {
        HtmlTextUtils.fromHtml(html)
    } catch (e: RuntimeException) {
        html ?: ""
    }

    @JvmStatic
    fun fromHtml(html: String?): CharSequence = fromHtmlSafe(html)
}
