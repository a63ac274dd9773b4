/*
 * Turns flats into FlatChoicerItem rows, one per flat and in input order. Clicking a row calls the
 * given callback with that flat's id.
 */
package com.ralnevo.fenrevik.flat.presentation.selector.mapper

import com.ralnevo.fenrevik.basedeals.flat.model.FlatModel
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.FlatChoicerItem
import javax.inject.Inject

class FlatSelectorContentMapper @Inject constructor() {

    fun map(
        flats: List<FlatModel>,
        onItemClick: (flatId: Long) -> Unit
    ): List<ViewType> {
        return flats
            .map {
                makeFlat(it, onItemClick)
            }
    }

    private fun makeFlat(
        flatModel: FlatModel,
        onItemClick: (flatId: Long) -> Unit
    ) = FlatChoicerItem(flatModel.name.orEmpty(), flatModel.address.orEmpty(), hasArrow = true).apply {
        clickAction = {
            onItemClick.invoke(flatModel.id)
        }
    }
}
