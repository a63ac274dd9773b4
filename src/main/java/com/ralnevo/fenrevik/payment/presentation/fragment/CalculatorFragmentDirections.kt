/*
 * Navigation directions for the calculator screen: one action, taking no arguments, that leads to
 * the request-help destination.
 */
package com.ralnevo.fenrevik.payment.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

class CalculatorFragmentDirections private constructor() {
  companion object {
    fun actionCalculatorToRequestHelp(): NavDirections =
        ActionOnlyNavDirections(R.id.actionCalculatorToRequestHelp)
  }
}
