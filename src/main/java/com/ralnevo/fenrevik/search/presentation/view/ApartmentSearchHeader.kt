/*
 * Carries the header button texts, icon resource ids and marker flag, and every instance passes
 * the same fixed id "searchHeader" to ViewType.
 */
package com.ralnevo.fenrevik.search.presentation.view

import androidx.annotation.DrawableRes
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

data class ApartmentSearchHeader(
    val viewTypeText: String,
    @DrawableRes val viewTypeIcon: Int,
    val secondButtonText: String,
    @DrawableRes val secondButtonIcon: Int,
    val isMarkerVisible: Boolean
) : ViewType(R.layout.apartment_search_header_view, "searchHeader")
