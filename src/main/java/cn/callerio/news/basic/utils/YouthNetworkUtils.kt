/*
 * Reports the active connection type from ConnectivityManager's NetworkInfo and passes
 * connectivity broadcasts to registered listeners. The receiver is registered on the application
 * when the listener list goes from empty to one entry. It is unregistered when the list becomes
 * empty again, so it stays registered only while something listens.
 */
package cn.callerio.news.basic.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.blankj.utilcode.util.Utils
import java.util.concurrent.CopyOnWriteArrayList

/** Network state and change listeners (a CONNECTIVITY_ACTION receiver while any listener is registered). */
@Suppress("DEPRECATION")
object YouthNetworkUtils {

    enum class NetworkState { NONE, WIFI, MOBILE, OTHER }

    interface NetworkListener {
        fun onNetworkChanged(state: NetworkState)
        fun onNetworkIdle()
    }

    private val listeners = CopyOnWriteArrayList<NetworkListener>()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The state is read once per broadcast, not from the intent, so all listeners see the
            // same value. With no connection, each listener gets onNetworkChanged(NONE) followed
            // by onNetworkIdle.
            val state = getNetworkState()
            for (l in listeners) {
                l.onNetworkChanged(state)
                if (state == NetworkState.NONE) l.onNetworkIdle()
            }
        }
    }

    private fun manager() = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @JvmStatic
    fun getNetworkState(): NetworkState {
        val info = manager().activeNetworkInfo
        return when {
            info == null || !info.isConnected -> NetworkState.NONE
            info.type == ConnectivityManager.TYPE_WIFI -> NetworkState.WIFI
            info.type == ConnectivityManager.TYPE_MOBILE -> NetworkState.MOBILE
            else -> NetworkState.OTHER
        }
    }

    @JvmStatic
    fun isConnected(): Boolean = getNetworkState() != NetworkState.NONE

    @JvmStatic
    fun isNetworkAvailable(): Boolean = isConnected()

    @JvmStatic
    fun isNetworkConnected(): Boolean = isConnected()

    @JvmStatic
    fun register(listener: NetworkListener) {
        // addIfAbsent makes a duplicate registration a no-op. As a result, a listener is called
        // once per broadcast and the receiver is registered only on the first real add.
        if (listeners.addIfAbsent(listener) && listeners.size == 1) {
            Utils.getApp().registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    @JvmStatic
    fun unregister(listener: NetworkListener) {
        // remove returns false for a listener that is not registered, so such a call leaves the
        // receiver alone.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            Utils.getApp().unregisterReceiver(receiver)
        }
    }
}
