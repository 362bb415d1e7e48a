package cn.callerio.news.network.request

import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.network.RxTransformers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Observable<BaseResponseModel<T>> subscribed on io, results on main: success, or error with an ErrorResponse. */
object RequestExecutor {

    /**
     * [action] runs at subscribe; [responseInterceptor] sees every reply first; [success] gets a reply
     * with success true; [error] gets a failed reply or request; [complete] runs after either.
     */
    @JvmStatic
    fun <T> execute(
        observable: Observable<out YouthResponse<T>?>,
        action: (() -> Unit)? = null,
        success: ((YouthResponse<T>) -> Unit)? = null,
        error: ((ErrorResponse) -> Unit)? = null,
        complete: (() -> Unit)? = null,
        responseInterceptor: ((YouthResponse<T>) -> Unit)? = null
    ): Disposable = observable
        .map { it }
        .compose(RxTransformers.applySchedulers())
        .doOnSubscribe { action?.invoke() }
        .doFinally { complete?.invoke() }
        .subscribe({ response ->
            responseInterceptor?.invoke(response)
            if (response.success) success?.invoke(response)
            else error?.invoke(ErrorResponse.from(YouthResponseException(response.error_code, response.message)))
        }, { error?.invoke(ErrorResponse.from(it)) })
}
