/*
 * Action from the view model; a non-null closeWithResult closes the screen with its data.
 */
package com.fenrevik.simple_web_payment.presentation

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction

class PaymentWebAction(val closeWithResult: DataAction<String>? = null)
