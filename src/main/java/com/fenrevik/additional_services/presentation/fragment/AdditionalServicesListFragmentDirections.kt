/*
 * Builds argument-free navigation directions out of the list screen, one for a single service and
 * one for the history.
 */
package com.fenrevik.additional_services.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class AdditionalServicesListFragmentDirections private constructor() {
    companion object {

        /**
         * Ids come from com.ralnevo.fenrevik.R, not this module's R.
         */
        fun actionAdditionalServicesListToSingle(): NavDirections = ActionOnlyNavDirections(
            R.id.actionAdditionalServicesListToSingle)

        fun actionAdditionalServicesListToHistory(): NavDirections = ActionOnlyNavDirections(
            R.id.actionAdditionalServicesListToHistory)
    }
}
