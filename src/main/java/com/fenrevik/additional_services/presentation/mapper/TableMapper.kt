/*
 * Puts the same 36 space, header and 12 space used by the select mappers above the table rows. All
 * row building, the count lookup and the dividers are left to TableItemMapper.
 */
package com.fenrevik.additional_services.presentation.mapper

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.fenrevik.additional_services.R
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue
import javax.inject.Inject

class TableMapper @Inject constructor(
    private val tableItemMapper: TableItemMapper,
) {

    fun map(
        header: String,
        values: List<AdditionalServiceValue>,
        valuesMap: Map<String, Int>,
        clickAction: (String, Int) -> Unit,
    ): List<ViewType> {
        val result = mutableListOf<ViewType>()
        result.add(SpaceItem(36))

        result.add(
            StylishTextItem(header, R.style.Heading3_Medium, R.color.brownTextColor)
        )

        result.add(SpaceItem(12))

        // The rows arrive already separated by dividers, with none after the last row. An empty
        // values list leaves only the header block.
        result.addAll(tableItemMapper.map(values, valuesMap, clickAction))

        return result
    }

}
