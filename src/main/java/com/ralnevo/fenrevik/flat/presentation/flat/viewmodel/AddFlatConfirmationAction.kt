/*
 * One-shot commands for the confirmation screen: close it, or show a delete confirmation dialog
 * that carries a string.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction

class AddFlatConfirmationAction(
    val closeScreen : SimpleAction?=null,
    val showDeleteFlatConfirmationDialog : DataAction<String>? = null,
)
