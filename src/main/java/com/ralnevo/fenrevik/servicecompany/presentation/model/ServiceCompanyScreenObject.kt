/*
 * Holds what the service company screen shows: logo URL, title and the item list.
 */
package com.ralnevo.fenrevik.servicecompany.presentation.model

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class ServiceCompanyScreenObject(
    val logoUrl: String,
    val title: String,
    val list: List<ViewType>
)
