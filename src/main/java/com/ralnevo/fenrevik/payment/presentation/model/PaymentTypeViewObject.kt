/*
 * Holds a sum, selectable items as Int and String pairs, the selected Int id and an email.
 */
package com.ralnevo.fenrevik.payment.presentation.model

data class PaymentTypeViewObject (
    val sum: String,
    val items: List<Pair<Int, String>>,
    val selectedId: Int,
    val email: String,
)
