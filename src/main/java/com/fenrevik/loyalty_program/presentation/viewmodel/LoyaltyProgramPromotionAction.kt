/*
 * Bundles optional one-shot screen requests: a phone number, a URL, a map location, or opening
 * support chat; a null field means no request.
 */
package com.fenrevik.loyalty_program.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.fenrevik.loyalty_program.router.MapInitData

class LoyaltyProgramPromotionAction(
    val openPhoneNumber: DataAction<String>? = null,
    val openUrl: DataAction<String>? = null,
    val openAddress: DataAction<MapInitData>? = null,
    val openSupportChat: SimpleAction? = null
)
