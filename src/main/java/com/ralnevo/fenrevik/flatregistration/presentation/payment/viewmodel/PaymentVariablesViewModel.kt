/*
 * Loads payment variables from the content repository and exposes them as screen state, and turns
 * a clicked variable's URL into a one-shot action. The init block runs loadData once at
 * construction, and calling it again retries. Results switch to the Android main thread before
 * mapping, so the mapper and every state write run there. The subscription is added to
 * disposables, so it shares the view model's lifetime. The observer sets Progress on subscribe,
 * Data on success, and Error on failure.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.payment.viewmodel

import com.ralnevo.fenrevik.basedeals.content.ContentRepository
import com.ralnevo.fenrevik.basedeals.content.response.ContentResponse
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.flatregistration.presentation.payment.mapper.PaymentVariablesMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class PaymentVariablesViewModel @Inject constructor(
        private val repository: ContentRepository,
        private val mapper: PaymentVariablesMapper,
        private val errorHandler: ErrorHandler
) : MviViewModel<PaymentVariablesState, PaymentVariablesAction>() {

    init {
        loadData()
    }

    fun loadData() {
        val observer = SimpleSingleObserver<PaymentVariablesState>(errorHandler = errorHandler) {
            onSubscribe = { _state.value = PaymentVariablesState.Progress() }
            onComplete = { _state.value = it }
            // A throwable without a message still yields an Error state, with empty text.
            onError = { _state.value = PaymentVariablesState.Error(it.message ?: "") }
        }
        repository.getPaymentVariables()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposables += it }
                .map(::onRequestFinished)
                .subscribe(observer)
    }

    /**
     * The mapper gets onVariableClicked as a callback, so each mapped item can report its URL back
     * to this view model.
     */
    private fun onRequestFinished(response: ContentResponse)
            = mapper.map(response, ::onVariableClicked)
            .let { PaymentVariablesState.Data(it) }

    /**
     * Each click wraps the URL in a new DataAction, so the fragment can open the info screen for
     * that URL.
     */
    private fun onVariableClicked(url: String) {
        _action.value = PaymentVariablesAction(openInfoScreen = DataAction(url))
    }
}
