/*
 * Builds the navigation actions leading away from the apartment details screen, each identified by
 * an R.id action resource. Actions without arguments are plain ActionOnlyNavDirections; only the
 * single-promotion action carries data, wrapping its string in a private NavDirections whose
 * Bundle holds it under the key "all".
 */
package com.ralnevo.fenrevik.search.presentation.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

/**
 * The private constructor leaves the companion's factory methods as the only way to obtain
 * directions.
 */
class ApartmentDetailsFragmentDirections private constructor() {
  private data class ActionApartmentDetailsToSinglePromotion(
    val all: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionApartmentDetailsToSinglePromotion

    /**
     * A new Bundle is built on every call rather than cached.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("all", this.all)
      return result
    }
  }

  companion object {
    fun actionApartmentDetailsToFavourites(): NavDirections =
        ActionOnlyNavDirections(R.id.actionApartmentDetailsToFavourites)

    fun actionApartmentDetailsToComparison(): NavDirections =
        ActionOnlyNavDirections(R.id.actionApartmentDetailsToComparison)

    fun actionApartmentDetailsToNews(): NavDirections =
        ActionOnlyNavDirections(R.id.actionApartmentDetailsToNews)

    fun actionApartmentDetailsToSingleNews(): NavDirections =
        ActionOnlyNavDirections(R.id.actionApartmentDetailsToSingleNews)

    /**
     * Returns the private data class typed as NavDirections, so callers see only its action id and
     * arguments.
     */
    fun actionApartmentDetailsToSinglePromotion(all: String): NavDirections =
        ActionApartmentDetailsToSinglePromotion(all)

    fun actionApartmentDetailsToPaymentVariables(): NavDirections =
        ActionOnlyNavDirections(R.id.actionApartmentDetailsToPaymentVariables)

    fun actionApartmentDetailsToCalculator(): NavDirections =
        ActionOnlyNavDirections(R.id.actionApartmentDetailsToCalculator)

    fun actionApartmentDetailsToRequestHelp(): NavDirections =
        ActionOnlyNavDirections(R.id.actionApartmentDetailsToRequestHelp)
  }
}
