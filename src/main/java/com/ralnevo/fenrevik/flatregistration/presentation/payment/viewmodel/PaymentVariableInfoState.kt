/*
 * Three exclusive screen states: each subclass fixes which of data, progress flag and error text
 * is set, so the others stay null or false.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.payment.viewmodel

import com.ralnevo.fenrevik.flatregistration.presentation.payment.model.PaymentVariableInfoScreenObject

sealed class PaymentVariableInfoState(
    val data: PaymentVariableInfoScreenObject? = null,
    val isProgressState: Boolean = false,
    val errorText: String? = null
) {
    class Progress : PaymentVariableInfoState(null, true, null)
    /**
     * Data may hold null data and still clears progress and error.
     */
    class Data(data: PaymentVariableInfoScreenObject? = null) : PaymentVariableInfoState(data, false, null)
    class Error(errorText: String) : PaymentVariableInfoState(null, false, errorText)
}
