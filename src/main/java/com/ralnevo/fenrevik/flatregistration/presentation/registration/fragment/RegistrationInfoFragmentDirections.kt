/*
 * Supplies navigation directions for the registration info screen; the one factory returns an
 * argument-free action to request help.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

class RegistrationInfoFragmentDirections private constructor() {
    companion object {
        fun actionRegistrationInfoToRequestHelp(): NavDirections =
                ActionOnlyNavDirections(R.id.actionRegistrationInfoToRequestHelp)
    }
}
