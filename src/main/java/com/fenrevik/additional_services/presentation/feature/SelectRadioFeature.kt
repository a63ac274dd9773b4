/*
 * Drives a two-level single choice: a category chosen on a separate selector screen, then one
 * subcategory chosen by radio click within it. Every change to selectedCategoryId or
 * checkedSubcategoryId goes through apply, which rebuilds the items with SelectRadioMapper and
 * publishes them with the recomputed sum via setState. Choosing a category emits OpenSelectorEvent
 * tagged with selectRequestKey, and the chosen model comes back through onResult.
 */
package com.fenrevik.additional_services.presentation.feature

import android.os.Bundle
import com.ralnevo.fenrevik.coreui.presentation.widgets.selector.SimpleSelectorModel
import com.fenrevik.additional_services.presentation.mapper.SelectRadioMapper
import com.fenrevik.additional_services.presentation.viewmodel.OpenSelectorEvent
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue
import com.fenrevik.baseadditinalservices.data.model.service.firstById
import java.util.UUID

private const val SELECTED_MODEL_ARGS = "SELECTED_MODEL_ARGS"

class SelectRadioFeature (
    private val contentMapper: SelectRadioMapper,
    private val section: AdditionalServiceFieldsSection,
    private val defaultHeader: String
): SpecificBaseFeature() {

    /**
     * Random for each instance, so onResult ignores results addressed to other features; lazy
     * creates it on first use and then keeps it fixed.
     */
    private val selectRequestKey by lazy { UUID.randomUUID().toString() }

    private var selectedCategoryId: String? = null
    private var checkedSubcategoryId: String? = null

    init {
        apply()
    }

    private fun apply() {
        val viewTypes = contentMapper.map(
                    header = defaultHeader,
                    section = section,
                    selectedCategoryId = selectedCategoryId,
                    checkedSubcategoryId = checkedSubcategoryId,
                    categoryClickAction = this::openSelector,
                    subcategoryClickAction = this::onRadioClicked,
                )

        setState(
            state = SpecificFieldsState(
                items = viewTypes,
                sum = calculateSum()
            )
        )
    }

    private fun calculateSum(): Double? {
        val selectedCategory = selectedCategoryId?.let { section.firstById(it) }
        // A sum needs a known category and a checked subcategory; getResult is empty exactly when
        // checkedSubcategoryId is null.
        return if (selectedCategory != null && getResult().isNotEmpty()) {
            checkedSubcategoryId?.let { selectedCategory.firstById(it).sum }
        } else {
            null
        }
    }

    private fun openSelector(name: String, values: List<AdditionalServiceValue>) {
        val availableToSelect = values.map { SimpleSelectorModel(it.id, it.name) }
        doAction(OpenSelectorEvent(selectRequestKey, name, availableToSelect, selectedCategoryId))
    }

    private fun onRadioClicked(id: String) {
        checkedSubcategoryId = id
        apply()
    }

    /**
     * Reports only the checked subcategory id with count 1, or an empty map when none is checked.
     */
    override fun getResult(): Map<String, Int> {
        return checkedSubcategoryId?.let { mapOf(it to 1) } ?: emptyMap()
    }

    override fun onResult(bundle: Bundle, requestKey: String) {
        if(selectRequestKey == requestKey) {
            if (bundle.containsKey(SELECTED_MODEL_ARGS)) {
                val simpleSelectorModel =
                    @Suppress("DEPRECATION") bundle.getSerializable(SELECTED_MODEL_ARGS) as SimpleSelectorModel
                applySelection(simpleSelectorModel.id)
            }
        }
    }

    private fun applySelection(id: String?) {
        // Re-picking the current category keeps the user's radio choice. A new category resets the
        // radio to that category's first subcategory, or to null if it has none.
        if(id != this.selectedCategoryId){
            this.selectedCategoryId = id
            this.checkedSubcategoryId =
                section.values
                    .firstOrNull { it.id ==  selectedCategoryId }
                    ?.values
                    ?.firstOrNull()
                    ?.id
            apply()
        }
    }
}
