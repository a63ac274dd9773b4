/*
 * Display data for a residential complex's details. Every field has a default, so an instance can
 * be built with no arguments.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.model

import com.ralnevo.fenrevik.core.model.LatitudeLongitude
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class ResidentialDetailsObject(
    val photoUrlList: List<String> = emptyList(),
    val title: String = "",
    val address: String = "",
    val apartmentsInfo: String = "",
    val mortageInfo: String = "",
    val description: String = "",
    val fullDescription: String = "",
    var coordinates: LatitudeLongitude? = null,
    val other: List<ViewType> = emptyList(),
)
