/*
 * Carries the header and sum text, tagged with the payment_sum_view layout.
 */
package com.ralnevo.fenrevik.payment.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.payment.R

data class PaymentSumViewObject(
    val header: String,
    val sum: String
): ViewType(R.layout.payment_sum_view)
