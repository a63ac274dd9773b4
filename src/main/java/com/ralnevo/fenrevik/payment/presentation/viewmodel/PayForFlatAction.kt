/*
 * Bundles optional screen events as DataActions: a Long to open history, payment info for paying,
 * and strings for a receipt download or an error.
 */
package com.ralnevo.fenrevik.payment.presentation.viewmodel

import com.ralnevo.fenrevik.basedeals.flat.response.PaymentInfoResponse
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction

class PayForFlatAction(
    val openPaymentsHistoryScreen: DataAction<Long>? = null,
    val openPayScreen: DataAction<PaymentInfoResponse>? = null,
    val downloadReceipt: DataAction<String>? = null,
    val showErrorDialog: DataAction<String>? = null
)
