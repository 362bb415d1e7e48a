/*
 * Polls on the main thread for packages to be installed and fires a callback for each one found.
 * registerCallback stores the callback by package name, records the time and restarts a
 * five-second delayed check. Each check scans pending names, notifies and removes installed ones,
 * and schedules another check while any remain. Polling stops once ten minutes pass after the last
 * registration, even if callbacks are still pending.
 */
package cn.callerio.news.apppkg

import cn.callerio.news.basic.utils.log.Logger
import com.youth.mob.basic.helper.removeHandleCallback
import com.youth.mob.basic.helper.runMainThreadDelay
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 应用包名安装监测
 */
object PackageInstallMonitor {

    private val classTarget = PackageInstallMonitor::class.java.simpleName
    /**
     * 安装回调
     */
    private val pendingCallbacks: ConcurrentHashMap<String, InstallCallback> by lazy {
        // One callback per package; registering the same name again replaces the earlier callback.
        ConcurrentHashMap<String, InstallCallback>()
    }

    /**
     * 已安装的应用包名
     */
    private val installedPackages: CopyOnWriteArraySet<String> by lazy {
        // Rebuilt on every scan so installed names are removed after iterating pendingCallbacks
        // rather than during it.
        CopyOnWriteArraySet<String>()
    }

    private var lastInsertTime: Long = 0L

    private val checkRunnable: Runnable = Runnable {
        checkPendingInstalls()
    }

    private fun checkPendingInstalls() {

        Logger.verbose(classTarget, "通过应用包名监测应用安装: TaskCount=${pendingCallbacks.size}")
        // 扫描已安装列表
        scanInstalled()

        if (pendingCallbacks.isNotEmpty()) {
            scheduleCheck()
        }

    }

    fun registerCallback(packageName: String?, installCallback: InstallCallback) {
        if (packageName.isNullOrEmpty()) return
        pendingCallbacks[packageName] = installCallback
        // Cancelling before scheduling leaves only one pending check, so repeated registrations do
        // not multiply polling.
        lastInsertTime = System.currentTimeMillis()
        // 取消定时检测
        cancelCheck()
        // 开始定时检测
        scheduleCheck()
    }

    // 最后一次插入后10分钟内，每5秒检测一次
    private fun scheduleCheck() {
        // With the last registration at time t, checks run near t+5s, t+10s and so on until 600000
        // ms have passed; a new registration restarts the window.
        if (System.currentTimeMillis() - lastInsertTime >= 10 * 60 * 1000L) {
            Logger.verbose(classTarget, "距离最后一次插入应用包名已过去10分钟: TaskCount=${pendingCallbacks.size}")
            return
        }
        runMainThreadDelay(5000, checkRunnable)
    }

    private fun cancelCheck() {
        removeHandleCallback(checkRunnable)
    }

    /**
     * 扫描已安装应用
     */
    private fun scanInstalled() {
        installedPackages.clear()
        // 扫描准备安装的应用包名
        if (pendingCallbacks.isNotEmpty()) {
            pendingCallbacks.forEach { (key, value) ->
                if (key.isNotEmpty() && PackageHelper.isPackageInstalled(key)) {
                    installedPackages.add(key)
                    // The callback runs during the scan, before its entry is removed, so it fires
                    // once per successful detection.
                    value.onAppInstalled(key)
                }
            }
        }
        if (installedPackages.isNotEmpty()) {
            // 删除已安装应用
            installedPackages.forEach {
                pendingCallbacks.remove(it)
            }
        }
    }

    fun unregisterCallback(packageName: String?) {
        if (packageName.isNullOrEmpty()) return
        pendingCallbacks.remove(packageName)
    }
}
