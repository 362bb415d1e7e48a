package cn.callerio.news.basic.network

import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Builds Retrofit services on the shared connection pool and dispatcher. Requests run on the io
 * scheduler; a request that cannot reach a host is tried on the next host of the config. With the
 * data gateway on, a request naming a host outside the list goes to the first host, path kept.
 */
object RetrofitFactory {

    val gson = Gson()

    fun <T> createService(baseUrl: String, service: Class<T>, config: BaseNetworkConfig): T {
        val client = OkHttpClient.Builder()
            .connectionPool(BaseNetworkConfig.getConnectionPool())
            .dispatcher(BaseNetworkConfig.getDispatcher())
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(HostInterceptor(config))
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(service)
    }

    private class HostInterceptor(private val config: BaseNetworkConfig) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val hosts = config.getHosts().mapNotNull { HttpUrl.parse(it) }
            val request = chain.request()
            val url = request.url()
            val known = hosts.any { it.host() == url.host() && it.port() == url.port() }
            if (!known && !config.isProxyEnabled()) return chain.proceed(request)
            var failure: IOException? = null
            // Known hosts first try their own host; a gateway request starts at the first host.
            val order = if (known) hosts.sortedBy { if (it.host() == url.host() && it.port() == url.port()) 0 else 1 } else hosts
            for (host in order.distinctBy { it.host() to it.port() }) {
                val target = url.newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build()
                try {
                    return chain.proceed(request.newBuilder().url(target).build())
                } catch (e: IOException) {
                    failure = e
                }
            }
            throw failure ?: IOException("no host for $url")
        }
    }
}
