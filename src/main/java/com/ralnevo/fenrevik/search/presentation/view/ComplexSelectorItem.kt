/*
 * Row model for a checkable option; its own id becomes the ViewType id, and isSingleMode picks
 * radio button or checkbox.
 */
package com.ralnevo.fenrevik.search.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

data class ComplexSelectorItem(
    val id: String,
    val title: String,
    val isChecked: Boolean,
    val subtitle: String? = null,
    val isSingleMode: Boolean = false
) : ViewType(
    layoutId = R.layout.complex_selector_item_view,
    id = id
)
