package cn.callerio.news.service.share

import cn.callerio.news.R

/** The ways an article can be shared: the index the share code passes, its icon, name and tracking name. */
enum class ShareEnum(val index: Int, val iconRes: Int, private val title: String, val sensorName: String) {
    WEIXIN_CIRCLE(1, R.drawable.share_weixin_circle_icon, "朋友圈", "wechat_moments"),
    WEIXIN(2, R.drawable.share_weixin_icon, "微信好友", "wechat_friend");

    /** The name the reader sees. */
    fun getName(): String = title
}
