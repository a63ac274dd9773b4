/*
 * Builds the one navigation action to the registration info destination; the private constructor
 * leaves the companion function as the only way in.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.registration.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnevo.fenrevik.R

class RegistrationVariablesFragmentDirections private constructor() {
  companion object {
    fun actionRegistrationVariablesToRegistrationInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.actionRegistrationVariablesToRegistrationInfo)
  }
}
