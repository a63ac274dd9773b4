/*
 * Supplies the navigation direction from payments history to the pay-for-flat screen; the action
 * carries no arguments.
 */
package com.ralnevo.fenrevik.payment.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

class PaymentsHistoryFragmentDirections private constructor() {
  companion object {
    fun actionPaymentsHistoryToPayForFlat(): NavDirections =
        ActionOnlyNavDirections(R.id.actionPaymentsHistoryToPayForFlat)
  }
}
