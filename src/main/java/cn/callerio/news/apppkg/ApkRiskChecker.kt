package cn.callerio.news.apppkg

import android.content.Context

/**
 * Whether an app that hooks or rewrites other apps (used to cheat the reward tasks) is installed.
 */
object ApkRiskChecker {

    private val riskyPackages = listOf(
        "de.robv.android.xposed.installer",
        "org.lsposed.manager",
        "org.meowcat.edxposed.manager"
    )

    @JvmStatic
    fun isRiskyApp(context: Context): Boolean = riskyPackages.any { packageName ->
        runCatching { context.packageManager.getPackageInfo(packageName, 0) }.isSuccess
    }
}
