/*
 * Row data for OtherButton; id defaults to an empty string, and OtherButton never reads it.
 */
package com.ralnevo.fenrevik.servicecompany.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.servicecompany.R

data class OtherButtonItem(
	val id: String = "",
	val title: String,
	val subtitle: String,
	val clickAction: () -> Unit,
) : ViewType(R.layout.other_button)
