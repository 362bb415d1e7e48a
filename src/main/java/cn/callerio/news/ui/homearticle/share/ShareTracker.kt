package cn.callerio.news.ui.homearticle.share

import cn.callerio.news.service.point.sensors.SensorsTracker
import cn.callerio.news.service.share.ShareInfo

/** Tracks shares: [track] records the share asked for, and the Runnable it returns records it done. */
class ShareTracker private constructor() {

    fun track(shareInfo: ShareInfo?): Runnable {
        SensorsTracker.track("article_share_click", shareInfo?.shareWayName, shareInfo?.id)
        return Runnable { SensorsTracker.track("article_share_success", shareInfo?.shareWayName, shareInfo?.id) }
    }

    companion object {
        private val instance = ShareTracker()

        @JvmStatic
        fun getInstance(): ShareTracker = instance
    }
}
