/*
 * Model for the totals footer row: a title and an already formatted sum string.
 */
package com.ralnevo.fenrevik.payment.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.payment.R

data class PaymentDetailsFooterItem(
    val title: String,
    val sum: String
) : ViewType(R.layout.payment_details_footer_item_view)
