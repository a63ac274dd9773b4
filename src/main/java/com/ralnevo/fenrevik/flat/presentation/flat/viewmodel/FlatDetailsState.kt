/*
 * Mapped flat screen data, two progress flags (general and card) and an optional error message.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel

import com.ralnevo.fenrevik.flat.presentation.flat.model.FlatDetailsScreenObject

data class FlatDetailsState(
        val data: FlatDetailsScreenObject? = null,
        val isCardProgressState: Boolean = false,
        val isProgressState: Boolean = false,
        val errorText: String? = null
)
