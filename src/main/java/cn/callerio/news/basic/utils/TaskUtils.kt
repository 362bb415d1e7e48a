package cn.callerio.news.basic.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import cn.callerio.news.basic.application.BaseApplication

/** App tasks: whether an app is installed, installing a downloaded APK, opening an app or a link. */
object TaskUtils {

    @JvmStatic
    fun isAppInstalled(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            BaseApplication.application.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun isInstalled(packageName: String?): Boolean = isAppInstalled(packageName)

    /** Hands the downloaded APK of [url] to the system installer; false when there is none or no installer. */
    @JvmStatic
    fun install(activity: Activity, url: String?): Boolean {
        val file = PackageHelper.getFile(url)?.takeIf { it.isFile } ?: return false
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        } else Uri.fromFile(file)
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return start(activity, intent)
    }

    /** Opens [target]: an installed app by package name, else a link (app scheme or web). */
    @JvmStatic
    fun openApp(activity: Activity, target: String?): Boolean {
        if (target.isNullOrEmpty()) return false
        val launch = activity.packageManager.getLaunchIntentForPackage(target)
        if (launch != null) return start(activity, launch)
        if (!target.contains(":")) return false
        return start(activity, Intent(Intent.ACTION_VIEW, Uri.parse(target)))
    }

    /** Opens [url] (an app's package name opens that app). */
    @JvmStatic
    fun openUrl(activity: Activity, url: String): Boolean {
        val intent = activity.packageManager.getLaunchIntentForPackage(url) ?: Intent(Intent.ACTION_VIEW, Uri.parse(url))
        return start(activity, intent)
    }

    private fun start(activity: Activity, intent: Intent): Boolean = try {
        activity.startActivity(intent)
        true
    } catch (e: Exception) {
        LogHelper.error("TaskUtils", "打开失败: ${e.message}")
        false
    }
}
