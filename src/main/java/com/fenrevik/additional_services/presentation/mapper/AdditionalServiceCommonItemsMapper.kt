/*
 * Builds the fixed header block of a service form, from top to bottom: an optional category
 * caption followed by a 4-unit gap, the service header, optional intro text with a 24-unit gap
 * before it, and finally a 24-unit gap and the form header. Each item takes its text style and
 * colour from resources.
 */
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
    fun map(info: AdditionalServiceInfo): List<ViewType> = mutableListOf<ViewType>().apply {
        // The category is injected once for the mapper, so every map call repeats the same
        // caption; a null category drops both the caption and its gap.
        category?.let {
            add(
                StylishTextItem(
                    text = category,
                    textStyleRes = R.style.TextBody2,
                    textColorRes = R.color.brownTextColor64
                )
            )
            add(SpaceItem(4))
        }
        add(
            StylishTextItem(
                info.header,
                textStyleRes = R.style.Heading2_Medium,
                textColorRes = R.color.brownTextColor
            )
        )
        info.textBefore?.let { text ->
            if (text.isNotEmpty()) {
                add(SpaceItem(24))
                add(
                    StylishTextItem(
                        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT),
                        textStyleRes = R.style.TextBody1,
                        textColorRes = R.color.brownTextColor
                    )
                )
            }
        }
        add(SpaceItem(24))
        add(
            StylishTextItem(
                info.formHeader,
                textStyleRes = R.style.Heading3_Medium,
                textColorRes = R.color.brownTextColor
            )
        )
    }
}
