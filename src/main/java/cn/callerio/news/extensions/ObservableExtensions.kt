package cn.callerio.news.extensions

import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Calls [onChange] with each new value of this ObservableInt until [lifecycle] is destroyed. */
fun ObservableInt.observeInt(lifecycle: Lifecycle, onChange: (Int) -> Unit) {
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
    val callback = ObservableInt.OnChanged { onChange(it) }
    addOnPropertyChangedCallback(callback)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) removeOnPropertyChangedCallback(callback)
    })
}
