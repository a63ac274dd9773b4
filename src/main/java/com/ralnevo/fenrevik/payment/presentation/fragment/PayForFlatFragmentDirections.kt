/*
 * Navigation directions for the pay-for-flat screen: one action, taking no arguments, that leads
 * to the payment history destination.
 */
package com.ralnevo.fenrevik.payment.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

class PayForFlatFragmentDirections private constructor() {
  companion object {
    fun actionPayForFlatToHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.actionPayForFlatToHistory)
  }
}
