/*
 * Screen state for order history; the isEmpty and errorText fields let the screen choose between
 * the list, empty and error views.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class AdditionalServicesHistoryState(
    val items: List<ViewType> = emptyList(),
    val isLoading: Boolean = false,
    val isEmpty: Boolean = false,
    val errorText: String? = null
)
