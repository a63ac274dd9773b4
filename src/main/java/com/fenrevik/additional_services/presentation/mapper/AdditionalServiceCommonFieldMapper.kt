/*
 * Turns the service's common form fields into input rows, each preceded by a 16-unit gap. The
 * field type chooses the row kind, and every row shows the field name as its hint or label. All
 * rows but the switch take the field's default value. Text, phone, email, date and time inputs
 * also carry the required flag, and the date input takes optional start and end limits.
 */
package com.fenrevik.additional_services.presentation.mapper

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.checkbox.SwitchItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.textview.DateInputItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.textview.DisabledInputItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.textview.EmailInputItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.textview.PhoneInputItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.textview.SimpleInputItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.textview.TimeInputItem
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceCommonField
import com.fenrevik.baseadditinalservices.data.model.service.FieldType
import javax.inject.Inject

class AdditionalServiceCommonFieldMapper @Inject constructor() {
    fun map(fields: List<AdditionalServiceCommonField>): List<ViewType> {
        // filterNotNull drops only the row of a field whose type has no branch; its spacer stays,
        // so such a field still adds one 16-unit gap.
        return fields.flatMap { field ->
            listOf(SpaceItem(16), makeField(field))
        }.filterNotNull()
    }

    private fun makeField(field: AdditionalServiceCommonField): ViewType? {
        return when (field.type) {
            // Each input is keyed by the field name, which the order sends back with its value.
            FieldType.TEXT -> SimpleInputItem(
                id = field.name,
                hint = field.name,
                value = field.defaultValue,
                isRequired = field.isRequired
            )
            FieldType.PHONE -> PhoneInputItem(
                id = field.name,
                hint = field.name,
                value = field.defaultValue,
                isRequired = field.isRequired
            )
            FieldType.EMAIL -> EmailInputItem(
                id = field.name,
                hint = field.name,
                value = field.defaultValue,
                isRequired = field.isRequired
            )
            FieldType.DISABLED -> DisabledInputItem(
                id = field.name,
                hint = field.name,
                value = field.defaultValue
            )
            // The switch is built from the name alone; the field's default value and required flag
            // are not passed to it.
            FieldType.CHECKBOX -> SwitchItem(
                id = field.name,
                name = field.name
            )
            FieldType.DATE -> DateInputItem(
                id = field.name,
                hint = field.name,
                value = field.defaultValue,
                isRequired = field.isRequired,
                minDate = field.dateParams?.start,
                maxDate = field.dateParams?.end
            )
            FieldType.TIME -> TimeInputItem(
                id = field.name,
                hint = field.name,
                value = field.defaultValue,
                isRequired = field.isRequired
            )
            else -> null
        }
    }
}
