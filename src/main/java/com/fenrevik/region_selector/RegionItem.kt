/*
 * Region row model with its name, selected flag and click callback, drawn with the region item
 * layout.
 */
package com.fenrevik.region_selector

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class RegionItem(
    val name: String,
    val isSelected: Boolean,
    val clickAction: () -> Unit
) : ViewType(R.layout.region_selector_region_item)
