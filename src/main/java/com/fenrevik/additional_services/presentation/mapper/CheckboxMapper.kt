/*
 * Builds the view items for one section of on/off options: a heading between spacers, then one
 * switch and one divider per value. A switch starts on when its id is in switchedIds. All switches
 * report changes through the same switchAction, which receives the id and the new state.
 */
package com.fenrevik.additional_services.presentation.mapper

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DividerItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.ralnevo.fenrevik.coreui.utils.toRubWithOptionCents
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.presentation.view.FieldSwitchItem
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceFieldsSection
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue

import javax.inject.Inject

class CheckboxMapper @Inject constructor() {

    fun map(
        section: AdditionalServiceFieldsSection,
        switchedIds: List<String>,
        defaultHeader: String,
        switchAction: (String, Boolean) -> Unit
    ): List<ViewType> {
        return buildList {
            // An empty placeholder falls back to defaultHeader; any non-empty placeholder is used
            // as given.
            val header = section.placeholder.takeIf { it.isNotEmpty() } ?: defaultHeader
            add(SpaceItem(36))
            add(StylishTextItem(header, R.style.Heading3_Medium, R.color.brownTextColor))
            add(SpaceItem(12))
            // Every value is followed by a divider, the last one included; values [x, y] give
            // space, heading, space, switch x, divider, switch y, divider.
            section.values.forEach { service ->
                add(makeSwitch(service, switchedIds.contains(service.id), switchAction))
                add(DividerItem(R.drawable.divider_horizontal_margin_16dp))
            }
        }
    }

    private fun makeSwitch(
        value: AdditionalServiceValue,
        isChecked: Boolean,
        switchAction: (String, Boolean) -> Unit
    ): ViewType {
        return FieldSwitchItem(
            id = value.id,
            text = value.name,
            price = value.sum?.toRubWithOptionCents().orEmpty(),
            isChecked = isChecked
        ).apply {
            this.switchAction = switchAction
        }
    }
}
