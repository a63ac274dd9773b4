package com.ralnevo.fenrevik.coreui.presentation.widgets.selector

import java.io.Serializable

/**
 * One choice of [SimpleSelectorDialog]; it comes back in the fragment result.
 */
data class SimpleSelectorModel(
    val id: String,
    val title: String
) : Serializable
