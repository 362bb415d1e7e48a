/*
 * Relays app-wide activity resume and pause events, plus foreground and background events, to
 * every registered InstallSession, keyed by media id. The two lifecycle listeners are registered
 * with AppLifecycleMonitor on the first register call. They stay registered even after every
 * session is removed, so later events simply reach an empty map.
 */
package cn.callerio.news.apppkg

import android.app.Activity
import cn.callerio.news.basic.utils.AppLifecycleMonitor
import cn.callerio.news.basic.utils.lifecycle.ActivityLifecycleAdapter
import cn.callerio.news.basic.utils.lifecycle.ForegroundListener

object InstallSessionManager {
    private val sessions = HashMap<String, InstallSession>()
    private var callbacksRegistered = false

    fun register(mediaId: String, session: InstallSession?) {
        // A null session is ignored and does not trigger listener registration.
        if (session == null) return
        // A second session under the same id replaces the first, which then receives no more
        // events.
        sessions[mediaId] = session
        registerCallbacks()
    }

    private fun registerCallbacks() {
        // The flag keeps the listeners from being added twice; nothing resets it.
        if (callbacksRegistered) return
        callbacksRegistered = true
        AppLifecycleMonitor.register(object : ActivityLifecycleAdapter() {
            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                InstallSessionManager.onResumed(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                super.onActivityPaused(activity)
                InstallSessionManager.onPaused(activity)
            }
        })
        AppLifecycleMonitor.register(object : ForegroundListener {
            override fun onForeground(activity: Activity?) {
                InstallSessionManager.onForeground()
            }

            override fun onBackground(activity: Activity?) {
                InstallSessionManager.onBackground()
            }
        })
    }

    /**
     * Removal only stops event delivery; the session's own state and callback are left as they
     * are.
     */
    fun unregister(mediaId: String) {
        sessions.remove(mediaId)
    }

    fun onResumed(activity: Activity) {
        // Changing the map from inside a session callback would modify it during forEach, which
        // HashMap rejects with ConcurrentModificationException.
        sessions.forEach { entry ->
            entry.value.onResumed(activity)
        }
    }

    fun onPaused(activity: Activity) {
        sessions.forEach { entry ->
            entry.value.onPaused(activity)
        }
    }

    fun onBackground() {
        sessions.forEach { entry ->
            entry.value.onBackground()
        }
    }

    fun onForeground() {
        sessions.forEach { entry ->
            entry.value.onForeground()
        }
    }
}
