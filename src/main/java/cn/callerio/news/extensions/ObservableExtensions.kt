/*
 * Ties an ObservableInt to a lifecycle: the callback passes the current value on each change and
 * is removed on ON_DESTROY.
 */
package cn.callerio.news.extensions

import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Calls [onChange] with each new value of this ObservableInt until [lifecycle] is destroyed. */
fun ObservableInt.observeInt(lifecycle: Lifecycle, onChange: (Int) -> Unit) {
    // A destroyed lifecycle sends no later ON_DESTROY, so nothing is registered that could never
    // be removed.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            onChange(this@observeInt.get())
        }
    }
    addOnPropertyChangedCallback(callback)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) removeOnPropertyChangedCallback(callback)
    })
}
