/*
 * Bundles one-shot events for the payment type screen; every field defaults to null, so callers
 * set only the events to fire.
 */
package com.ralnevo.fenrevik.payment.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import kotlin.Pair

class PaymentTypeAction(
    val openPaymentScreen: DataAction<Pair<String, String>>? = null,
    val showFailedResult: SimpleAction? = null,
    val showSuccessResult: SimpleAction? = null,
    val showUnknownResult: SimpleAction? = null,
    val showError: DataAction<String>? = null
)
