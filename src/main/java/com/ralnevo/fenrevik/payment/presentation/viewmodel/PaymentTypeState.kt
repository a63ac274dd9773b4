/*
 * Screen states for the payment type screen: each subclass sets one base field, the progress flag,
 * the view object or the error text, and leaves the others at their defaults.
 */
package com.ralnevo.fenrevik.payment.presentation.viewmodel

import com.ralnevo.fenrevik.payment.presentation.model.PaymentTypeViewObject

sealed class PaymentTypeState(
    val data: PaymentTypeViewObject? = null,
    val isProgressState: Boolean = false,
    val errorText: String? = null
) {
    class Progress() : PaymentTypeState(isProgressState = true)
    class Data(viewObject: PaymentTypeViewObject) : PaymentTypeState(data = viewObject)
    class Error(errorText: String) : PaymentTypeState(errorText = errorText)
}
