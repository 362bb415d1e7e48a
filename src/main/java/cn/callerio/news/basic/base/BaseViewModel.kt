package cn.callerio.news.basic.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/** The base of the app's view models: the requests they start end with them. */
open class BaseViewModel : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
