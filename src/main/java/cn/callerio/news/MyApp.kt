package cn.callerio.news

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.model.UserInfo
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson

/**
 * The application: holds the application context for the code that has none at hand, and the
 * signed-in user. The user is kept in SharedPreferences, so a login survives a restart.
 */
class MyApp : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        appContext = this
        current = null
        // UtilCode's app holder, set on the main thread (its first use may come from a worker).
        Utils.init(this)
        // The download library's context (the main screen pauses its downloads on exit).
        com.liulishuo.filedownloader.FileDownloader.setup(this)
    }

    companion object {
        private const val PREFS = "my_app_user"
        private const val KEY_USER = "user"

        private lateinit var appContext: Context
        private var current: UserInfo? = null

        @JvmStatic
        fun getAppContext(): Context = appContext

        private fun prefs() = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

        /** The signed-in user, or an empty one when nobody is signed in. */
        @JvmStatic
        @Synchronized
        fun getUser(): UserInfo {
            current?.let { return it }
            val stored = prefs().getString(KEY_USER, null)?.let { Gson().fromJson(it, UserInfo::class.java) }
            return (stored ?: UserInfo()).also { current = it }
        }

        /** Stores the user the server answered (null signs out). */
        @JvmStatic
        @Synchronized
        fun saveUser(info: UserInfo?) {
            current = info ?: UserInfo()
            prefs().edit().apply {
                if (info == null) remove(KEY_USER) else putString(KEY_USER, Gson().toJson(info))
            }.apply()
        }

        /** Signed in: the server gave this device a user id. */
        @JvmStatic
        fun isLogin(): Boolean = !getUser().userId.isNullOrEmpty()

        /** A user of the new red-packet system (the type postUserLogin reports). */
        @JvmStatic
        fun isRedPacket(): Boolean = YouthSpUtils.taskCenterType.get() == 1

        @JvmStatic
        fun isDebug(): Boolean = (appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
}
