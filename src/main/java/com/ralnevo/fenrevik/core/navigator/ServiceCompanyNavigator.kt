/*
 * Declares a builder that turns a ServiceCompanyDTO into a navigation Bundle.
 */
package com.ralnevo.fenrevik.core.navigator

import android.os.Bundle

import com.ralnevo.fenrevik.core.model.ServiceCompanyDTO

interface ServiceCompanyNavigator {

    fun createServiceCompanyBundle(data: ServiceCompanyDTO): Bundle
}
