/*
 * Gives navigation directions from the payment type screen: two factory methods each return an
 * argument-free action, one to web payment and one to a simple result screen.
 */
package com.ralnevo.fenrevik.payment.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

class PaymentTypeFragmentDirections private constructor() {
  companion object {
    public fun actionPaymentTypeToWebPayment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionPaymentTypeToWebPayment)

    public fun actionPaymentTypeToSimpleResult(): NavDirections =
        ActionOnlyNavDirections(R.id.actionPaymentTypeToSimpleResult)
  }
}
