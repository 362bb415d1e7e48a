package cn.callerio.news.third.push

import android.content.Intent
import android.net.Uri
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.splash.helper.PushRouter

/**
 * Reads a push / deep link: a URI such as `callerio://news/open?action=withdraw` or
 * `callerio://news/open?url=https://...&title=...` (jump_type "1" for a web page), and the push a
 * notification hands over as the intent extra [EXTRA_PUSH_URI].
 */
class PushUriParser private constructor() {

    /** Keeps the push of a notification the app was started from, for [PushRouter.routePending]. */
    fun handle(intent: Intent?) {
        val uri = intent?.getStringExtra(EXTRA_PUSH_URI) ?: return
        intent.removeExtra(EXTRA_PUSH_URI)
        PushRouter.getInstance().keep(parse(Uri.parse(uri)))
    }

    /** A push target as [NavInfo] (what [cn.callerio.news.service.nav.NavHelper.navigate] opens). */
    class PushBean(
        override val jumpType: String?,
        override val action: String?,
        override val url: String?,
        override val title: String?,
        override val param: String?,
    ) : NavInfo {
        override fun toString() = "PushBean(jumpType=$jumpType, action=$action, url=$url)"
    }

    companion object {
        const val EXTRA_PUSH_URI = "push_uri"
        private val INSTANCE = PushUriParser()

        @JvmStatic
        fun getInstance(): PushUriParser = INSTANCE

        @JvmStatic
        fun parse(uri: Uri): PushBean? {
            if (uri.isOpaque) return null
            val url = uri.getQueryParameter("url")
            val action = uri.getQueryParameter("action")
            if (url.isNullOrEmpty() && action.isNullOrEmpty()) return null
            val jumpType = uri.getQueryParameter("jump_type") ?: if (!url.isNullOrEmpty() && action.isNullOrEmpty()) "1" else "0"
            return PushBean(jumpType, action, url, uri.getQueryParameter("title"), uri.getQueryParameter("param"))
        }
    }
}
