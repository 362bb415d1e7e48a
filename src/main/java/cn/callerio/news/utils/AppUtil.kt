package cn.callerio.news.utils

import cn.callerio.news.basic.utils.YouthNetworkUtils

/** App-wide switches: preloading runs only while a network is up. */
object AppUtil {
    @JvmStatic
    fun canPreLoadData(): Boolean = YouthNetworkUtils.isNetworkAvailable()
}
