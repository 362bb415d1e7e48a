package cn.callerio.news.basic.application

import android.app.Application

/** The base of the app's Application: the running instance for code that has no context at hand. */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        @JvmStatic
        lateinit var application: BaseApplication
            private set

        @JvmStatic
        fun getInstance(): BaseApplication = application
    }
}
