/*
 * Model for an address row with an optional title, the address text and a callback for the map
 * button.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class AddressItem(
    val title: String? = null,
    val address: String,
    val clickAction: () -> Unit
) : ViewType(R.layout.address_item_view)
