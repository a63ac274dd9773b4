/*
 * Screen state for the services list: rows to render, a loading flag and optional error text.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class AdditionalServicesListState(
    val items: List<ViewType> = emptyList(),
    val isLoading: Boolean = false,
    val errorText: String? = null
)
