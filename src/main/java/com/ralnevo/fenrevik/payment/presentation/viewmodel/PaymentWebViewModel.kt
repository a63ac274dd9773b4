/*
 * Watches URLs and, when one matches RESULT_PATTERN, extracts a token and a portal id. It then
 * asks the service for the payment status on an io thread and handles the reply on the main
 * thread. Loading and error state are published, and a final status becomes a close action. The
 * last matching URL is kept so a retry repeats the same request.
 */
package com.ralnevo.fenrevik.payment.presentation.viewmodel

import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.payment.data.model.PaymentStatus
import com.ralnevo.fenrevik.payment.data.model.PaymentWebResultResponse
import com.ralnevo.fenrevik.payment.data.service.PaymentWebService
import com.ralnevo.fenrevik.payment.presentation.model.PaymentResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PaymentWebViewModel @Inject constructor(
    private val service: PaymentWebService,
    private val errorHandler: ErrorHandler
) :
    MviViewModel<PaymentWebState, PaymentWebAction>() {

    /**
     * Stays null until some URL matches, so onRetryClicked does nothing before that.
     */
    private var lastHandledUrl: String? = null

    fun handleUrl(url: String) {
        val matchResult = RESULT_PATTERN.find(url)
        val groupValues = matchResult?.groupValues
        // Any match has three group values: the whole match, the text after bill/, and the text
        // after portal_id=. URLs that do not match are ignored.
        if (groupValues != null && groupValues.size == 3) {
            // Stored before the request, so a failed status check can be retried with the same
            // URL.
            lastHandledUrl = url
            checkStatus(groupValues[1], groupValues[2])
        }
    }

    private fun checkStatus(token: String, portalId: String) {
        // The service takes the portal id first, then the token, the reverse of this method's
        // parameters.
        service.getPaymentStatus(portalId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SimpleSingleObserver(errorHandler) {
                    // Registers the subscription in disposables and replaces the whole state,
                    // which also clears any earlier error.
                    onSubscribe = {
                        disposables += it
                        _state.value = PaymentWebState(isLoading = true)
                    }
                    // errorText comes from the exception message, which can be null.
                    onError = {
                        _state.value = PaymentWebState(isLoading = false, errorText = it.message)
                    }
                    onComplete = {
                        handleResponse(it)
                    }
                }
            )
    }

    private fun handleResponse(response: PaymentWebResultResponse) {
        val result = when (response.result.status) {
            PaymentStatus.SUCCESS -> PaymentResult.PaymentSuccess
            PaymentStatus.FAILED -> PaymentResult.PaymentFailed
            PaymentStatus.UNKNOWN -> PaymentResult.PaymentUnknown
        }
        // Wraps the mapped result in a DataAction for the screen; the loading state set on
        // subscribe is not reset here.
        _action.value = PaymentWebAction(DataAction(result))
    }

    fun onRetryClicked() {
        if (lastHandledUrl != null) {
            handleUrl(lastHandledUrl!!)
        }
    }

}

// Captures the bill token and the portal id from the payment result page URL
private val RESULT_PATTERN = "https://widget3\\.intervale\\.ru/bill/(.+)\\?portal_id=(.+)".toRegex()
