/*
 * Holds the comparison screen's navigation request; a null field means there is nothing to open.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction

class ComparisonAction(
    val openApartmentScreen: DataAction<String>? = null
) {
}
