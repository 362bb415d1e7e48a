package cn.callerio.news.service.nav

import cn.callerio.news.MyApp

/** Keeps [NavHelper]'s pending target only while someone is signed in: a target kept before a sign-out is dropped. */
object NavGuard {

    @JvmStatic
    fun refresh() {
        if (!MyApp.isLogin()) NavHelper.reset()
    }
}
