/*
 * Navigation directions from the deal details screen. Each factory wraps one navigation action id
 * in an ActionOnlyNavDirections, so none of these transitions carry arguments.
 */
package com.ralnevo.fenrevik.deals.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ralnevo.fenrevik.R

/**
 * The private constructor means the class cannot be instantiated; callers use only the companion
 * factories.
 */
class DealDetailsFragmentDirections private constructor() {
  companion object {
    fun actionDealDetailsToRegistrationVariables(): NavDirections =
        ActionOnlyNavDirections(R.id.actionDealDetailsToRegistrationVariables)

    fun actionDealDetailsToPaymentSchedule(): NavDirections =
        ActionOnlyNavDirections(R.id.actionDealDetailsToPaymentSchedule)

    fun actionDealDetailsToInspection(): NavDirections =
        ActionOnlyNavDirections(R.id.actionDealDetailsToInspection)

    fun actionDealDetailsToSchedule(): NavDirections =
        ActionOnlyNavDirections(R.id.actionDealDetailsToSchedule)

    fun actionDealDetailsToServiceCompany(): NavDirections =
        ActionOnlyNavDirections(R.id.actionDealDetailsToServiceCompany)

    fun actionDealDetailsToDocs(): NavDirections =
        ActionOnlyNavDirections(R.id.actionDealDetailsToDocs)
  }
}
