/*
 * Keeps a count for each table row id in valueMap and changes it on row clicks. After each change
 * it republishes the mapped rows together with the price total.
 */
package com.fenrevik.additional_services.presentation.feature

import com.ralnevo.fenrevik.coreui.utils.orZero
import com.fenrevik.additional_services.presentation.mapper.TableMapper
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import com.fenrevik.baseadditinalservices.data.model.service.firstById
import kotlin.math.max

class TableFeature(
    private val contentMapper: TableMapper,
    private val section: AdditionalServiceFieldsSection,
    private val header: String,
    private val valueMap: MutableMap<String, Int> = mutableMapOf()
): SpecificBaseFeature() {

    init {
        apply()
    }

    private fun apply() {
        val viewTypes = contentMapper.map(header = header,
            values = section.values,
            valuesMap = valueMap,
            clickAction = this::onClicked)
        setState(
            state = SpecificFieldsState(
                items = viewTypes,
                sum = calculateSum()
            )
        )
    }

    private fun calculateSum(): Double? {
        // Null unless some count is non-zero. For example, counts {a: 2, b: 0} with row a's sum
        // 150.0 give 300.0, and a null row sum counts as zero.
        return if (valueMap.values.any { it != 0 }) {
            valueMap.map { (id, count) ->
                section
                    .firstById(id)
                    .sum
                    .orZero() * count
            }.sum()
        } else {
            null
        }
    }

    private fun onClicked(id: String, operation: Int) {
        // Adds operation to the current count. For example, -1 on a count of 0 stays 0, so counts
        // never go negative.
        valueMap[id] = max((valueMap[id] ?: 0) + operation, 0)
        apply()
    }

    override fun getResult(): Map<String, Int> {
         // Returns the same map instance, including rows brought back to zero.
         return valueMap
    }
}
