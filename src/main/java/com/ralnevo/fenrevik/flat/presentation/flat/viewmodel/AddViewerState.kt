/*
 * Describes the add-viewer form: whether submit is enabled, an optional error text, and a loading
 * flag that defaults to false.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel

data class AddViewerState(
    val isSubmitEnabled: Boolean,
    val errorText: String? = null,
    val isLoading: Boolean = false
)
