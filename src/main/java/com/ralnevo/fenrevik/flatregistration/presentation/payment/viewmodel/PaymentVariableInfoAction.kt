/*
 * Action object; a non-null showRequestHelpDialog asks for the help dialog.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.payment.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction

class PaymentVariableInfoAction(
    val showRequestHelpDialog: SimpleAction? = null
)
