/*
 * Model for the pay button: the date text to show, the sum to pay and a callback that receives
 * that sum.
 */
package com.ralnevo.fenrevik.payment.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.payment.R

data class PayButtonItem(
    val dateText: String,
    val paymentSum: Double,
    val clickAction: (Double) -> Unit
) : ViewType(R.layout.payment_pay_view)
