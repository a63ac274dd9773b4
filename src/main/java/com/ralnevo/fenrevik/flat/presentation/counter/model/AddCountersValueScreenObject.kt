/*
 * Bundles an optional attention text with the ordered view items that a screen renders.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.model

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class AddCountersValueScreenObject(
    val attentionValue: String?,
    val content: List<ViewType>
)
