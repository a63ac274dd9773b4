/*
 * Lambda-based SingleObserver, where a Single ends in one value or one error. Both go to optional
 * callbacks set in the constructor's receiver block, and errors are first mapped to an ErrorModel
 * by the ErrorHandler.
 */
package com.ralnevo.fenrevik.coreui.domain

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.core.exception.ErrorModel
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class SimpleSingleObserver<T>(
        private val errorHandler: ErrorHandler? = null,
        block: (SimpleSingleObserver<T>.() -> Unit)? = null
) : SingleObserver<T> {
    var onSubscribe: ((Disposable) -> Unit)? = null
    /**
     * Receives the success value, because onSuccess forwards the result to this callback.
     */
    var onComplete: ((T) -> Unit)? = null
    var onError: ((ErrorModel) -> Unit)? = null

    init {
        block?.invoke(this)
    }

    override fun onSubscribe(disposable: Disposable) {
        onSubscribe?.invoke(disposable)
    }

    override fun onSuccess(result: T) {
        onComplete?.invoke(result)
    }

    override fun onError(throwable: Throwable) {
        // The error is mapped by the handler first; without a handler it is dropped.
        errorHandler?.handle(throwable)?.let(onError ?: return)
    }
}
