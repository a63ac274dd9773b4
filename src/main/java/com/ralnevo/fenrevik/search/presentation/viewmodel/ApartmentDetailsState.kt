/*
 * Immutable details-screen state; defaults describe an empty idle screen, replaced wholesale or
 * via copy.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel

import com.ralnevo.fenrevik.search.presentation.model.ApartmentDetailsObject

data class ApartmentDetailsState(
    val data: ApartmentDetailsObject? = null,
    val isProgressState: Boolean = false,
    val isShareAvailable: Boolean = false,
    val errorText: String? = null
)
