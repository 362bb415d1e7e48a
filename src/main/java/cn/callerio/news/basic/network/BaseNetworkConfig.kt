package cn.callerio.news.basic.network

import okhttp3.ConnectionPool
import okhttp3.Dispatcher

/**
 * What RetrofitFactory asks of a service: the hosts to try in turn, whether the data gateway is on
 * (requests naming another host go to the first host), and whether request encryption is skipped.
 * The constructor reads none of them: subclasses fill their values after it has run.
 */
abstract class BaseNetworkConfig {

    abstract fun getHosts(): List<String>

    abstract fun isProxyEnabled(): Boolean

    abstract fun isSkipRequestEncrypt(): Boolean

    companion object {
        private val connectionPool = ConnectionPool()
        private val dispatcher = Dispatcher()

        @JvmStatic
        fun getConnectionPool(): ConnectionPool = connectionPool

        @JvmStatic
        fun getDispatcher(): Dispatcher = dispatcher
    }
}
