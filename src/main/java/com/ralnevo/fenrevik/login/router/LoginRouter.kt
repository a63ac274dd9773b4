/*
 * Moves between the screens of the login flow. Activity-level moves go through the app navigator
 * or a given Intent and then finish the current activity, which removes it from the back stack.
 * Moves within the flow use the fragment's Navigation controller with generated direction classes.
 */
package com.ralnevo.fenrevik.login.router

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.ralnevo.fenrevik.core.navigator.BaseAppNavigator
import com.ralnevo.fenrevik.coreui.presentation.router.BaseRouter
import com.ralnevo.fenrevik.login.presentation.fragment.LoginConfirmationFragmentDirections
import com.ralnevo.fenrevik.login.presentation.fragment.LoginPhoneFragmentDirections
import javax.inject.Inject

class LoginRouter @Inject constructor(
        private val baseAppNavigator: BaseAppNavigator
) : BaseRouter
{
    fun openStartScreen(activity: FragmentActivity) {
        baseAppNavigator.openStartScreen(activity)
        activity.finish()
    }

    fun openGuestMainScreen(activity: FragmentActivity) {
        baseAppNavigator.openGuestMainScreen(activity)
        activity.finish()
    }

    fun openIntent(activity: FragmentActivity, intent: Intent) {
        activity.startActivity(intent)
        activity.finish()
    }

    fun openConfirmScreen(fragment: Fragment, phone: String) {
        // Passes the entered phone number as the confirmation destination's argument. Navigation
        // throws if the current destination has no such action, so this must be called from the
        // phone fragment.
        fragment.findNavController().navigate(
                LoginPhoneFragmentDirections.actionLoginPhoneFragmentToConfirmation(phone)
        )
    }

    fun openCreateCodeScreen(fragment: Fragment) {
        fragment.findNavController().navigate(
                LoginConfirmationFragmentDirections.actionConfirmationFragmentToCreateCode()
        )
    }

}
