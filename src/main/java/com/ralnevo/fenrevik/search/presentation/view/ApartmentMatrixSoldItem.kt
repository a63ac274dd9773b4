/*
 * Holds the display strings and studio flag for one sold apartment, bound to the sold-item layout
 * and passing its id to ViewType.
 */
package com.ralnevo.fenrevik.search.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

data class ApartmentMatrixSoldItem(
    val id: String,
    val rooms: String,
    val square: String,
    val number: String,
    val isStudio: Boolean
) : ViewType(R.layout.apartment_matrix_sold_item_view, id)
