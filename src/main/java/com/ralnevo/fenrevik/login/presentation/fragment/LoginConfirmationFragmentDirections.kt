/*
 * Provides the navigation direction from the login confirmation screen to the create-code
 * destination, carrying no arguments.
 */
package com.ralnevo.fenrevik.login.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ralnevo.fenrevik.login.R

class LoginConfirmationFragmentDirections private constructor() {
  companion object {
    fun actionConfirmationFragmentToCreateCode(): NavDirections = ActionOnlyNavDirections(R.id.actionConfirmationFragmentToCreateCode)
  }
}
