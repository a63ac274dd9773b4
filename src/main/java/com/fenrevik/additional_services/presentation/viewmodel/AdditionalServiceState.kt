/*
 * Holds the immutable screen state. The view model either replaces it whole or copies it to change
 * one flag, such as isLoading.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class AdditionalServiceState(
    val items: List<ViewType> = emptyList(),
    val title: String? = null,
    val imageUrl: String? = null,
    val isLoading: Boolean = false,
    val errorText: String? = null
)
