/*
 * Model for the guest header row; every instance uses the constant key guestHeader, whatever the
 * city.
 */
package com.ralnevo.fenrevik.pagemain.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.pagemain.R

data class GuestHeaderItem(
    val cityName: String
) : ViewType(R.layout.guest_header_item_view, "guestHeader")
