/*
 * Holds the page models and title texts passed together to a partner view pager.
 */
package com.fenrevik.loyalty_program.presentation.model

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class LoyaltyProgramPartnerViewPagerObject(
    val pages: List<ViewType>,
    val titles: List<CharSequence>,
)
