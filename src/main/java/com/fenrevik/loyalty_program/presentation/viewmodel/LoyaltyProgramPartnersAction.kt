/*
 * One-shot partners-screen events: open a partner from a string pair, or open a selector.
 */
package com.fenrevik.loyalty_program.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import kotlin.Pair

class LoyaltyProgramPartnersAction(
    val openPartnerScreen: DataAction<Pair<String, String>>? = null,
    val openSelector: DataAction<String>? = null
)
