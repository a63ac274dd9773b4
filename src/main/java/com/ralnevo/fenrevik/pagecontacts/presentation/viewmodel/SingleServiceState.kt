/*
 * Immutable snapshot of the service details screen, which the view model replaces whole for
 * loading, content and error.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class SingleServiceState(
    val items: List<ViewType> = emptyList(),
    val name: String = "",
    val picture: String = "",
    val errorText: String? = null,
    val isLoading: Boolean = false
)
