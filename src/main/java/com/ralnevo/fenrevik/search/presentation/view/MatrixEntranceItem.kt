/*
 * Holds an entrance title and a width that the view writes into its layout params.
 */
package com.ralnevo.fenrevik.search.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

data class MatrixEntranceItem(
    val title: String,
    val width: Int
) : ViewType(
    R.layout.matrix_entrance_item,
    title
)
