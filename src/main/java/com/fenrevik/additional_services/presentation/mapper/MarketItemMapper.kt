/*
 * Maps service values to quantity items, each showing a count looked up by id in valuesMap.
 * Dividers go between items but not after the last one. The list overload delegates to the
 * single-value overload, which can also be called alone to build one item.
 */
package com.fenrevik.additional_services.presentation.mapper

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DividerItem
import com.ralnevo.fenrevik.coreui.utils.toRubWithOptionCents
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.presentation.view.FieldMarketItem
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue

import javax.inject.Inject

class MarketItemMapper @Inject constructor() {

    fun map(
        values: List<AdditionalServiceValue>,
        valuesMap: Map<String, Int>,
        clickAction: (id: String, value: Int) -> Unit
    ): List<ViewType> {
        return buildList {
            values.forEachIndexed { index, value ->
                add(map(value, valuesMap[value.id] ?: 0, clickAction))
                if (index != values.lastIndex) {
                    add(DividerItem(R.drawable.divider_horizontal_margin_16dp))
                }
            }
        }
    }

    fun map(
        value: AdditionalServiceValue,
        count: Int,
        clickAction: (id: String, value: Int) -> Unit
    ): ViewType {
        return FieldMarketItem(
            id = value.id,
            text = value.name,
            price = value.sum?.toRubWithOptionCents().orEmpty(),
            value = count.toString(),
            imageUrl = value.picture.orEmpty(),
            isValueEnabled = count > 0,
            isMinusEnabled = count > 0
        ).apply {
            this.clickAction = clickAction
        }
    }

}
