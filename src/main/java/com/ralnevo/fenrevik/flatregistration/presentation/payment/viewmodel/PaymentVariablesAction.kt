/*
 * Action whose String payload is used to open the info screen.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.payment.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction

class PaymentVariablesAction(
    val openInfoScreen: DataAction<String>? = null
)
