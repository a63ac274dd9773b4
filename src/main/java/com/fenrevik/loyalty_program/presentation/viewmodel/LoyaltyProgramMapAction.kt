/*
 * Map screen commands: expand is sent shortly after the view model starts, and buildRoute carries
 * the office coordinates.
 */
package com.fenrevik.loyalty_program.presentation.viewmodel

import com.ralnevo.fenrevik.core.model.LatitudeLongitude
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction

class LoyaltyProgramMapAction(
        val expand: SimpleAction? = null,
        val buildRoute: DataAction<LatitudeLongitude>? = null
)
