/*
 * Implements the core AdditionalServiceNavigator contract by handing bundle creation to the list
 * and single-service fragments, so callers that see only the interface can build arguments for
 * these screens.
 */
package com.fenrevik.additional_services.router

import com.ralnevo.fenrevik.core.navigator.AdditionalServiceNavigator
import com.fenrevik.additional_services.presentation.fragment.AdditionalServiceFragment
import com.fenrevik.additional_services.presentation.fragment.AdditionalServicesListFragment
import javax.inject.Inject

class AdditionalServiceNavigatorImpl @Inject constructor() : AdditionalServiceNavigator {
    override fun createBundle(flatId: String) = AdditionalServicesListFragment.createBundle(flatId)

    override fun createSingleBundle(flatId: String, id: String) = AdditionalServiceFragment.createBundle(flatId, id)
}
