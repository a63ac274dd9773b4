/*
 * One selectable option row; isChecked is a var that VariablesItemView changes in place when its
 * state is set.
 */
package com.ralnevo.fenrevik.payment.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.payment.R

data class VariablesItem(
    val text: String,
    val description: String?,
    var isChecked: Boolean = false,
    val onClickAction: () -> Unit
): ViewType(R.layout.variables_item_view)
