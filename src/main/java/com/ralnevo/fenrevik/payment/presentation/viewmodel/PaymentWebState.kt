/*
 * Payment web screen state: a loading flag and optional error text.
 */
package com.ralnevo.fenrevik.payment.presentation.viewmodel

class PaymentWebState(
    val isLoading: Boolean = false,
    val errorText: String? = null
)
