/*
 * Checks whether an app package is installed, opens its market page or launches it, reporting
 * failure through a false result or a toast instead of throwing.
 */
package cn.callerio.news.apppkg

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import cn.callerio.news.MyApp
import cn.callerio.news.utils.ToastUtils

object PackageHelper {

    /**
     * getPackageInfo throws when the package is absent, and that exception is mapped to false;
     * null or empty names return false without any lookup.
     */
    fun isPackageInstalled(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) {
            return false
        }
        return try {
            val packageManager = MyApp.getAppContext().packageManager
            packageManager.getPackageInfo(packageName
                ?: "", PackageManager.GET_CONFIGURATIONS)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 跳转到应用市场
     */
    fun openInMarket(activity: Activity, packageName: String) {
        if (packageName.isEmpty()) {
            ToastUtils.showToast("包名异常，暂时无法跳转应用市场~")
            return
        }
        try {
            // The market URI is opened with ACTION_VIEW; if no activity can handle it, the
            // exception is caught and a toast is shown.
            val uri = Uri.parse("market://details?id=${packageName}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast("跳转应用市场异常，请您稍后再试~")
        }
    }

    /**
     * Returns true only when startActivity ran without throwing; empty names and a finishing
     * activity give false at once.
     */
    fun launchApp(context: Context, packageName: String?): Boolean {
        var launched = false
        if (packageName.isNullOrEmpty()) {
            return launched
        }
        if (context is Activity && context.isFinishing) {
            return launched
        }
        // A null launch intent means the package has no launchable activity for this device, so
        // the user gets a toast and false.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        try {
            if (intent != null) {
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                // Assigning flags replaces any flags the launch intent already carried.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                context.startActivity(intent)
                launched = true
            } else {
                // 没有安装要跳转的app应用
                ToastUtils.showToast("您的手机还未安装该应用，请您安装后重试！")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return launched
    }
}
