/*
 * Model for a details row: a null sum, sumToPay or correction hides the matching part of the row.
 */
package com.ralnevo.fenrevik.payment.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.payment.R

data class PaymentDetailsItem(
    val title: String,
    val sum: String? = null,
    val sumToPay: String? = null,
    val correction: String? = null
) : ViewType(R.layout.payment_details_item_view)
