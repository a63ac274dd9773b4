/*
 * Builds the whole state for a partner screen: the title, a subtitle and two pager pages. Each
 * page is a pair of a tab title and a list of view items. The promotions list comes from
 * LoyaltyProgramPromotionItemMapper and the contacts list from
 * LoyaltyProgramPartnerContactsContentMapper. This class only wraps their output and supplies the
 * tab titles.
 */
package com.fenrevik.loyalty_program.presentation.mapper

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.core.content.ContextCompat
import com.ralnevo.fenrevik.coreui.presentation.widgets.container.ViewTypeListViewObject
import com.fenrevik.loyalty_program.R
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramOffice
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramPartnerDetails
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramPromotion
import com.fenrevik.loyalty_program.presentation.viewmodel.LoyaltyProgramPartnerState
import javax.inject.Inject

class LoyaltyProgramPartnerContentMapper @Inject constructor(
    private val context: Context,
    private val promotionItemMapper: LoyaltyProgramPromotionItemMapper,
    private val contactMapper: LoyaltyProgramPartnerContactsContentMapper
) {

    /**
     * The subtitle comes from the categoryName argument and not from details.
     */
    fun map(
        details: LoyaltyProgramPartnerDetails,
        categoryName: String,
        promotionClickAction: ((String) -> Unit),
        addressClickAction: ((LoyaltyProgramOffice) -> Unit),
        phoneClickAction: ((String) -> Unit),
        urlClickAction: ((String) -> Unit)
    ): LoyaltyProgramPartnerState = LoyaltyProgramPartnerState(
        title = details.name,
        subtitle = categoryName,
        pagerObject = buildList {
            // The order of insertion sets the page order: promotions is page 0 and contacts is
            // page 1. Swapping these calls reorders the tabs.
            add(
                makeDiscountsPage(
                    promotions = details.promotions,
                    promotionClickAction = promotionClickAction
                )
            )
            add(
                makeContactsPage(
                    phoneClickAction = phoneClickAction,
                    details = details,
                    addressClickAction = addressClickAction,
                    urlClickAction = urlClickAction
                )
            )
        }
    )

    /**
     * The tab title is built from promotions.size, so it always matches the number of items handed
     * to promotionItemMapper.
     */
    private fun makeDiscountsPage(
        promotions: List<LoyaltyProgramPromotion>,
        promotionClickAction: ((String) -> Unit)
    ): Pair<CharSequence, ViewTypeListViewObject> = makePromotionsTitle(promotions.size) to
            ViewTypeListViewObject(
                promotionItemMapper.map(
                    promotions = promotions,
                    clickAction = promotionClickAction
                )
            )

    private fun makeContactsPage(
        details: LoyaltyProgramPartnerDetails,
        addressClickAction: ((LoyaltyProgramOffice) -> Unit),
        phoneClickAction: (String) -> Unit,
        urlClickAction: (String) -> Unit
    ): Pair<CharSequence, ViewTypeListViewObject> =
        context.getString(R.string.loyalty_program_partner_contacts_page) to
                ViewTypeListViewObject(
                    contactMapper.map(
                        details = details,
                        addressClickAction = addressClickAction,
                        phoneClickAction = phoneClickAction,
                        urlClickAction = urlClickAction
                    )
                )

    /**
     * The title is produced by formatting the string resource with the count. Only the part from
     * offset 6 to the end is restyled.
     */
    private fun makePromotionsTitle(promotionsCount: Int): CharSequence {
        val title = context.getString(R.string.loyalty_program_partner_promotions_page, promotionsCount)
        return SpannableString(title).apply {
            // The formatted title must be at least 6 characters long, because setSpan rejects a
            // start offset past the end. SPAN_EXCLUSIVE_INCLUSIVE means text added at the end of
            // the range takes the style, while text added at its start does not.
            setSpan(
                TextAppearanceSpan(
                    context,
                    R.style.TextBody2,
                    ContextCompat.getColor(context, R.color.count_color)
                ),
                6,
                title.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    }

}
