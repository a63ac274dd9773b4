/*
 * Lambda-based Observer for an Observable stream, where onNext may fire many times before one
 * completion or error. Each signal reaches its optional callback from the receiver block. Errors
 * are mapped by the ErrorHandler into an ErrorModel first.
 */
package com.ralnevo.fenrevik.coreui.domain

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.core.exception.ErrorModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SimpleObserver<T>(
        private val errorHandler: ErrorHandler? = null,
        block: (SimpleObserver<T>.() -> Unit)? = null
) : Observer<T> {
    /**
     * If this is unset, the Disposable is not stored here and cannot be disposed through this
     * object.
     */
    var onSubscribe: ((Disposable) -> Unit)? = null
    var onNext: ((T) -> Unit)? = null
    var onComplete: (() -> Unit)? = null
    var onError: ((ErrorModel) -> Unit)? = null

    init {
        block?.invoke(this)
    }

    override fun onSubscribe(disposable: Disposable) {
        onSubscribe?.invoke(disposable)
    }

    override fun onComplete() {
        onComplete?.invoke()
    }

    override fun onNext(result: T) {
        onNext?.invoke(result)
    }

    override fun onError(throwable: Throwable) {
        // The error is mapped by the handler first; without a handler it is dropped.
        errorHandler?.handle(throwable)?.let(onError ?: return)
    }
}
