/*
 * One-shot commands for the invoices screen: open a payment, show a success screen or an error
 * dialog. Unset fields are null.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.event.OpenPaymentEvent

class FlatInvoicesAction(
        val openPayment: OpenPaymentEvent? = null,
        val openSuccessScreen: SimpleAction? = null,
        val showErrorDialog: DataAction<String>? = null
)
