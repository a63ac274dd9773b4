/*
 * Supplies the navigation action from payment-variable info to request help; the private
 * constructor leaves the companion factory as the only entry.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.payment.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ralnevo.fenrevik.R

internal class PaymentVariableInfoFragmentDirections private constructor() {
    companion object {
        fun actionPaymentVariableInfoToRequestHelp(): NavDirections =
            ActionOnlyNavDirections(R.id.actionPaymentVariableInfoToRequestHelp)
    }
}
