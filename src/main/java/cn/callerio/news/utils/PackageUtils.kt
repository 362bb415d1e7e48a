package cn.callerio.news.utils

import cn.callerio.news.basic.utils.TaskUtils

/** Installed apps. */
object PackageUtils {

    @JvmStatic
    fun appIsInstall(packageName: String): Boolean = TaskUtils.isAppInstalled(packageName)
}
