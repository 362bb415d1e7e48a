package cn.callerio.news.apppkg

/** Told when a watched app package is found installed (PackageInstallMonitor). */
fun interface AppInstallListener {
    fun onAppInstalled(packageName: String)
}

/** PackageInstallMonitor's name for the same listener. */
typealias InstallCallback = AppInstallListener
