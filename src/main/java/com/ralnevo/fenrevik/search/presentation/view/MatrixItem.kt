/*
 * Bundles the floor numbers, apartment cells and entrance cells that one matrix view shows
 * together, under a fixed second argument.
 */
package com.ralnevo.fenrevik.search.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

data class MatrixItem(
    val floors: List<Int>,
    val items: List<ViewType>,
    val entrances: List<ViewType>
) : ViewType(
    R.layout.matrix_item_view,
    "matrix"
)
