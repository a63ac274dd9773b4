/*
 * Supplies the navigation action from the notifications screen to settings. The private
 * constructor leaves only the companion factory usable.
 */
package com.fenrevik.notification.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fenrevik.notification.R

class NotificationsFragmentDirections private constructor() {
  companion object {
    fun actionNotificationsFragmentToSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.actionNotificationsFragmentToSettings)
  }
}
