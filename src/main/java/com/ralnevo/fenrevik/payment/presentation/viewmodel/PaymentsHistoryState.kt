/*
 * Describes what the payment history screen shows: loading, mapped data, or an error text. Each
 * subclass sets only its own base field and leaves the rest at defaults.
 */
package com.ralnevo.fenrevik.payment.presentation.viewmodel

import com.ralnevo.fenrevik.payment.presentation.model.PaymentsHistoryScreenObject

sealed class PaymentsHistoryState(
    val data: PaymentsHistoryScreenObject? = null,
    val isProgressState: Boolean = false,
    val errorText: String? = null
) {
    /**
     * The data may still be null here, so a null data field alone does not mean loading or error.
     */
    class Data(data: PaymentsHistoryScreenObject? = null) : PaymentsHistoryState(data = data)
    class Progress : PaymentsHistoryState(isProgressState = true)
    class Error(errorText: String) : PaymentsHistoryState(errorText = errorText)
}
