package cn.callerio.news.basic.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable

/**
 * The base of the app's screens: the requests a screen starts end with it ([compositeDisposable]),
 * its event subscriptions are made in [onRegisterEvent] once it is created, and a blocking
 * loading prompt.
 */
open class BaseActivity : AppCompatActivity() {

    @JvmField
    val mAct: Activity = this

    val compositeDisposable = CompositeDisposable()

    private var loading: Dialog? = null

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        onRegisterEvent()
    }

    /** Subscribes the screen to the events it observes (bound to its lifecycle). */
    protected open fun onRegisterEvent() {}

    /** The screen's status-bar look (null: the theme's). */
    open fun getImmersiveBarInfo(): cn.callerio.news.basic.base.immersive.BaseDialog? = null

    /** This screen as a context. */
    fun getContext(): Context = this

    fun isActFinish(): Boolean = isFinishing || isDestroyed

    /** A modal prompt with [text]; [cancelable] lets back close it, [cancelOnTouchOutside] a touch outside. */
    @JvmOverloads
    fun showLoading(text: String? = null, cancelable: Boolean = true, cancelOnTouchOutside: Boolean = false) {
        if (isActFinish()) return
        val dialog = loading ?: Dialog(this).also { loading = it }
        dialog.setContentView(LinearLayout(this).apply {
            gravity = Gravity.CENTER
            setPadding(40, 40, 40, 40)
            addView(ProgressBar(context))
            if (!text.isNullOrEmpty()) addView(TextView(context).apply { this.text = text })
        })
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        dialog.show()
    }

    fun hideLoading() {
        loading?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroy() {
        hideLoading()
        compositeDisposable.clear()
        super.onDestroy()
    }
}
