/*
 * Converts a list of promotions into view items for a promotions list. The list starts with a
 * leading spacer, then has a spacer plus a row for each promotion, and ends with a trailing
 * spacer. Each row shows the promotion id, name, formatted end date and avatar URL, and carries
 * the caller's click callback.
 */
package com.fenrevik.loyalty_program.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.isCurrentYear
import com.ralnevo.fenrevik.coreui.utils.parseTo
import com.ralnevo.fenrevik.coreui.utils.toDate
import com.fenrevik.loyalty_program.R
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramPromotion
import com.fenrevik.loyalty_program.presentation.view.LoyaltyProgramPromotionItem
import javax.inject.Inject

class LoyaltyProgramPromotionItemMapper @Inject constructor(
    private val resources: Resources
) {

    fun map(
        promotions: List<LoyaltyProgramPromotion>,
        clickAction: (String) -> Unit
    ): List<ViewType> {
        val items = mutableListOf<ViewType>()

        // With an empty list only the 12 and 24 spacers are returned; two promotions give 1 + 2×2
        // + 1 = 6 items.
        items.add(SpaceItem(12))

        promotions.forEach { promotion ->
            items.add(SpaceItem(12))
            items.add(makeItem(promotion, clickAction))
        }

        items.add(SpaceItem(24))

        return items
    }

    private fun makeItem(
        promotion: LoyaltyProgramPromotion,
        clickAction: (String) -> Unit
    ): ViewType =
        with(promotion.stopTime.toDate(DateFormat.yyyy__MM__dd_hh_mm_ss)) {
            if (isCurrentYear()) {
                resources.getString(R.string.end_date_without_year)
                    .let(this::parseTo)
            } else {
                resources.getString(R.string.end_date_with_year)
                    .let(this::parseTo)
            }
        }.let { stopTime ->
            LoyaltyProgramPromotionItem(promotion.id, promotion.name, stopTime, promotion.avatarUrl)
                .apply { this.clickAction = clickAction }
        }
}
