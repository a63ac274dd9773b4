/*
 * Builds the view items for a section where one category is picked and then exactly one of its
 * sub-values is chosen by radio buttons. The order is the same as in SelectCheckboxMapper: a
 * space, the header, a space and the category field. Radio rows follow only when
 * selectedCategoryId matches a section value. Each radio is checked by comparing its id with
 * checkedSubcategoryId, so at most one is checked unless ids repeat. Unlike the switch list, the
 * radio rows have no dividers.
 */
package com.fenrevik.additional_services.presentation.mapper

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.ralnevo.fenrevik.coreui.utils.toRubWithOptionCents
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.presentation.view.FieldRadioItem
import com.fenrevik.additional_services.presentation.view.SelectFieldItem
import com.fenrevik.additional_services.presentation.view.SelectedFieldItem
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue
import javax.inject.Inject

/**
 * The category field keeps this one id in both its chosen and empty forms.
 */
private const val MAIN_ID = "MAIN_ID"

class SelectRadioMapper @Inject constructor() {

    fun map(
        header: String,
        section: AdditionalServiceFieldsSection,
        selectedCategoryId: String?,
        checkedSubcategoryId: String?,
        categoryClickAction: (String, List<AdditionalServiceValue>) -> Unit,
        subcategoryClickAction: (String) -> Unit,
    ): List<ViewType> {
        val result = mutableListOf<ViewType>()
        result.add(SpaceItem(36))

        result.add(
            StylishTextItem(header, R.style.Heading3_Medium, R.color.brownTextColor)
        )

        result.add(SpaceItem(12))
        // A null or unknown selectedCategoryId leaves selected null, so no radios are built. With
        // repeated ids, the first match is used.
        val selected = section.values.firstOrNull { it.id == selectedCategoryId }
        val category = makeCategory(selected, section, categoryClickAction)
        result.add(category)

        if (selected != null) {
            result.add(SpaceItem(16))
            // A null values list adds nothing after the space. map keeps the source order of the
            // radios.
            selected.values?.let { values ->
                result.addAll(
                    values.map { makeRadio(it, it.id == checkedSubcategoryId, subcategoryClickAction) }
                )
            }
        }

        return result

    }

    /**
     * The same callback is attached in both branches, passing the placeholder and the full list of
     * section values.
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

    private fun makeRadio(
        value: AdditionalServiceValue,
        isChecked: Boolean,
        clickAction: (String) -> Unit,
    ): ViewType {
        // A missing sum becomes an empty price string.
        val price = value.sum?.toRubWithOptionCents() ?: ""
        return FieldRadioItem(
            value.id,
            value.name,
            price,
            isChecked,
        ).also {
            // The handler takes only a String, so the item supplies it. The checked state is not
            // passed back through this callback.
            it.clickAction = clickAction
        }
    }

}
