/*
 * Row model that passes its id to ViewType together with the apartment_empty_item_view layout.
 */
package com.ralnevo.fenrevik.search.presentation.mapper

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

data class ApartmentEmpty(
    val id: String
) : ViewType(R.layout.apartment_empty_item_view, id)
