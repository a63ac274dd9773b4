/*
 * Supplies the navigation directions for leaving the flat invoices screen; each one is an action
 * id with no arguments.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class FlatInvoicesFragmentDirections private constructor() {
  companion object {
    fun actionFlatInvoicesToSimpleResult(): NavDirections = ActionOnlyNavDirections(R.id.actionFlatInvoicesToSimpleResult)

    fun actionFlatInvoicesToPayment(): NavDirections = ActionOnlyNavDirections(R.id.actionFlatInvoicesToPayment)
  }
}
