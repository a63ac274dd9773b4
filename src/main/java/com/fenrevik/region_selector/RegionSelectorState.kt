/*
 * Dialog render state; the defaults give an empty list, no loading and no error.
 */
package com.fenrevik.region_selector

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class RegionSelectorState(
    val items:List<ViewType> = emptyList(),
    val isLoading:Boolean = false,
    val errorText:String? = null
)
