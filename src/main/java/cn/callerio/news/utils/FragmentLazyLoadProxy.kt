package cn.callerio.news.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Loads a fragment's data the first time it is shown (resumed) rather than when it is made. */
class FragmentLazyLoadProxy {

    interface IFragmentLazyLoad {
        fun lazyLoad()
    }

    private var loaded = false

    fun with(fragment: Fragment) {
        val target = fragment as? IFragmentLazyLoad ?: return
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME && !loaded) {
                    loaded = true
                    target.lazyLoad()
                }
                if (event == Lifecycle.Event.ON_DESTROY) source.lifecycle.removeObserver(this)
            }
        })
    }
}
