/*
 * Models one promotion entry for the promotion item layout, passing that layout and the id to
 * ViewType.
 */
package com.fenrevik.loyalty_program.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.loyalty_program.R

data class LoyaltyProgramPromotionItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
) : ViewType(R.layout.loyalty_program_promotion_item_view, id) {

    /**
     * Gets the promotion id on tap; as a body property it is left out of equals, hashCode and
     * copy.
     */
    var clickAction: ((String) -> Unit)? = null
}
