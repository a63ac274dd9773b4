/*
 * Implements the navigator interface by delegating to the fragment's own bundle factory, so the
 * packing of the DTO into arguments lives in one place.
 */
package com.ralnevo.fenrevik.servicecompany.router

import android.os.Bundle

import com.ralnevo.fenrevik.core.model.ServiceCompanyDTO
import com.ralnevo.fenrevik.core.navigator.ServiceCompanyNavigator
import com.ralnevo.fenrevik.servicecompany.presentation.fragment.ServiceCompanyFragment

import javax.inject.Inject

class ServiceCompanyNavigatorImpl @Inject constructor() : ServiceCompanyNavigator {

    override fun createServiceCompanyBundle(data: ServiceCompanyDTO): Bundle {
        return ServiceCompanyFragment.createBundle(data = data)
    }
}
