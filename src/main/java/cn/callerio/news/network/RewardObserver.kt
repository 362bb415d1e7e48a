/*
 * Adapts RxJava's Observer to two lambdas, checking the success flag only on YouthResponse
 * replies.
 */
package cn.callerio.news.network

import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.basic.network.exception.YouthResponseException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** Hands a successful reply to onSuccess; a reply with success false reaches onError as YouthResponseException. */
class RewardObserver<T>(
    private val onSuccess: (T) -> Unit,
    private val onError: (Throwable) -> Unit
) : Observer<T> {

    /**
     * The Disposable is not kept, so this observer cannot cancel its source.
     */
    override fun onSubscribe(d: Disposable) {}

    /**
     * A value that is not a YouthResponse goes straight to onSuccess, unchecked.
     */
    override fun onNext(t: T & Any) {
        if (t is YouthResponse<*> && !t.success) {
            onError(YouthResponseException(t.error_code, t.message))
        } else {
            onSuccess(t)
        }
    }

    override fun onError(e: Throwable) = onError.invoke(e)

    /**
     * Completion is ignored.
     */
    override fun onComplete() {}
}
