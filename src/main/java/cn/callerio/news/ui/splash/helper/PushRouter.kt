package cn.callerio.news.ui.splash.helper

import android.app.Activity
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.third.push.PushUriParser

/** Opens the target of a push / deep link, at once or (a kept one) when the app says it is online. */
class PushRouter private constructor() {

    private var pending: PushUriParser.PushBean? = null

    fun route(bean: PushUriParser.PushBean?, activity: Activity?) {
        if (bean == null) return
        if (activity == null || activity.isFinishing) {
            pending = bean
            return
        }
        NavHelper.navigate(activity, bean)
    }

    fun keep(bean: PushUriParser.PushBean?) {
        if (bean != null) pending = bean
    }

    fun routePending(activity: Activity?) {
        val bean = pending ?: return
        pending = null
        route(bean, activity)
    }

    companion object {
        private val INSTANCE = PushRouter()

        @JvmStatic
        fun getInstance(): PushRouter = INSTANCE
    }
}
