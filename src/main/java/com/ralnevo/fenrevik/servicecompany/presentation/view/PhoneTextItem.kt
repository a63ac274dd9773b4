/*
 * Row data for PhoneText: one number and a no-argument callback that PhoneButton has already bound
 * to that number.
 */
package com.ralnevo.fenrevik.servicecompany.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.servicecompany.R

data class PhoneTextItem(
	val phone: String,
	val clickAction: () -> Unit,
): ViewType(R.layout.phone_text)
