/*
 * Builds the rows for a chained selection: a heading, then one field row per level of choice.
 * Starting from the section's top-level values, it looks up each level's chosen id in
 * selectionMap, keyed by MAIN_ID for the top level and by the parent value's id below it, and
 * walks down until it reaches a PRODUCT value or a level with nothing chosen. Each level becomes a
 * SelectFieldItem showing the placeholder when nothing is chosen, or a SelectedFieldItem showing
 * the chosen name. Both pass the level's key, placeholder and candidate values to clickAction.
 */
package com.fenrevik.additional_services.presentation.mapper

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.presentation.feature.MAIN_ID
import com.fenrevik.additional_services.presentation.view.SelectFieldItem
import com.fenrevik.additional_services.presentation.view.SelectedFieldItem
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue
import com.fenrevik.baseadditinalservices.data.model.service.ValueType
import javax.inject.Inject

class MultiselectMapper @Inject constructor() {

    fun map(
        header: String,
        selectionMap: Map<String, String>,
        section: AdditionalServiceFieldsSection,
        clickAction: (String, String, List<AdditionalServiceValue>) -> Unit
    ): List<ViewType> {
        val result = mutableListOf<ViewType>()

        result.add(SpaceItem(32 + 4))
        result.add(StylishTextItem(header, R.style.Heading3_Medium, R.color.brownTextColor))
        result.add(SpaceItem(8 + 4))

        // A missing or unknown top-level id leaves nextValue null, so only the placeholder row is
        // added and the loop never runs. Example: with {MAIN_ID→"a", "a"→"b"} where "b" is a
        // PRODUCT, this yields a selected row for "a", then a row titled with a's placeholder
        // showing b's name, then stops.
        var nextValue: AdditionalServiceValue? =
            section.values.firstOrNull { it.id == selectionMap[MAIN_ID] }
        result.add(createByMain(nextValue, section, clickAction))
        // Follow the chain of selected values until a product is reached
        while (nextValue != null && nextValue.type != ValueType.PRODUCT) {
            val id = selectionMap[nextValue.id]
            // When this level has no entry in selectionMap or no child values, selected is null. A
            // placeholder row is then added for the level, and the loop ends at its next check.
            val selected = nextValue.values?.firstOrNull { it.id == id }
            result.add(createByValue(selected, nextValue, clickAction))
            nextValue = selected
        }

        return result
    }

    private fun createByMain(
        value: AdditionalServiceValue?,
        fieldsSection: AdditionalServiceFieldsSection,
        clickAction: (String, String, List<AdditionalServiceValue>) -> Unit
    ): ViewType = if (value == null) {
        SelectFieldItem(
            id = MAIN_ID,
            text = fieldsSection.placeholder
        ).apply {
            this.clickAction = {
                clickAction(MAIN_ID, fieldsSection.placeholder, fieldsSection.values)
            }
        }
    } else {
        SelectedFieldItem(
            id = MAIN_ID,
            title = fieldsSection.placeholder,
            content = value.name
        ).apply {
            this.clickAction = {
                clickAction(MAIN_ID, fieldsSection.placeholder, fieldsSection.values)
            }
        }
    }

    /**
     * nextValue is the chosen child, which may be null, and value is the parent whose children are
     * offered. A null placeholder becomes an empty string and null children become an empty list,
     * so the callback gets non-null arguments.
     */
    private fun createByValue(
        nextValue: AdditionalServiceValue?,
        value: AdditionalServiceValue,
        clickAction: (String, String, List<AdditionalServiceValue>) -> Unit
    ): ViewType = if (nextValue == null) {
        SelectFieldItem(
            id = value.id,
            text = value.placeholder ?: ""
        ).apply {
            this.clickAction = {
                clickAction(value.id, value.placeholder ?: "", value.values ?: emptyList())
            }
        }
    } else {
        SelectedFieldItem(
            id = value.id,
            title = value.placeholder ?: "",
            content = nextValue.name
        ).apply {
            this.clickAction = { clickAction(value.id, value.placeholder ?: "", value.values ?: emptyList()) }
        }
    }
}
