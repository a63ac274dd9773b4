/*
 * State for the service company screen. The only subtype, Data, fills data and keeps the progress
 * flag false and the error text null.
 */
package com.ralnevo.fenrevik.servicecompany.presentation.viewmodel

import com.ralnevo.fenrevik.servicecompany.presentation.model.ServiceCompanyScreenObject

internal sealed class ServiceCompanyState constructor(
    val data: ServiceCompanyScreenObject? = null,
    val isProgressState: Boolean = false,
    val errorText: String? = null
) {

    class Data(data: ServiceCompanyScreenObject? = null) : ServiceCompanyState(data = data)
}
