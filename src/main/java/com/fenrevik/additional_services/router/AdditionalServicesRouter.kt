/*
 * Navigates from the additional-services list to a single service, passing flat, service and
 * category, or to the order history for a flat. Each destination's bundle comes from its own
 * createBundle helper. Each call needs a fragment that is hosted in a navigation graph containing
 * these list actions, because findNavController throws otherwise.
 */
package com.fenrevik.additional_services.router

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralnevo.fenrevik.coreui.presentation.fragment.SimpleFragment
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.presentation.fragment.AdditionalServiceFragment
import com.fenrevik.additional_services.presentation.fragment.AdditionalServicesHistoryFragment
import javax.inject.Inject

class AdditionalServicesRouter @Inject constructor() {

    fun openService(fragment: Fragment, flatId: String, serviceId: String, category: String) {
        val bundle = AdditionalServiceFragment.createBundle(flatId, serviceId, category)
        fragment.findNavController().navigate(R.id.actionAdditionalServicesListToSingle, bundle)
    }

    fun openHistory(fragment: SimpleFragment, flatId: String) {
        fragment.findNavController()
            .navigate(R.id.actionAdditionalServicesListToHistory, AdditionalServicesHistoryFragment.createBundle(flatId))
    }
}
