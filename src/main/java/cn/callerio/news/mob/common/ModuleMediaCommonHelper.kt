/*
 * Shows or hides the platform badge on an ad view, based on the platform name.
 */
package cn.callerio.news.mob.common

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cn.callerio.news.R

/**
 * ModuleMediaCommonHelper: 广告视图的公共处理
 */
object ModuleMediaCommonHelper {

    /** 平台Logo：已知平台展示Logo，未知平台（空）隐藏Logo容器 */
    @JvmStatic
    fun setPlatformIcon(mediaContainer: ViewGroup, platformContainer: ViewGroup, platformView: ImageView, platform: String) {
        // An empty platform name hides the whole badge container. Neither branch touches
        // mediaContainer.
        if (platform.isEmpty()) {
            platformContainer.visibility = View.GONE
            return
        }
        platformContainer.visibility = View.VISIBLE
        platformView.visibility = View.VISIBLE
        // Every non-empty platform gets the same placeholder image. The platform name is only set
        // as the accessibility description.
        platformView.setImageResource(R.drawable.feed_placeholder)
        platformView.contentDescription = platform
    }
}
