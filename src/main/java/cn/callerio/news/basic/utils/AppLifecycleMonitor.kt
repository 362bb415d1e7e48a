/*
 * Tracks foreground and background by counting started activities. The first foreground listener
 * registers one set of lifecycle callbacks on the application. All listeners hear the count go
 * from 0 to 1 and from 1 back to 0.
 */
package cn.callerio.news.basic.utils

import android.app.Activity
import cn.callerio.news.basic.utils.lifecycle.ActivityLifecycleAdapter
import cn.callerio.news.basic.utils.lifecycle.ForegroundListener
import android.app.Application
import cn.callerio.news.MyApp
import java.util.concurrent.CopyOnWriteArrayList

/** The app's activity lifecycle: activity callbacks, and foreground/background from the count of started activities. */
object AppLifecycleMonitor {
    private val foregroundListeners = CopyOnWriteArrayList<ForegroundListener>()
    private var started = 0
    private var counting = false

    fun register(callbacks: ActivityLifecycleAdapter) {
        (MyApp.getAppContext().applicationContext as Application).registerActivityLifecycleCallbacks(callbacks)
    }

    @Synchronized
    fun register(listener: ForegroundListener) {
        foregroundListeners.add(listener)
        // The counting flag keeps the callbacks registered only once. Later listeners just join
        // the list and hear nothing until the next transition.
        if (counting) return
        counting = true
        register(object : ActivityLifecycleAdapter() {
            override fun onActivityStarted(activity: Activity) {
                if (started++ == 0) foregroundListeners.forEach { it.onForeground(activity) }
            }

            override fun onActivityStopped(activity: Activity) {
                // Activities started before registration were never counted. The started > 0 guard
                // keeps their stops from driving the count below zero.
                if (started > 0 && --started == 0) foregroundListeners.forEach { it.onBackground(activity) }
            }
        })
    }
}
