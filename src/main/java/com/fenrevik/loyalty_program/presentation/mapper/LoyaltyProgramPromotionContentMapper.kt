/*
 * Builds the ordered list of view items for a promotion details screen and returns it in a state
 * together with a title string and the promotion's avatar URL. map appends items in display order:
 * a spacer, the formatted end date, the name, then the description, offices, phones and site
 * sections, and finally a divider and a footer. The description, offices and phones sections
 * appear only when their data is present. The caller's click callbacks are attached to office,
 * phone, site and footer items and are not invoked here.
 */
package com.fenrevik.loyalty_program.presentation.mapper

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.AddressItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DividerItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.StylishTextItem
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.isCurrentYear
import com.ralnevo.fenrevik.coreui.utils.parseTo
import com.ralnevo.fenrevik.coreui.utils.toDate
import com.ralnevo.fenrevik.coreui.utils.UnderlineClickableSpan
import com.fenrevik.loyalty_program.R
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramOffice
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramPromotionDetails
import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramPromotionState
import javax.inject.Inject

/**
 * Context is used only to read string resources for labels, date patterns, the title and the
 * footer.
 */
class LoyaltyProgramPromotionContentMapper @Inject constructor(
    private val context: Context
) {

    fun map(
        details: LoyaltyProgramPromotionDetails,
        addressClickAction: (LoyaltyProgramOffice) -> Unit,
        phoneClickAction: (String) -> Unit,
        urlClickAction: (String) -> Unit,
        supportChatClickAction: () -> Unit
    ): LoyaltyProgramPromotionState {
        // The order of add calls is the top-to-bottom order on screen; SpaceItem entries provide
        // the gaps between sections.
        val items = mutableListOf<ViewType>()

        items.add(SpaceItem(20))

        // The stop time is parsed into a date, and the pattern used to format it back depends on
        // the year: end_date_without_year is used when the date falls in the current year,
        // end_date_with_year otherwise.
        with(
            details.stopTime.toDate(DateFormat.yyyy__MM__dd_hh_mm_ss).let { date ->
                if (date.isCurrentYear()) {
                    context.getString(R.string.end_date_without_year).let(date::parseTo)
                } else {
                    context.getString(R.string.end_date_with_year).let(date::parseTo)
                }
            }
        ) {
            // Inside with, this is the formatted date string; the arguments are text, style and
            // color in that order.
            items.add(StylishTextItem(this, R.style.TextBody2, R.color.deepDarkBlue64))
        }

        items.add(
            StylishTextItem(
                text = details.name,
                textStyleRes = R.style.Heading2_Medium,
                textColorRes = R.color.deepDarkBlue
            )
        )

        // A null description adds neither the spacer nor the text, so no empty gap is left.
        details.description?.let { description ->
            items.add(SpaceItem(16))

            items.add(
                StylishTextItem(
                    text = description,
                    textStyleRes = R.style.TextBody1,
                    textColorRes = R.color.deepDarkBlue
                )
            )
        }

        // An empty office list is treated like a missing one, so the label and the 4-unit spacer
        // appear only with at least one office.
        details.offices.takeIf(List<LoyaltyProgramOffice>::isNotEmpty)?.let { offices ->
            items.add(SpaceItem(24))

            items.add(
                StylishTextItem(
                    text = context.getString(R.string.promotion_offices_label),
                    textStyleRes = R.style.TextBody2,
                    textColorRes = R.color.deepDarkBlue64
                )
            )

            items.add(SpaceItem(4))

            offices.forEach { office ->
                items.add(
                    AddressItem(address = office.addressFull) {
                        // Each AddressItem captures its own office, so the callback receives the
                        // row that was tapped.
                        addressClickAction(office)
                    }
                )
            }
        }

        // Phones follow the same rule as offices: the section is skipped entirely when the list is
        // empty.
        details.organization.phonesList.takeIf(List<String>::isNotEmpty)?.let { phones ->
            items.add(SpaceItem(24))

            items.add(
                StylishTextItem(
                    text = context.getString(R.string.phone_label),
                    textStyleRes = R.style.TextBody2,
                    textColorRes = R.color.deepDarkBlue64
                )
            )

            // The same phoneClickAction is given to every phone row.
            phones.forEach { phone ->
                items.add(
                    StylishTextItem(
                        text = phone,
                        textStyleRes = R.style.TextSubtitle1,
                        textColorRes = R.color.primaryGreen,
                        clickAction = phoneClickAction
                    )
                )
            }
        }

        "http://www.partner-site.example/".takeIf(String::isNotEmpty)?.let { url ->
            items.add(SpaceItem(24))

            // Site section: a label followed by the clickable URL text, which uses urlClickAction.
            items.add(
                StylishTextItem(
                    text = context.getString(R.string.site_header),
                    textStyleRes = R.style.TextBody2,
                    textColorRes = R.color.deepDarkBlue64
                )
            )

            items.add(
                StylishTextItem(
                    text = url,
                    textStyleRes = R.style.TextBody1,
                    textColorRes = R.color.primaryGreen,
                    clickAction = urlClickAction
                )
            )
        }

        // The divider is framed by equal 28-unit spacers above and below.
        items.add(SpaceItem(28))
        items.add(DividerItem(R.drawable.divider_1dp))
        items.add(SpaceItem(28))

        items.add(makeFooter(supportChatClickAction))

        items.add(SpaceItem(28))

        // The screen title comes from a fixed resource, not from the promotion name.
        return LoyaltyProgramPromotionState(
            items,
            context.getString(R.string.promotion_title),
            details.avatarUrl
        )
    }

    /**
     * Wraps the footer resource in a SpannableString so a clickable underlined span can be placed
     * over its tail. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
     */
    private fun makeFooter(clickAction: () -> Unit): ViewType =
        context.getString(R.string.promotion_footer_text).let(::SpannableString).let { spannable ->
            val len = spannable.length
            // The last 20 characters of the footer act as the support chat link
            spannable.setSpan(
                UnderlineClickableSpan(context, clickAction),
                len - 20,
                len,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            StylishTextItem(
                text = spannable,
                textStyleRes = R.style.TextBody2,
                textColorRes = R.color.deepDarkBlue64
            )
        }
}
