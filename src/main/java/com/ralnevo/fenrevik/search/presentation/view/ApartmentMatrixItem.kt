/*
 * Data for one apartment cell in the matrix grid. It is bound to the apartment_matrix_item_view
 * layout and keyed by its id.
 */
package com.ralnevo.fenrevik.search.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

data class ApartmentMatrixItem(
        val id: String,
        val rooms: String,
        val square: String,
        val number: String,
        val isStudio: Boolean,
        val isBooked: Boolean,
        val isFavourite: Boolean,
        val isInComparison: Boolean
) : ViewType(R.layout.apartment_matrix_item_view, id) {
    /**
     * This is declared outside the constructor, so it is not part of equals or hashCode. It is
     * invoked on a tap after populate, and tapping before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickAction: () -> Unit
}
