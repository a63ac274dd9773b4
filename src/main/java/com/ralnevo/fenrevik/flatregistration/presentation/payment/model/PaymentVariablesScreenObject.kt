/*
 * Wraps a list of ActionCardButtonItem entries as one screen's data.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.payment.model

import com.ralnevo.fenrevik.coreui.presentation.widgets.button.ActionCardButtonItem

data class PaymentVariablesScreenObject(
    val buttons: List<ActionCardButtonItem>
)
