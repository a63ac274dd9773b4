/*
 * Partner screen commands: open a promotion, a phone number, a link, or an office on the map.
 */
package com.fenrevik.loyalty_program.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.fenrevik.loyalty_program.router.MapInitData
import com.fenrevik.loyalty_program.router.PromotionInitData

class LoyaltyProgramPartnerAction(
        val openPromotion: DataAction<PromotionInitData>? = null,
        val openPhoneNumber: DataAction<String>? = null,
        val openUrl: DataAction<String>? = null,
        val openAddress: DataAction<MapInitData>? = null
)
