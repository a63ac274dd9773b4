/*
 * Builds the flat list of view items for a section where one category is picked from the section's
 * values and any number of that category's sub-values can then be switched on or off. The list is
 * always a space, the header, another space and the category field. Switch rows follow only when
 * selectedCategoryId matches a value in the section. Each switch is checked when its id appears in
 * switchedIds. The mapper holds no state, so every flag comes only from the arguments of the
 * current call.
 */
package com.fenrevik.additional_services.presentation.mapper

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DividerItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.ralnevo.fenrevik.coreui.utils.toRubWithOptionCents
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.presentation.view.FieldSwitchItem
import com.fenrevik.additional_services.presentation.view.SelectFieldItem
import com.fenrevik.additional_services.presentation.view.SelectedFieldItem
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue
import javax.inject.Inject

/**
 * Both category field variants get this same id, so the category field has one id whether or not a
 * category is chosen.
 */
private const val MAIN_ID = "MAIN_ID"

class SelectCheckboxMapper @Inject constructor() {

    fun map(
        header: String,
        section: AdditionalServiceFieldsSection,
        selectedCategoryId: String?,
        switchedIds: List<String>,
        clickAction: (String, List<AdditionalServiceValue>) -> Unit,
        switchAction: (String, Boolean) -> Unit,
    ): List<ViewType> {
        val result = mutableListOf<ViewType>()
        result.add(SpaceItem(36))

        result.add(
            StylishTextItem(header, R.style.Heading3_Medium, R.color.brownTextColor)
        )

        result.add(SpaceItem(12))
        // A null or unmatched selectedCategoryId gives null here, which leaves the field empty and
        // shows no switches. If ids repeat, the first match wins.
        val selected = section.values.firstOrNull { it.id == selectedCategoryId }
        val category = makeCategory(selected, section, clickAction)
        result.add(category)

        // When the chosen category's values list is null, only the 16 space is added after the
        // field.
        if (selected != null) {
            result.add(SpaceItem(16))
            // Every switch, the last included, is followed by a divider, so three sub-values add
            // six items.
            selected.values?.forEach { value ->
                val switch = makeSwitch(value, switchedIds.contains(value.id), switchAction)
                result.add(switch)
                result.add(DividerItem(R.drawable.divider_horizontal_margin_16dp))
            }
        }

        return result

    }

    /**
     * Both branches attach the same callback, which receives the placeholder and every value of
     * the section, not only the chosen one.
     */
    private fun makeCategory(
        value: AdditionalServiceValue?,
        fieldsSection: AdditionalServiceFieldsSection,
        clickAction: (String, List<AdditionalServiceValue>) -> Unit,
    ): ViewType {
        return if (value != null) {
            SelectedFieldItem(
                MAIN_ID,
                fieldsSection.placeholder,
                value.name
            ).also { item ->
                item.clickAction = {
                    clickAction(fieldsSection.placeholder, fieldsSection.values)
                }
            }
        } else {
            SelectFieldItem(
                MAIN_ID,
                fieldsSection.placeholder
            ).also { item ->
                item.clickAction = {
                    clickAction(fieldsSection.placeholder, fieldsSection.values)
                }
            }
        }
    }

    private fun makeSwitch(
        value: AdditionalServiceValue,
        isChecked: Boolean,
        switchAction: (String, Boolean) -> Unit,
    ): ViewType {
        // A value with no sum gets an empty price string, not null.
        val price = value.sum?.toRubWithOptionCents() ?: ""
        return FieldSwitchItem(
            value.id,
            value.name,
            price,
            isChecked,
        ).also {
            // The callback is assigned as is, not wrapped, so FieldSwitchItem supplies both of its
            // arguments.
            it.switchAction = switchAction
        }
    }

}
