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
        // Every field gets a 16 spacer before it. filterNotNull removes only the null from an
        // unsupported type, so that field's spacer still remains.
        return fields.flatMap { field ->
            listOf(SpaceItem(16), makeField(field))
        }.filterNotNull()
    }

    private fun makeField(field: AdditionalServiceCommonField): ViewType? {
        return when (field.type) {
            // For every field type, the field's placeholder is shown as the error text.
            FieldType.TEXT -> SimpleInputItem(
                hint = field.name,
                text = field.defaultValue,
                errorText = field.placeholder,
                isRequired = field.isRequired
            )
            FieldType.PHONE -> PhoneInputItem(
                hint = field.name,
                text = field.defaultValue,
                errorText = field.placeholder,
                isRequired = field.isRequired
            )
            FieldType.EMAIL -> EmailInputItem(
                hint = field.name,
                text = field.defaultValue,
                errorText = field.placeholder,
                isRequired = field.isRequired
            )
            // Disabled inputs take no isRequired flag, so a required disabled field is not marked
            // required.
            FieldType.DISABLED -> DisabledInputItem(
                hint = field.name,
                text = field.defaultValue,
                errorText = field.placeholder
            )
            // The switch receives neither the default value nor the isRequired flag.
            FieldType.CHECKBOX -> SwitchItem(
                hint = field.name,
                errorText = field.placeholder
            )
            // Date bounds come from dateParams and are null when the field has none.
            FieldType.DATE -> DateInputItem(
                hint = field.name,
                defaultDate = field.defaultValue,
                errorText = field.placeholder,
                isRequired = field.isRequired,
                dateStart = field.dateParams?.start,
                dateEnd = field.dateParams?.end
            )
            FieldType.TIME -> TimeInputItem(
                hint = field.name,
                text = field.defaultValue,
                errorText = field.placeholder,
                isRequired = field.isRequired
            )
            else -> null
        }
    }
}
