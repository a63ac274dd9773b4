/*
 * Carries one-off payment schedule events; each optional field stays null unless that event is
 * being sent.
 */
package com.ralnevo.fenrevik.payment.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.payment.presentation.model.PaymentScheduleScreenObject

class PaymentScheduleAction(
        val updateTable: DataAction<PaymentScheduleScreenObject>? = null,
        val makePayment: DataAction<Long>? = null
)
