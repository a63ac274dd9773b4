/*
 * Row data for PhoneButton: the numbers to list and a callback that receives the tapped number.
 */
package com.ralnevo.fenrevik.servicecompany.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.servicecompany.R

data class PhoneButtonItem(
	val phones: List<String>,
	val clickAction: (String) -> Unit,
): ViewType(R.layout.phone_button)
