/*
 * Turns each service value into one list row, choosing the kind from the value's options and the
 * counts stored for its id. Values without options become a counter row from TableItemMapper.
 * Values with options show a select row until something is chosen, then a sum row with the number
 * of chosen options and their total price. Option rows hand taps back with the whole value.
 */
package com.fenrevik.additional_services.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.utils.toRubWithOptionCents
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.presentation.view.SelectFieldItem
import com.fenrevik.additional_services.presentation.view.SumFieldItem
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue
import javax.inject.Inject

class AccordionItemsMapper @Inject constructor(
    private val resources: Resources,
    private val tableItemMapper: TableItemMapper,
) {
    fun map(
        values: List<AdditionalServiceValue>,
        selectionMap: Map<String, Map<String, Int>>,
        clickAction: (AdditionalServiceValue) -> Unit,
        changeValueAction: (String, Int) -> Unit
    ): List<ViewType> {
        // A value whose id is missing from selectionMap gets null, which is handled the same as no
        // selection.
        return values.map { makeField(it, selectionMap[it.id], clickAction, changeValueAction) }
    }

    private fun makeField(
        value: AdditionalServiceValue,
        selectionMap: Map<String, Int>?,
        clickAction: (AdditionalServiceValue) -> Unit,
        changeValueAction: (String, Int) -> Unit
    ): ViewType {
        return when {
            // This check comes first, so a value without options never reaches the sum branch; the
            // counter starts from the first stored count, or 0 when none is stored.
            value.values.isNullOrEmpty() -> tableItemMapper.map(
                value,
                selectionMap?.values?.first() ?: 0,
                changeValueAction
            )
            selectionMap.isNullOrEmpty() -> SelectFieldItem(value.id, value.name).apply {
                this.clickAction = { clickAction.invoke(value) }
            }
            else -> makeSumField(value, selectionMap, clickAction)
        }
    }

    private fun makeSumField(
        value: AdditionalServiceValue,
        selectionMap: Map<String, Int>,
        clickAction: (AdditionalServiceValue) -> Unit
    ): ViewType {
        val findPrice: (String) -> Double = { id ->
            value.values?.first { it.id == id }?.sum ?: 0.0
        }
        // Example: counts {a: 2, b: 1} at prices 100.0 and 50.0 give 250.0 before formatting;
        // quantity below is then 2, the number of distinct options rather than the total count.
        val sum = selectionMap.map { (key, count) -> findPrice(key) * count }.sum().toRubWithOptionCents()
        val quantity = selectionMap.keys.size
        val text = resources.getQuantityString(R.plurals.options_sum, quantity, quantity, sum)
        return SumFieldItem(value.id, value.name, text).apply {
            this.clickAction = { clickAction.invoke(value) }
        }
    }
}
