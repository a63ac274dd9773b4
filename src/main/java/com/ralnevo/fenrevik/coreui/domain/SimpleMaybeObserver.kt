/*
 * Lambda-based adapter for a Maybe, which ends in one success, one completion or one error. Each
 * signal goes to its own optional callback, set in the constructor's receiver block.
 */
package com.ralnevo.fenrevik.coreui.domain

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.core.exception.ErrorModel
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable

class SimpleMaybeObserver<T>(
        private val errorHandler: ErrorHandler? = null,
        block: (SimpleMaybeObserver<T>.() -> Unit)? = null
) : MaybeObserver<T> {
    var onSubscribe: ((Disposable) -> Unit)? = null
    var onSuccess: ((T) -> Unit)? = null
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

    override fun onSuccess(result: T) {
        onSuccess?.invoke(result)
    }

    /**
     * The handler is still called when onError is null. The elvis return then exits before let
     * runs, so the mapped error goes nowhere.
     */
    override fun onError(throwable: Throwable) {
        // The error is mapped by the handler first; without a handler it is dropped.
        errorHandler?.handle(throwable)?.let(onError ?: return)
    }
}
