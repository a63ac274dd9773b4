/*
 * Display-ready status values: the date and amounts arrive preformatted, and progressValue feeds
 * the progress bar.
 */
package com.ralnevo.fenrevik.payment.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.payment.R

data class PaymentStatusViewObject(
    val finishDate: String,
    val allAmount: String,
    val paidAmount: String,
    val remainingAmount: String,
    val progressValue: Int
) : ViewType(R.layout.payment_status_view)
