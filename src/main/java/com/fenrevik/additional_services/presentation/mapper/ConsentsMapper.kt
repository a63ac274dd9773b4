/*
 * Maps consent records to checkable consent items whose text is rendered from HTML. Each consent's
 * description serves as both the item id and the source text. So checkedIds must hold
 * descriptions, and changeAction receives a description as its id. parseContent swaps every link
 * span for a non-underlined one coloured with the secondary green read through the injected
 * context.
 */
package com.fenrevik.additional_services.presentation.mapper

import android.content.Context
import android.text.Spannable
import android.text.style.URLSpan

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.utils.URLSpanNoUnderline
import com.fenrevik.additional_services.R
import com.fenrevik.additional_services.presentation.view.ConsentItem
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceConsent

import javax.inject.Inject

class ConsentsMapper @Inject constructor(
    private val context: Context
) {

    fun map(
        consents: List<AdditionalServiceConsent>,
        checkedIds: List<String>,
        changeAction: (String, Boolean) -> Unit
    ): List<ViewType> {
        return buildList {
            consents.forEachIndexed { index, consent ->
                add(
                    ConsentItem(
                        id = consent.description,
                        text = parseContent(consent.description),
                        isChecked = checkedIds.contains(consent.description)
                    ).apply {
                        changedAction = changeAction
                    }
                )
                // A spacer goes only between neighbours; three consents get spacers after indexes
                // 0 and 1, none after the last.
                if (index != consents.lastIndex) {
                    add(SpaceItem(24))
                }
            }
        }
    }

    private fun parseContent(text: String): Spannable {
        // The result is cast to Spannable so its spans can be removed and replaced in place below.
        val s: Spannable = HtmlCompat.fromHtml(
            text,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        ) as Spannable

        // All link spans are collected before any is replaced, so the loop works on a fixed array
        // while it edits the text.
        val urls = s.getSpans(0, s.length, URLSpan::class.java)
        for (span in urls) {
            // Start and end are read before removeSpan, because a removed span's positions can no
            // longer be looked up.
            val start = s.getSpanStart(span)
            val end = s.getSpanEnd(span)
            s.removeSpan(span)

            // The replacement keeps the original URL and covers exactly the old span's range.
            s.setSpan(
                URLSpanNoUnderline(
                    span.url,
                    ContextCompat.getColor(
                        context,
                        R.color.secondaryGreen
                    )
                ),
                start,
                end,
                0
            )
        }
        return s
    }
}
