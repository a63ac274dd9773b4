/*
 * Builds the rows for one service section: a header with spacing, then one row per section value,
 * plus an optional total-order row returned separately. A value becomes a plain select row when
 * nothing is chosen for it, or a sum row showing how many product ids are chosen and their rouble
 * total. Prices are looked up among the value's children and one level of nested sections. The
 * flattened product list from getProducts goes to MarketTotalOrderMapper with the same selection
 * map, which is keyed by section value id, then by product id to quantity.
 */
package com.fenrevik.additional_services.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.ralnevo.fenrevik.coreui.utils.orZero
import com.ralnevo.fenrevik.coreui.utils.toRubWithOptionCents
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.presentation.view.SelectFieldItem
import com.fenrevik.additional_services.presentation.view.SumFieldItem
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue
import com.fenrevik.baseadditinalservices.data.model.service.ValueType
import javax.inject.Inject

class MarketMapper @Inject constructor(
    private val resources: Resources,
    private val totalItemOrderMapper: MarketTotalOrderMapper
) {
    /**
     * Returns the rows paired with the total-order row. The total-order row is null when no
     * product has a non-zero quantity.
     */
    fun map(
        header: String,
        selectionMap: Map<String, Map<String, Int>>,
        section: AdditionalServiceFieldsSection,
        clickAction: (AdditionalServiceValue) -> Unit,
        totalOrderClickAction: () -> Unit
    ): Pair<List<ViewType>, ViewType?> {
        val result = mutableListOf<ViewType>()

        result += SpaceItem(36)
        result += StylishTextItem(header, R.style.Heading3_Medium, R.color.brownTextColor)
        result += SpaceItem(12)

        // selectionMap[value.id] is null when nothing was selected for this value, and that makes
        // the field fall back to a select row.
        val fields = section.values.map { value ->
            makeField(value, selectionMap[value.id], clickAction)
        }

        result += fields

        // getProducts flattens nested sections at any depth, so the total mapper can match
        // selected ids found anywhere in the tree.
        return result to totalItemOrderMapper.map(selectionMap, getProducts(section.values), totalOrderClickAction)
    }

    private fun makeField(
        value: AdditionalServiceValue,
        selectionMap: Map<String, Int>?,
        clickAction: (AdditionalServiceValue) -> Unit
    ): ViewType {
        // A missing or empty inner map gives the select row. makeSumField never returns null, so
        // summary is null only in that case.
        val summary = if (selectionMap.isNullOrEmpty()) null else makeSumField(value, selectionMap, clickAction)
        return if (summary == null) {
            // The row's click passes the whole value back, not just its id.
            SelectFieldItem(value.id, value.name).apply {
                this.clickAction = { clickAction(value) }
            }
        } else {
            summary
        }
    }

    private fun makeSumField(
        value: AdditionalServiceValue,
        selectionMap: Map<String, Int>,
        clickAction: (AdditionalServiceValue) -> Unit
    ): SumFieldItem {
        // Each entry adds price times quantity. For example, prices 150.0 and 200.0 with
        // quantities 2 and 1 give 500.0. Ids without a found price count as 0.0.
        val sum = selectionMap
            .map { (id, quantity) ->
                findPrice(value.values, id) * quantity
            }.sum()
            .toRubWithOptionCents()

        // Counts every product id in the inner map, including ones with quantity 0. It picks the
        // plural form and is also the first format argument.
        val size = selectionMap.keys.size

        val text = resources.getQuantityString(R.plurals.dishes_sum, size, size, sum)

        return SumFieldItem(value.id, value.name, text).apply {
            this.clickAction = { clickAction(value) }
        }
    }

    /**
     * Searches the direct children and the children of SECTION children only. A product nested
     * deeper is not found and prices at 0.0. The first match wins.
     */
    private fun findPrice(values: List<AdditionalServiceValue>?, id: String): Double {
        for (value in values.orEmpty()) {
            if (value.type == ValueType.PRODUCT && value.id == id) {
                return value.sum.orZero()
            }
            if (value.type == ValueType.SECTION) {
                for (child in value.values.orEmpty()) {
                    if (child.type == ValueType.PRODUCT && child.id == id) {
                        return child.sum.orZero()
                    }
                }
            }
        }

        return 0.0
    }

    /**
     * Recursive. Every non-SECTION value is kept, whatever its type. For [A, SECTION(B,
     * SECTION(C))] the result is [A, B, C].
     */
    fun getProducts(values: List<AdditionalServiceValue>?): List<AdditionalServiceValue> {
        if (values == null) return emptyList()
        return values.flatMap { value ->
            if (value.type == ValueType.SECTION) {
                getProducts(value.values)
            } else {
                listOf(value)
            }
        }
    }
}
