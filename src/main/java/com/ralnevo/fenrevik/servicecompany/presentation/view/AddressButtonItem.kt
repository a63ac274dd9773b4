/*
 * Row data for AddressButton: the address text, a tap callback and the address_button layout id.
 */
package com.ralnevo.fenrevik.servicecompany.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.servicecompany.R

data class AddressButtonItem(
	val address: String,
	val clickAction: () -> Unit,
): ViewType(R.layout.address_button)
