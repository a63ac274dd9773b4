package com.fenrevik.additional_services.presentation.mapper

import androidx.core.text.HtmlCompat
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.di.CategoryQualifier
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceInfo
import javax.inject.Inject

class AdditionalServiceCommonItemsMapper @Inject constructor(
    @CategoryQualifier private val category: String?,
) {
    /**
     * The order is an optional category line, the header, optional intro text, then the form
     * header.
     */
    fun map(info: AdditionalServiceInfo): List<ViewType> = mutableListOf<ViewType>().apply {
        // With no injected category, both the category line and its 4 gap are left out.
        category?.let {
            add(
                StylishTextItem(
                    value = category,
                    styleId = R.style.TextBody2,
                    colorId = R.color.brownTextColor64
                )
            )
            add(SpaceItem(4))
        }
        add(
            StylishTextItem(
                info.header,
                styleId = R.style.Heading2_Medium,
                colorId = R.color.brownTextColor
            )
        )
        // Null or empty intro text adds nothing, not even its 24 gap; otherwise it is rendered as
        // compact HTML.
        info.textBefore?.let { text ->
            if (text.isNotEmpty()) {
                add(SpaceItem(24))
                add(
                    StylishTextItem(
                        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT),
                        styleId = R.style.TextBody1,
                        colorId = R.color.brownTextColor
                    )
                )
            }
        }
        // The form header is always added, after a 24 gap.
        add(SpaceItem(24))
        add(
            StylishTextItem(
                info.formHeader,
                styleId = R.style.Heading3_Medium,
                colorId = R.color.brownTextColor
            )
        )
    }
}
