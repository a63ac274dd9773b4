/*
 * Produces a heading block for a service field: the parameters title from string resources, placed
 * between a 36-unit and a 12-unit spacer.
 */
package com.fenrevik.additional_services.presentation.mapper

import android.content.res.Resources

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.fenrevik.additional_services.R
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceServiceField

import javax.inject.Inject

internal class HiddenMapper @Inject constructor(
    private val resources: Resources
) {

    fun map(serviceField: AdditionalServiceServiceField): List<ViewType> {
        return buildList {
            // The title is read from the injected Resources on every call rather than cached in
            // the mapper.
            val header = resources.getString(R.string.additional_services_params)
            add(SpaceItem(36))
            add(StylishTextItem(header, R.style.Heading3_Medium, R.color.brownTextColor))
            add(SpaceItem(12))
        }
    }
}
