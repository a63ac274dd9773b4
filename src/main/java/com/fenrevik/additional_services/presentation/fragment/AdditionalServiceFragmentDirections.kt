/*
 * Gives navigation directions out of the additional-service screen. Each factory returns an
 * argument-free NavDirections that wraps one action id from the app module's R. The private
 * constructor leaves the companion as the only entry point.
 */
package com.fenrevik.additional_services.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

class AdditionalServiceFragmentDirections private constructor() {
    companion object {
        /**
         * Each call builds a new ActionOnlyNavDirections, which passes no arguments. Any data for
         * the target screen must therefore travel some other way.
         */
        fun actionAdditionalServiceToMarketProducts(): NavDirections =
            ActionOnlyNavDirections(R.id.actionAdditionalServiceToMarketProducts)

        fun actionAdditionalServiceToMarketTotalOrder(): NavDirections =
            ActionOnlyNavDirections(R.id.actionAdditionalServiceToMarketTotalOrder)

        fun actionAdditionalServiceToSimpleSelector(): NavDirections =
            ActionOnlyNavDirections(R.id.actionAdditionalServiceToSimpleSelector)

        fun actionAdditionalServiceToTable(): NavDirections =
            ActionOnlyNavDirections(R.id.actionAdditionalServiceToTable)

        fun actionAdditionalServiceToSimpleWebPayment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionAdditionalServiceToSimpleWebPayment)

        fun actionAdditionalServiceToSimpleResult(): NavDirections =
            ActionOnlyNavDirections(R.id.actionAdditionalServiceToSimpleResult)
    }
}
