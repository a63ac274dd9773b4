/*
 * Holds one search result's display data: resource ids for the status text and its color, nullable
 * subtitles and image URL, preformatted square and price strings, and favorite and comparable
 * flags.
 */
package com.ralnevo.fenrevik.search.presentation.view

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

data class ApartmentSearchItem(
    val id: String,
    @StringRes val statusRes: Int,
    @ColorRes val statusColorRes: Int,
    val subtitle: String?,
    val secondarySubtitle: String?,
    val square: String,
    val price: String,
    val imageUrl: String?,
    val isFavorite: Boolean,
    val isComparable: Boolean
) : ViewType(R.layout.apartment_search_item_view, id)
