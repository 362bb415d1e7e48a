/*
 * Decides whether billing views should be limited: a device counts as risky when a JVM HTTP proxy
 * property is set or ApkRiskChecker flags the app.
 */
package cn.callerio.news.apppkg

import cn.callerio.news.MyApp
import cn.callerio.news.basic.utils.log.Logger

object ProxyRiskGuard {
    fun isProxyEnabled(): Boolean {
        val proxyHost = System.getProperty("http.proxyHost")
        val proxyPort = System.getProperty("http.proxyPort")
        Logger.error("WiFiHelper", "ProxyHost=$proxyHost, ProxyPort=$proxyPort")
        // Returns false only when both host and port are null or empty; either one set alone gives
        // true.
        if (proxyHost.isNullOrEmpty()) {
            if (proxyPort.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun shouldLimitBilling(): Boolean {
        // ApkRiskChecker is consulted only when no proxy is detected.
        val proxyEnabled = isProxyEnabled()
        if (!proxyEnabled) {
            var isRiskyApp = ApkRiskChecker.isRiskyApp(MyApp.getAppContext())
            if (!isRiskyApp) {
                return false
            }
        }
        Logger.error("", "risk device limitShowBillingView ")
        return true
    }
}
