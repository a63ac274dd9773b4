/*
 * Navigation commands for the loyalty card screen; each instance the view model builds sets only
 * one field.
 */
package com.fenrevik.loyalty_program.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction

class LoyaltyProgramCardAction(
    val openPartnersScreen: SimpleAction? = null,
    val openUrl: DataAction<String>? = null
)
