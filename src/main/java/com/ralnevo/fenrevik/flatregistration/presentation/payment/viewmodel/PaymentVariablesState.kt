/*
 * Same shape as the info-screen state: Progress, Data and Error each fix which of data, progress
 * flag and error text is set.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.payment.viewmodel

import com.ralnevo.fenrevik.flatregistration.presentation.payment.model.PaymentVariablesScreenObject

sealed class PaymentVariablesState(
    val data: PaymentVariablesScreenObject? = null,
    val isProgressState: Boolean = false,
    val errorText: String? = null
) {
    class Progress : PaymentVariablesState(null, true, null)
    class Data(data: PaymentVariablesScreenObject? = null) : PaymentVariablesState(data, false, null)
    /**
     * Error always clears data and sets progress to false.
     */
    class Error(errorText: String) : PaymentVariablesState(null, false, errorText)
}
