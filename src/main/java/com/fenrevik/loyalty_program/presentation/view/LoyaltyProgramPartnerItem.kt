/*
 * Models one partner entry for the partner item layout, passing that layout and the name to
 * ViewType.
 */
package com.fenrevik.loyalty_program.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.loyalty_program.R

data class LoyaltyProgramPartnerItem(
    val name: String,
    val iconUrl: String?,
    val discount: String,
    val discountCount: String,
) : ViewType(R.layout.loyalty_program_partner_item_view, name) {

    /**
     * As a body property it is left out of equals, hashCode and copy; when it is null, taps on the
     * card do nothing.
     */
    var clickAction: (() -> Unit)? = null
}
