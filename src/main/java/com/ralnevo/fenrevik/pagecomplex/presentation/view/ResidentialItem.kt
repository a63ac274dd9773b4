/*
 * Display model for one residential complex card, tied to its card layout through ViewType; the
 * price and flat count are already text and are shown as given.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.pagecomplex.R

data class ResidentialItem(
        val id: String,
        val name: String,
        val slogan: String?,
        val logoUrl : String,
        val minPrice: String,
        val flatsAvailableCount : String,
        val imageUrl:String
) : ViewType(R.layout.residential_item_view)
