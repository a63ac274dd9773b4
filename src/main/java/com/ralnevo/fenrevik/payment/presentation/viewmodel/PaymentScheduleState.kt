/*
 * Payment schedule screen states; each subclass sets only its own base field, so Data holds an
 * optional screen object, Progress flags loading and Error carries message text.
 */
package com.ralnevo.fenrevik.payment.presentation.viewmodel

import com.ralnevo.fenrevik.payment.presentation.model.PaymentScheduleScreenObject

sealed class PaymentScheduleState(
        val data: PaymentScheduleScreenObject? = null,
        val isProgressState: Boolean = false,
        val errorText: String? = null
) {

    class Data(data: PaymentScheduleScreenObject? = null) : PaymentScheduleState(data = data)
    class Progress : PaymentScheduleState(isProgressState = true)
    class Error(errorText: String) : PaymentScheduleState(errorText = errorText)
}
