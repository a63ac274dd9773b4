/*
 * Supplies a NavDirections for the payment-schedule-to-payment-type action, which carries no
 * arguments; the private constructor leaves only the companion factory.
 */
package com.ralnevo.fenrevik.payment.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

class PaymentScheduleFragmentDirections private constructor() {

    companion object {
        fun actionPaymentScheduleToPaymentType(): NavDirections = ActionOnlyNavDirections(R.id.actionPaymentScheduleToPaymentType)
    }
}
