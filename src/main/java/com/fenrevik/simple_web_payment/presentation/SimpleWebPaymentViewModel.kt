/*
 * Drives a web payment screen. The state starts with the injected title and start URL, and each
 * URL the page reports through handleUrl is checked against the injected success and fail URLs to
 * post a one-shot result action.
 */
package com.fenrevik.simple_web_payment.presentation

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.fenrevik.simple_web_payment.di.FailUrlQualifier
import com.fenrevik.simple_web_payment.di.InitUrlQualifier
import com.fenrevik.simple_web_payment.di.SuccessUrlQualifier
import com.fenrevik.simple_web_payment.di.TitleQualifier
import javax.inject.Inject

class SimpleWebPaymentViewModel @Inject constructor(
    @InitUrlQualifier private val initUrl: String,
    @SuccessUrlQualifier private val successUrl: String,
    @FailUrlQualifier private val failUrl: String,
    @TitleQualifier private val title: String
) : MviViewModel<PaymentWebState, PaymentWebAction>() {

    init {
        _state.value = PaymentWebState(
            title = title,
            initUrl = initUrl
        )
    }


    /**
     * Matching is by substring with success tested first, so a URL containing both markers counts
     * as success, and a URL matching neither posts nothing.
     */
    fun handleUrl(url: String) {
        when {
            url.contains(successUrl) -> _action.value = PaymentWebAction(
                DataAction<String>("success")
            )
            url.contains(failUrl) -> _action.value = PaymentWebAction(
                DataAction<String>("fail")
            )
        }
    }
}
