/*
 * Builds one accordion section: a 36-unit gap, the section header as a medium third-level heading,
 * a 12-unit gap, then the rows AccordionItemsMapper makes from the section's values.
 */
package com.fenrevik.additional_services.presentation.mapper

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.fenrevik.additional_services.R
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue
import javax.inject.Inject

class AccordionMapper @Inject constructor(
    private val accordionItemsMapper: AccordionItemsMapper,
) {
    fun map(
        header: String,
        selectionMap: Map<String, Map<String, Int>>,
        section: AdditionalServiceFieldsSection,
        clickAction: (AdditionalServiceValue) -> Unit,
        changeValueAction: (String, Int) -> Unit
    ): List<ViewType> = mutableListOf<ViewType>().apply {
        add(SpaceItem(36))
        add(
            StylishTextItem(
                header,
                textStyleRes = R.style.Heading3_Medium,
                textColorRes = R.color.brownTextColor
            )
        )
        add(SpaceItem(12))
        // The whole selectionMap goes down unchanged; AccordionItemsMapper looks up each value's
        // entry by its id.
        addAll(accordionItemsMapper.map(section.values, selectionMap, clickAction, changeValueAction))
    }
}
