/*
 * Builds navigation requests for leaving the flat details screen, each from one action id in the
 * app module's resources. Every function wraps its id in a NavDirections object that carries no
 * arguments. A destination that needs arguments, such as a flat id, has to get them some other
 * way.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * functions.
 */
class FlatDetailsFragmentDirections private constructor() {
  companion object {
    fun actionFlatDetailsToSimpleResult(): NavDirections =
        ActionOnlyNavDirections(R.id.actionFlatDetailsToSimpleResult)

    fun actionFlatDetailsToAdditionalServices(): NavDirections =
        ActionOnlyNavDirections(R.id.actionFlatDetailsToAdditionalServices)

    fun actionFlatDetailsToMyNews(): NavDirections =
        ActionOnlyNavDirections(R.id.actionFlatDetailsToMyNews)

    fun actionFlatDetailsToMySingleNews(): NavDirections =
        ActionOnlyNavDirections(R.id.actionFlatDetailsToMySingleNews)

    fun actionFlatDetailsToAddCountersValue(): NavDirections =
        ActionOnlyNavDirections(R.id.actionFlatDetailsToAddCountersValue)

    fun actionFlatDetailsToPaymentsHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.actionFlatDetailsToPaymentsHistory)

    fun actionFlatDetailsToFlatInvoices(): NavDirections =
        ActionOnlyNavDirections(R.id.actionFlatDetailsToFlatInvoices)

    fun actionFlatDetailsToPayment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionFlatDetailsToPayment)

    fun actionFlatDetailsToAddViewer(): NavDirections =
        ActionOnlyNavDirections(R.id.actionFlatDetailsToAddViewer)

    fun actionFlatDetailsToPayForFlat(): NavDirections =
        ActionOnlyNavDirections(R.id.actionFlatDetailsToPayForFlat)

    fun actionFlatDetailsToCountersHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.actionFlatDetailsToCountersHistory)
  }
}
