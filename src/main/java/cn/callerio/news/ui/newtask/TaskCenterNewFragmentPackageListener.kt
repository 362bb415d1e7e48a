/*
 * Watches app installs on behalf of one task item. Every reported install is logged. Only a
 * package name exactly equal to the item's localTaskPackage passes that same item to the
 * fragment's onYuanbaoInstallSuccess; other installs are ignored.
 */
package cn.callerio.news.ui.newtask

import cn.callerio.news.apppkg.AppInstallListener
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

/**
 * 任务应用安装监听
 */
internal class TaskCenterNewFragmentPackageListener(
    private val info: TaskCenterItemInfo,
    private val fragment: TaskCenterNewFragment
) : AppInstallListener {
    override fun onAppInstalled(packageName: String) {
        LogHelper.info(TaskCenterNewFragment.TAG, "监测到应用安装～")
        if (packageName == info.localTaskPackage) {
           fragment.onYuanbaoInstallSuccess(info)
        }
    }
}
