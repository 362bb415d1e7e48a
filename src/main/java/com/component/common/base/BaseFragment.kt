package com.component.common.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.callerio.news.basic.base.BaseActivity
import io.reactivex.disposables.CompositeDisposable

/**
 * The base of the app's fragments: its host as [mAct], the requests it starts end with it
 * ([compositeDisposable]), its event subscriptions are made once in [onRegisterEvent], and the
 * host's loading prompt.
 */
open class BaseFragment : Fragment() {

    lateinit var mAct: Activity

    val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mAct = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onRegisterEvent()
    }

    /** Subscribes the fragment to the events it observes (bound to its lifecycle). */
    protected open fun onRegisterEvent() {}

    fun isActFinish(): Boolean = activity?.let { it.isFinishing || it.isDestroyed } ?: true

    fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }

    /** Closes the page: finishes the host activity. */
    fun finish() {
        activity?.finish()
    }

    fun runOnUiThread(action: () -> Unit) {
        activity?.runOnUiThread(action)
    }

    /** The status bar colour (a colour resource) of the page. */
    open fun statusBarColor(): Int = android.R.color.white

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
}
