/*
 * Action for the payment web screen; closeWithResult carries the payment result to close with.
 */
package com.ralnevo.fenrevik.payment.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.payment.presentation.model.PaymentResult

class PaymentWebAction(
    val closeWithResult: DataAction<PaymentResult>? = null
)
