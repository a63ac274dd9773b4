/*
 * One-shot commands from the add-account view model: open the confirmation screen with the account
 * number, or close the screen.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction

class AddFlatAccountAction(
    val openConfirmScreen: DataAction<String>? = null,
    val closeScreen : SimpleAction? = null
)
