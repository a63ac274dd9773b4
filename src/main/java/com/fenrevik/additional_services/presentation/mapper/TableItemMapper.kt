/*
 * Turns service values into table rows that show a price label and a count. The second map builds
 * the rows for a whole list. It looks up each count by value id and puts dividers only between
 * rows.
 */
package com.fenrevik.additional_services.presentation.mapper

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DividerItem
import com.ralnevo.fenrevik.coreui.utils.toRubWithOptionCents
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.presentation.view.FieldTableItem
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue
import com.fenrevik.baseadditinalservices.data.model.service.CostType
import javax.inject.Inject

class TableItemMapper @Inject constructor() {

    fun map(
        value: AdditionalServiceValue,
        count: Int,
        clickAction: (String, Int) -> Unit,
    ): ViewType {
        // A null sum leaves the price empty, so a FROM value then shows only the prefix.
        var price = value.sum?.toRubWithOptionCents() ?: ""

        val costType = value.costSelectType
        val unit = value.unit
        // For a FROM value with price P and unit U, the label is "от P/U". If the unit is null or
        // empty, it is "от P". Any other cost type keeps the plain price.
        if (costType == CostType.FROM && !unit.isNullOrEmpty()) {
            price = "от $price/${unit}"
        } else if (costType == CostType.FROM) {
            price = "от $price"
        }

        // The count is shown as text. Both flags are true only for a positive count, so a zero or
        // negative count sets both to false.
        return FieldTableItem(
            value.id,
            value.name,
            price,
            count.toString(),
            count > 0,
            count > 0,
            value.description,
        ).also {
            it.clickAction = clickAction
        }
    }

    fun map(
        values: List<AdditionalServiceValue>,
        valuesMap: Map<String, Int>,
        clickAction: (String, Int) -> Unit,
    ): List<ViewType> {
        val result = mutableListOf<ViewType>()
        values.forEachIndexed { index, value ->
            result.add(map(value, valuesMap[value.id] ?: 0, clickAction))
            // No divider follows the last row, so three values give five items and an empty list
            // gives none.
            if (index != values.lastIndex) {
                result.add(DividerItem(R.drawable.divider_horizontal_margin_16dp))
            }

        }
        return result
    }

}
