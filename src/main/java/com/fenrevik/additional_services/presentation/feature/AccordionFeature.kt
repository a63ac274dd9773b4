/*
 * Keeps nested per-item counts for an accordion section and republishes the mapped items with
 * their price total after every change. Each opened value id owns a group of sub-id counts. The
 * change callback adds a signed amount to a group. The table screen's result replaces a group
 * outright, and that result is applied only after openTable has recorded which id asked.
 */
package com.fenrevik.additional_services.presentation.feature

import android.os.Bundle
import com.ralnevo.fenrevik.coreui.utils.orZero
import com.fenrevik.additional_services.presentation.mapper.AccordionMapper
import com.fenrevik.additional_services.presentation.model.TableRequestModel
import com.fenrevik.additional_services.presentation.model.TableResultModel
import com.fenrevik.additional_services.presentation.viewmodel.OpenTableEvent
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue
import com.fenrevik.baseadditinalservices.data.model.service.firstById
import com.fenrevik.baseadditinalservices.data.model.service.selfOrFirstById
import java.util.UUID

internal class AccordionFeature(
    private val contentMapper: AccordionMapper,
    private val section: AdditionalServiceFieldsSection,
    private val defaultHeader: String,
) : SpecificBaseFeature() {

    /**
     * Random for each instance, so onResult accepts only results that answer this feature's own
     * table requests.
     */
    private val tableRequestKey: String by lazy { UUID.randomUUID().toString() }

    /**
     * The outer key is the value id and the inner map holds counts by sub-id; for example,
     * {a={a=2}} after adding 1 to a twice.
     */
    private val selectionMap: MutableMap<String, Map<String, Int>> = mutableMapOf()

    private var requestedId: String? = null

    /**
     * Must stay below the field declarations, because apply reads selectionMap during
     * construction.
     */
    init {
        apply()
    }

    private fun apply() {
        val items = contentMapper.map(
            header = defaultHeader,
            selectionMap = selectionMap,
            section = section,
            clickAction = ::openTable,
            changeValueAction = ::onChangeValue,
        )
        setState(SpecificFieldsState(items, calculateSum()))
    }

    private fun openTable(value: AdditionalServiceValue) {
        requestedId = value.id

        val selectedValues = selectionMap[value.id] ?: emptyMap()

        val args = TableRequestModel(value, selectedValues)
        doAction(OpenTableEvent(tableRequestKey, args))
    }

    private fun onChangeValue(id: String, operation: Int) {
        val group = selectionMap[id]?.toMutableMap() ?: mutableMapOf()
        val amount = (group[id] ?: 0) + operation
        // Once the count reaches zero or below, the whole entry for id is removed, group included;
        // for example, a count of 1 plus -1 gives 0 and drops a.
        if (amount > 0) {
            group[id] = amount
            selectionMap[id] = group
        } else {
            selectionMap.remove(id)
        }
        apply()
    }

    private fun calculateSum(): Double? {
        // Returns null rather than 0.0 when nothing is selected.
        if (getResult().isEmpty()) return null
        val itemsById = selectionMap.map { section.firstById(it.key) to it.value }
        // Each count multiplies the price of the matching value or its sub-value, with a missing
        // price counting as zero; two of a 150.0 item add 300.0.
        return itemsById.map { (value, selectionMap) ->
            selectionMap.map { ent -> value.selfOrFirstById(ent.key).sum.orZero() * ent.value }.sum()
        }.sum()
    }

    /**
     * If two groups hold the same sub-id, the later group's count wins.
     */
    override fun getResult(): Map<String, Int> =
        selectionMap.flatMap { it.value.entries }.associate { it.key to it.value }

    override fun onResult(bundle: Bundle, requestKey: String) {
        if (tableRequestKey == requestKey && bundle.containsKey(TABLE_RESULT_MODEL_ARGS)) {
            val result =
                bundle.getSerializable(TABLE_RESULT_MODEL_ARGS) as TableResultModel
            applySelection(result.values)
        }
    }

    private fun applySelection(values: Map<String, Int>) {
        // A result that arrives without a preceding openTable is dropped.
        val id = requestedId ?: return
        selectionMap[id] = values
        apply()
    }
}

private const val TABLE_RESULT_MODEL_ARGS = "TABLE_RESULT_MODEL_ARGS"
