/*
 * Builds the rows for a two-step choice: a heading, a category field, and, once a category is
 * chosen, the rows AccordionItemsMapper makes from that category's values. selectedCategoryId
 * picks the category among the section's top-level values. selectionMap, clickAction and
 * changeValueAction go unchanged to the accordion mapper. The category field passes the section
 * placeholder and all categories to categoryClickAction, whether or not a category is chosen.
 */
package com.fenrevik.additional_services.presentation.mapper

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.presentation.view.SelectFieldItem
import com.fenrevik.additional_services.presentation.view.SelectedFieldItem
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue
import javax.inject.Inject

/**
 * This file-private constant is the id of the category field row, and it is a separate declaration
 * from the MAIN_ID imported by MultiselectMapper.
 */
private const val MAIN_ID = "MAIN_ID"

class SelectAccordionMapper @Inject constructor(
    private val accordionItemsMapper: AccordionItemsMapper
) {

    fun map(
        header: String,
        section: AdditionalServiceFieldsSection,
        selectedCategoryId: String?,
        selectionMap: Map<String, Map<String, Int>>,
        categoryClickAction: (String, List<AdditionalServiceValue>) -> Unit,
        clickAction: (AdditionalServiceValue) -> Unit,
        changeValueAction: (String, Int) -> Unit,
    ): List<ViewType> {
        val result = mutableListOf<ViewType>()
        result.add(SpaceItem(32 + 4))
        result.add(StylishTextItem(header, R.style.Heading3_Medium, R.color.brownTextColor))
        result.add(SpaceItem(8 + 4))

        // find returns null for a null or unmatched id, and then only the heading and the
        // placeholder field are emitted.
        val selectedCategory = section.values.find { it.id == selectedCategoryId }
        result.add(makeCategory(selectedCategory, section, categoryClickAction))

        if (selectedCategory != null) {
            result.add(SpaceItem(16))
            result.addAll(
                accordionItemsMapper.map(
                    values = selectedCategory.values.orEmpty(),
                    selectionMap = selectionMap,
                    clickAction = clickAction,
                    changeValueAction = changeValueAction,
                )
            )
        }

        return result
    }

    /**
     * With no category chosen, the row shows the placeholder as its text. With one chosen, it
     * shows the placeholder as the title and the category name as the content.
     */
    private fun makeCategory(
        value: AdditionalServiceValue?,
        fieldsSection: AdditionalServiceFieldsSection,
        clickAction: (String, List<AdditionalServiceValue>) -> Unit,
    ): ViewType = if (value == null) {
        SelectFieldItem(
            id = MAIN_ID,
            text = fieldsSection.placeholder
        ).apply {
            this.clickAction = {
                clickAction(fieldsSection.placeholder, fieldsSection.values)
            }
        }
    } else {
        SelectedFieldItem(
            id = MAIN_ID,
            title = fieldsSection.placeholder,
            content = value.name
        ).apply {
            this.clickAction = {
                clickAction(fieldsSection.placeholder, fieldsSection.values)
            }
        }
    }
}
