package cn.callerio.news.base

import android.app.Activity
import cn.callerio.news.basic.base.BaseActivity
import io.reactivex.disposables.CompositeDisposable

/** The base of the main screen. */
open class GetPermissionActivity : BaseActivity() {

    val activity: Activity
        get() = this

    /** The same disposables as compositeDisposable, under the name the main screen uses. */
    val mCompositeDisposable: CompositeDisposable
        get() = compositeDisposable

    /** Told when the user has signed in while this screen is on top. */
    open fun onUserLogin() {}
}
