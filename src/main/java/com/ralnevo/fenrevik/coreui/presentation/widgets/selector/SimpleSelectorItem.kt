/*
 * Row model for one selector option, holding its label, its selected flag and the callback the
 * dialog supplies.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.selector

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class SimpleSelectorItem(
    val name: String,
    val isSelected: Boolean,
    val clickAction: () -> Unit,
) : ViewType(R.layout.simple_selector_item)
