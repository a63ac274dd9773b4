/*
 * Builds the navigation directions from the payment options screen to the info screen. The private
 * constructor leaves only the companion factory usable.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.payment.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

class PaymentVariablesFragmentDirections private constructor() {
  companion object {
    fun actionPaymentVariablesToPaymentVariableInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.actionPaymentVariablesToPaymentVariableInfo)
  }
}
