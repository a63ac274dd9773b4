/*
 * Navigation directions from the residential details screen, with one factory per destination.
 * Each returns an ActionOnlyNavDirections carrying only an action id from the app-level R. Data
 * such as an id must therefore be passed separately, not through these objects.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ralnevo.fenrevik.R

class ResidentialDetailsFragmentDirections private constructor() {
  companion object {
    fun actionResidentialToApartmentSearch(): NavDirections = ActionOnlyNavDirections(R.id.actionResidentialToApartmentSearch)

    fun actionResidentialToNews(): NavDirections = ActionOnlyNavDirections(R.id.actionResidentialToNews)

    fun actionResidentialToSingleNews(): NavDirections = ActionOnlyNavDirections(R.id.actionResidentialToSingleNews)

    fun actionResidentialToCalculator(): NavDirections = ActionOnlyNavDirections(R.id.actionResidentialToCalculator)

    fun actionResidentialToPaymentVariables(): NavDirections = ActionOnlyNavDirections(R.id.actionResidentialToPaymentVariables)
  }
}
