/*
 * Requests content from the injected URL when the view model is created, maps the response into
 * screen data and publishes Progress, Data or Error states. A separate click handler emits the
 * help-dialog action.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.payment.viewmodel

import com.ralnevo.fenrevik.basedeals.content.ContentRepository
import com.ralnevo.fenrevik.basedeals.content.response.ContentResponse
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.ralnevo.fenrevik.flatregistration.presentation.payment.mapper.PaymentVariableInfoMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject
import javax.inject.Named

class PaymentVariableInfoViewModel @Inject constructor(
    @Named("REGISTRATION_VARIABLE_URL") private val url: String,
    private val repository: ContentRepository,
    private val mapper: PaymentVariableInfoMapper,
    private val errorHandler: ErrorHandler
) : MviViewModel<PaymentVariableInfoState, PaymentVariableInfoAction>() {

    /**
     * Loading starts at construction, so views need not call loadData; calling it again sends
     * another request.
     */
    init {
        loadData()
    }

    fun loadData() {
        val observer = SimpleSingleObserver<PaymentVariableInfoState>(errorHandler) {
            onSubscribe = { _state.value = PaymentVariableInfoState.Progress() }
            // A missing exception message becomes an empty error text, never null.
            onError = { _state.value = PaymentVariableInfoState.Error(it.message.orEmpty()) }
            onComplete = { _state.value = it }
        }

        repository
            .getPaymentVariableInfo(url = url)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables += it }
            .map(::onRequestFinished)
            .subscribe(observer)
    }

    private fun onRequestFinished(response: ContentResponse): PaymentVariableInfoState =
        PaymentVariableInfoState.Data(
            data = mapper.map(response)
        )

    fun onRequestHelpClicked() {
        // A new SimpleAction on each click makes every click a distinct action value.
        _action.value = PaymentVariableInfoAction(showRequestHelpDialog = SimpleAction())
    }

}
