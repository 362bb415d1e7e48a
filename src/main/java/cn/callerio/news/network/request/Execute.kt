package cn.callerio.news.network.request

import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.network.RxTransformers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Subscribes a request on io with results on main. A reply with success false reaches [onError] as
 * YouthResponseException; [onComplete] runs after success or error.
 */
fun <R : YouthResponse<*>> Observable<out R?>.execute(
    onSubscribe: ((Disposable) -> Unit)? = null,
    onSuccess: ((R) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    onComplete: (() -> Unit)? = null
): Disposable = map { it }
    .compose(RxTransformers.applySchedulers())
    .doOnSubscribe { onSubscribe?.invoke(it) }
    .doFinally { onComplete?.invoke() }
    .subscribe({ response ->
        if (response.success) onSuccess?.invoke(response)
        else onError?.invoke(YouthResponseException(response.error_code, response.message))
    }, { onError?.invoke(it) })
