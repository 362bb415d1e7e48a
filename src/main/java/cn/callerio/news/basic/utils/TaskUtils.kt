package cn.callerio.news.basic.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.blankj.utilcode.util.Utils
import java.io.File

/** App-trial task actions: installed check, APK install, launching an app or deep link, opening a URL. */
object TaskUtils {

    @JvmStatic
    fun isAppInstalled(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            Utils.getApp().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun isInstalled(packageName: String?): Boolean = isAppInstalled(packageName)

    /** Starts the system installer for the downloaded APK at [apkPath]; false if there is no such file. */
    @JvmStatic
    fun install(activity: Activity, apkPath: String?): Boolean {
        val file = apkPath?.let { File(it) }
        if (file == null || !file.isFile) return false
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return start(activity, intent)
    }

    /** Launches the installed app named by [target], else opens [target] as a deep link. */
    @JvmStatic
    fun openApp(activity: Activity, target: String?): Boolean {
        if (target.isNullOrEmpty()) return false
        val intent = activity.packageManager.getLaunchIntentForPackage(target)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse(target))
        return start(activity, intent)
    }

    @JvmStatic
    fun openUrl(activity: Activity, url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return start(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun start(activity: Activity, intent: Intent): Boolean = try {
        activity.startActivity(intent)
        true
    } catch (e: Exception) {
        LogHelper.error("TaskUtils", "start failed: $intent ${e.message}")
        false
    }
}
