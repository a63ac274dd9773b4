/*
 * Turns service company navigation requests into calls to fragment helper extensions that open a
 * URL, the dialer, a maps app or a mail app. Each passes its string unchanged. Moving back is left
 * to the base router.
 */
package com.ralnevo.fenrevik.servicecompany.router

import androidx.fragment.app.FragmentActivity

import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.ralnevo.fenrevik.coreui.presentation.router.BaseRouter
import com.ralnevo.fenrevik.coreui.utils.openDialerApp
import com.ralnevo.fenrevik.coreui.utils.openMailApp
import com.ralnevo.fenrevik.coreui.utils.openMapsApp
import com.ralnevo.fenrevik.coreui.utils.openUrl

import javax.inject.Inject

class ServiceCompanyRouter @Inject constructor(

) : BaseRouter {
    /**
     * Only calls the base implementation, so it behaves the same as BaseRouter.
     */
    override fun moveToBack(activity: FragmentActivity) {
        super.moveToBack(activity)
    }

    fun openSiteScreen(fragment: SimpleFragment, url: String) {
        fragment.openUrl(url)
    }

    fun openDialerScreen(fragment: SimpleFragment, phone: String) {
        fragment.openDialerApp(phone)
    }

    fun openMapScreen(fragment: SimpleFragment, address: String) {
        fragment.openMapsApp(address)
    }

    fun openMailScreen(fragment: SimpleFragment, email: String) {
        fragment.openMailApp(mail = email, subject = "")
    }
}
