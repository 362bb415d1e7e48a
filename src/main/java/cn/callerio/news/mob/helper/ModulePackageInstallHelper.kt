/*
 * Requests install or trial material tasks from the server, and links market tasks to app
 * installs. insertPackageInsertInfo stores a package name with its task and registers one
 * package-added receiver. That receiver takes the matching task out and passes it to the install
 * callback. If no callback is set when the install arrives, the task is removed and nothing is
 * called.
 */
package cn.callerio.news.mob.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.request.execute
import cn.callerio.news.ui.market.model.MarketTask
import com.blankj.utilcode.util.Utils
import com.youth.mob.basic.helper.logger.MobMediaLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * ModulePackageInstallHelper: 应用安装类任务：向服务端请求物料任务（安装 / 试玩），
 * 以及等待现金赚任务的应用装好（系统的应用安装广播）后回调
 */
object ModulePackageInstallHelper {

    /**
     * Simple class name, used as the log tag.
     */
    private val classTarget = ModulePackageInstallHelper::class.java.simpleName

    /** 等待安装的应用包名 -> 现金赚任务 */
    private val pendingTasks = ConcurrentHashMap<String, MarketTask>()

    /**
     * One global callback: setting a new one replaces the old, and null clears it.
     */
    private var marketTaskInstallCallback: ((MarketTask) -> Unit)? = null

    /**
     * Checked and set only inside the synchronized registerReceiver, so only one receiver is
     * registered for the process.
     */
    private var receiverRegistered = false

    /**
     * requestMaterialTask: 请求物料任务，type 为 "Install"（安装）或 "Trial"（试玩）；失败或没有任务回调null
     */
    @JvmStatic
    fun requestMaterialTask(type: String, callback: (TaskCenterItemInfo?) -> Unit) {
        // "Install" maps to 1, and any other type, including "Trial", maps to 0. An error still
        // calls back, with null.
        ApiService.getService().postAdConversion(if (type == "Install") 1 else 0, null).execute(
            onSuccess = { callback(it.items) },
            onError = {
                MobMediaLogger.e(classTarget, "物料任务请求失败: Type=$type, ${it.message}")
                callback(null)
            })
    }

    @JvmStatic
    fun setMarketTaskInstallCallback(callback: ((MarketTask) -> Unit)?) {
        marketTaskInstallCallback = callback
    }

    /**
     * insertPackageInsertInfo: 记录等待安装的应用，装好后回调现金赚任务
     */
    @JvmStatic
    fun insertPackageInsertInfo(packageName: String?, task: MarketTask) {
        // Null or empty package names are ignored, and no receiver is registered for them.
        if (packageName.isNullOrEmpty()) return
        // A second task for the same package replaces the first.
        pendingTasks[packageName] = task
        registerReceiver()
    }

    /** 应用装好：取出等待的任务并回调 */
    @JvmStatic
    fun handlePackageAdded(packageName: String?) {
        // remove makes each pending task fire at most once. A package with no pending task does
        // nothing.
        val task = packageName?.let { pendingTasks.remove(it) } ?: return
        marketTaskInstallCallback?.invoke(task)
    }

    @Synchronized
    private fun registerReceiver() {
        if (receiverRegistered) return
        // Set before registering. The receiver object is not kept anywhere, so it is never
        // unregistered.
        receiverRegistered = true
        // ACTION_PACKAGE_ADDED broadcasts only match with the package data scheme. The package
        // name then comes from the data URI's scheme-specific part.
        val filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply { addDataScheme("package") }
        // Registered on the application context, so it is not tied to any activity's lifetime.
        Utils.getApp().registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                handlePackageAdded(intent.data?.schemeSpecificPart)
            }
        }, filter)
    }
}
