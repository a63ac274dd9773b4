/*
 * Drives a two-level picker: the user picks a category on a selector screen, then sets counts for
 * that category's items either inline or on a table screen. Every change goes through apply(),
 * which rebuilds content via the mapper and publishes it with the computed total. Screens are
 * opened with doAction events tagged by per-instance random request keys. Their answers return
 * through onResult, which matches the key before reading the bundle. openTable must run before a
 * table result arrives, since it records which item the result belongs to.
 */
package com.fenrevik.additional_services.presentation.feature

import android.os.Bundle
import com.ralnevo.fenrevik.coreui.presentation.widgets.selector.SimpleSelectorModel
import com.ralnevo.fenrevik.coreui.utils.orZero
import com.fenrevik.additional_services.presentation.mapper.SelectAccordionMapper
import com.fenrevik.additional_services.presentation.model.TableRequestModel
import com.fenrevik.additional_services.presentation.model.TableResultModel
import com.fenrevik.additional_services.presentation.viewmodel.OpenSelectorEvent
import com.fenrevik.additional_services.presentation.viewmodel.OpenTableEvent
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue
import com.fenrevik.baseadditinalservices.data.model.service.firstById
import com.fenrevik.baseadditinalservices.data.model.service.selfOrFirstById
import java.util.UUID

internal class SelectAccordionFeature(
    private val contentMapper: SelectAccordionMapper,
    private val section: AdditionalServiceFieldsSection,
    private val defaultHeader: String
) : SpecificBaseFeature() {
    private var selectedCategoryId: String? = null
    private var requestedId: String? = null

    /**
     * Random per instance, so onResult accepts only answers to requests this feature issued.
     */
    private val selectRequestKey by lazy { UUID.randomUUID().toString() }
    private val tableRequestKey by lazy { UUID.randomUUID().toString() }

    /**
     * Outer key is an item id looked up in the section; inner map is sub-id to count.
     */
    private val selectionMap: MutableMap<String, Map<String, Int>> = mutableMapOf()


    init {
        apply()
    }

    private fun apply() {
        val content = contentMapper.map(
            header = defaultHeader,
            section = section,
            selectedCategoryId = selectedCategoryId,
            selectionMap = selectionMap,
            categoryClickAction = { header, values ->
                openSelector(header, values)
            },
            clickAction = ::openTable,
            changeValueAction = ::onChangeValue
        )
        setState(SpecificFieldsState(items = content, sum = calculateSum()))
    }


    private fun calculateSum(): Double? {
        // Null when nothing is selected. Otherwise each count is multiplied by the sum that
        // selfOrFirstById(key).sum.orZero() gives, and all products are added, e.g. {a: 2} with a
        // priced 3.0 gives 6.0.
        return if (getResult().isEmpty()) {
            null
        } else {
            selectionMap.map { (key, value) ->
                section.firstById(key) to value
            }.map { (categoryField, selection) ->
                selection.map { (key, count) ->
                    categoryField.selfOrFirstById(key).sum.orZero() * count
                }.sum()
            }.sum()
        }
    }

    private fun openSelector(header: String, values: List<AdditionalServiceValue>) {
        val fields = values.map { SimpleSelectorModel(id = it.id, title = it.name) }
        doAction(
            OpenSelectorEvent(
                requestKey = selectRequestKey,
                title = header,
                items = fields,
                selectedId = selectedCategoryId
            )
        )

    }

    private fun openTable(value: AdditionalServiceValue) {
        // Remembered because the table's answer carries only counts; applySelection stores them
        // under this id.
        requestedId = value.id
        val model = TableRequestModel(value, selectionMap[value.id].orEmpty())
        doAction(OpenTableEvent(tableRequestKey, model))
    }

    private fun onChangeValue(id: String, add: Int) {
        // Works on a copy, so the stored inner map is replaced, not mutated. The count is kept
        // under the same id as the outer key, e.g. add=1 twice gives {id: {id: 2}}. Falling to
        // zero or below drops the whole entry.
        val selectedCount = selectionMap[id]?.toMutableMap() ?: mutableMapOf()
        var currentCount = selectedCount[id] ?: 0
        currentCount += add
        if (currentCount > 0) {
            selectedCount[id] = currentCount
            selectionMap[id] = selectedCount
        } else {
            selectionMap.remove(id)
        }
        apply()
    }

    override fun getResult(): Map<String, Int> {
        // Flattens all inner maps into one; if two items share a sub-id, the later entry wins.
        return selectionMap.map { it.value }.flatMap { it.entries }.map { Pair(it.key, it.value) }
            .toMap()
    }


    override fun onResult(bundle: Bundle, requestKey: String) {
        when {
            // Each branch needs both the matching key and the expected bundle entry; any other
            // result is ignored.
            selectRequestKey == requestKey && bundle.containsKey(SELECTED_MODEL_ARGS) -> {
                (bundle.getSerializable(SELECTED_MODEL_ARGS) as SimpleSelectorModel).let { model ->
                    applySelection(model.id)
                }
            }
            requestKey == tableRequestKey && bundle.containsKey(TABLE_RESULT_MODEL_ARGS) -> {
                (bundle.getSerializable(TABLE_RESULT_MODEL_ARGS) as TableResultModel).let { result ->
                    applySelection(result.values)
                }
            }
        }
    }

    private fun applySelection(id: String?) {
        // Re-picking the current category keeps the counts. A new category clears them because
        // they referred to the old category's items.
        if (id == selectedCategoryId) return
        selectedCategoryId = id
        selectionMap.clear()
        apply()
    }

    private fun applySelection(selection: Map<String, Int>) {
        // Without an earlier openTable there is no target item, so the result is dropped.
        // Otherwise the table's map replaces that item's counts wholesale.
        selectionMap[requestedId ?: return] = selection
        apply()
    }
}

private const val SELECTED_MODEL_ARGS = "SELECTED_MODEL_ARGS"

private const val TABLE_RESULT_MODEL_ARGS = "TABLE_RESULT_MODEL_ARGS"
