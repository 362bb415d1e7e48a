package cn.callerio.news.ui.splash.helper

import android.content.Context
import cn.callerio.news.MyApp
import cn.callerio.news.basic.event.AccountEvent
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.network.RxTransformers
import cn.callerio.news.network.api.ApiService

/**
 * The app's own record that this device went through a login (kept across restarts), and the
 * refresh of the signed-in user's data from the server.
 */
object LoginStateHelper {

    private const val PREFS = "login_state"
    private const val KEY_LOGGED_IN = "logged_in"

    private fun prefs() = MyApp.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The app has started (its context is set), so in-app pages can be opened. */
    @JvmStatic
    fun isInitialized(): Boolean = runCatching { MyApp.getAppContext() }.isSuccess

    @JvmStatic
    fun isLoggedIn(): Boolean = prefs().getBoolean(KEY_LOGGED_IN, false)

    @JvmStatic
    fun setLoggedIn(loggedIn: Boolean) {
        prefs().edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply()
    }

    /** Reloads the signed-in user from the server; it is stored, a changed user is announced, then [refreshed] runs. */
    @JvmStatic
    fun refreshLoginState(refreshed: (() -> Unit)? = null) {
        if (!MyApp.isLogin()) return
        ApiService.getService().getUserInfo("login")
            .compose(RxTransformers.applySchedulers())
            .subscribe({ model ->
                val user = model.items
                if (model.success && user != null && !user.userId.isNullOrEmpty()) {
                    val changed = user.userId != MyApp.getUser().userId
                    MyApp.saveUser(user)
                    if (changed) EventBus.getInstance().post(AccountEvent())
                    refreshed?.invoke()
                }
            }, { })
    }
}
