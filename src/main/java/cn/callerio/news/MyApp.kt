package cn.callerio.news

import android.app.Application
import android.content.Context

/**
 * The application: holds the application context for the code that has none at hand.
 */
class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = this
    }

    companion object {
        private lateinit var appContext: Context

        @JvmStatic
        fun getAppContext(): Context = appContext
    }
}
