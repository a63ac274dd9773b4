/*
 * Turns a fields section into a heading followed by one radio row per value, in the section's
 * order. A row is checked when its id equals checkedId, so a null or unmatched checkedId leaves
 * every row unchecked. Every row is given the same clickAction.
 */
package com.fenrevik.additional_services.presentation.mapper

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.ralnevo.fenrevik.coreui.utils.toRubWithOptionCents
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.presentation.view.FieldRadioItem
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue
import javax.inject.Inject

class RadioMapper @Inject constructor() {

    fun map(
        section: AdditionalServiceFieldsSection,
        checkedId: String?,
        clickAction: (String) -> Unit,
    ): List<ViewType> {
        val result = mutableListOf<ViewType>()

        val title = section.placeholder
        result.add(SpaceItem(32 + 4))
        result.add(StylishTextItem(title, R.style.Heading3_Medium, R.color.brownTextColor))
        result.add(SpaceItem(8 + 4))

        result.addAll(
            section.values.map { makeRadioItem(it, it.id == checkedId, clickAction) }
        )
        return result
    }

    private fun makeRadioItem(
        value: AdditionalServiceValue,
        isChecked: Boolean,
        clickAction: (String) -> Unit,
    ): ViewType = FieldRadioItem(
        id = value.id,
        text = value.name,
        price = value.sum?.toRubWithOptionCents() ?: "",
        isChecked = isChecked
    ).apply {
        this.clickAction = clickAction
    }
}
