/*
 * Performs navigation out of the More screen. Moves inside the graph call the fragment's
 * NavController with fixed action ids, while the guest main, login and store screens go through
 * injected navigators or an activity extension. Methods that call requireContext or
 * requireActivity throw if the fragment is not attached.
 */
package com.ralnevo.fenrevik.pagemore.router

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralnevo.fenrevik.core.navigator.BaseAppNavigator
import com.ralnevo.fenrevik.core.navigator.LoginNavigator
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.router.BaseRouter
import com.ralnevo.fenrevik.coreui.utils.openStoreApp
import com.ralnevo.fenrevik.pagemore.R
import javax.inject.Inject

class MoreRouter @Inject constructor(
    private val baseAppNavigator: BaseAppNavigator,
    private val loginNavigator: LoginNavigator
) : BaseRouter {

    fun openGuestMainScreen(fragment: SimpleFragment) {
        baseAppNavigator.openGuestMainScreen(fragment.requireContext())
        // The current activity is finished after the guest main screen starts, so Back does not
        // return to it.
        fragment.activity?.finish()
    }

    fun openStoreApp(fragment: SimpleFragment) {
        // Passes this app's own package name to the store opener.
        fragment.requireActivity().openStoreApp(fragment.requireContext().packageName)
    }

    fun openFavourites(fragment: SimpleFragment) {
        fragment.findNavController()
            .navigate(R.id.actionMoreToFavouritesFragment)
    }

    fun openSignIn(fragment: SimpleFragment) {
        loginNavigator.openLoginScreen(fragment.requireActivity())
    }

    fun openComparable(fragment: Fragment) {
        fragment.findNavController()
            .navigate(R.id.actionMoreToComparisonFragment)
    }

    fun openDocuments(fragment: SimpleFragment) {
        fragment.findNavController()
            .navigate(R.id.actionMoreToDocuments)
    }

    fun openNotifications(fragment: SimpleFragment) {
        fragment.findNavController()
            .navigate(R.id.actionMoreToNotifications)
    }
}
