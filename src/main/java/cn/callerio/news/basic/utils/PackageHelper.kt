package cn.callerio.news.basic.utils

import cn.callerio.news.basic.application.BaseApplication
import java.io.File

/** Where the app keeps downloaded APKs: one file per download URL, under the app's files. */
object PackageHelper {

    /** The APK file of [url] (may not exist yet); null for an empty url. */
    @JvmStatic
    fun getFile(url: String?): File? {
        if (url.isNullOrEmpty()) return null
        val name = url.substringBefore('?').substringAfterLast('/').ifEmpty { "download" }
        val dir = File(BaseApplication.application.filesDir, "apk").apply { mkdirs() }
        return File(dir, "${url.hashCode().toUInt()}_${if (name.endsWith(".apk")) name else "$name.apk"}")
    }

    /** The APK of [url] has been downloaded in full. */
    @JvmStatic
    fun isApkDownloaded(url: String?): Boolean = getFile(url)?.let { it.isFile && it.length() > 0 } ?: false
}
