/*
 * Drives a category picker followed by on/off switches for the chosen category's items. A selector
 * screen opened through doAction returns the chosen category to onResult, matched by a random
 * per-instance request key. Switching to a different category clears every switch. checkedFieldIds
 * holds the ids that are switched on. Each change calls apply(), which rebuilds content through
 * the mapper and publishes it with the total.
 */
package com.fenrevik.additional_services.presentation.feature

import android.os.Bundle
import com.ralnevo.fenrevik.coreui.presentation.widgets.selector.SimpleSelectorModel
import com.ralnevo.fenrevik.coreui.utils.orZero
import com.fenrevik.additional_services.presentation.mapper.SelectCheckboxMapper
import com.fenrevik.additional_services.presentation.viewmodel.OpenSelectorEvent
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue
import com.fenrevik.baseadditinalservices.data.model.service.firstById
import java.util.UUID

/**
 * Bundle key under which the selector answer is read as a SimpleSelectorModel.
 */
private const val SELECTED_MODEL_ARGS = "SELECTED_MODEL_ARGS"

internal class SelectCheckboxFeature(
    private val contentMapper: SelectCheckboxMapper,
    private val section: AdditionalServiceFieldsSection,
    private val defaultHeader: String
) : SpecificBaseFeature() {
    private var selectedCategoryId: String? = null

    private val selectRequestKey by lazy { UUID.randomUUID().toString() }

    /**
     * Ids of switched-on items, which are looked up inside the selected category when summing.
     */
    private val checkedFieldIds: MutableList<String> = mutableListOf()


    init {
        apply()
    }

    private fun apply() {
        val content = contentMapper.map(
            header = defaultHeader,
            section = section,
            selectedCategoryId = selectedCategoryId,
            switchedIds = checkedFieldIds,
            clickAction = { header, values ->
                openSelector(header, values)
            },
            switchAction = { id, isChecked ->
                onSwitchChanged(id, isChecked)
            }
        )
        setState(SpecificFieldsState(items = content, sum = calculateSum()))
    }

    private fun calculateSum(): Double? {
        // With no category there is no total, even if ids are checked.
        val category = selectedCategoryId?.let {
            section.firstById(it)
        } ?: return null

        // Otherwise the checked items' sums are added up, with a missing sum read through orZero,
        // e.g. items at 4.0 and 1.5 give 5.5.
        return if (getResult().isEmpty()) {
            null
        } else {
            checkedFieldIds.map { category.firstById(it).sum.orZero() }.sum()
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

    /**
     * Each switch event updates the list and re-renders at once, so the shown total follows the
     * switches.
     */
    private fun onSwitchChanged(id: String, isChecked: Boolean) {
        if (isChecked) {
            checkedFieldIds.add(id)
        } else {
            checkedFieldIds.remove(id)
        }
        apply()
    }

    override fun getResult(): Map<String, Int> {
        // Every checked id reports count 1.
        return checkedFieldIds.map { it to 1 }.toMap()
    }


    override fun onResult(bundle: Bundle, requestKey: String) {
        // Ignores answers for other request keys or bundles without the selected model.
        if (selectRequestKey == requestKey && bundle.containsKey(SELECTED_MODEL_ARGS)) {
            (bundle.getSerializable(SELECTED_MODEL_ARGS) as SimpleSelectorModel).let {
                applySelection(it.id)
            }
        }
    }

    private fun applySelection(id: String?) {
        // The same category keeps the switches. A new one clears them because they referred to the
        // old category's items.
        if (id == selectedCategoryId) return
        selectedCategoryId = id
        checkedFieldIds.clear()
        apply()
    }
}
