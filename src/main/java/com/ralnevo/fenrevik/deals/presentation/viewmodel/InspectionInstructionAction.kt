/*
 * Holds the one-off navigation events for the inspection instruction screen. Both fields are
 * optional and default to null.
 */
package com.ralnevo.fenrevik.deals.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction

class InspectionInstructionAction(
    val openApartmentRegistrationScreen: SimpleAction? = null,
    val openSiteScreen: DataAction<String>? = null
)
