/*
 * Carries one-off navigation requests from the view model to the screen. The view model sets one
 * field per instance, holding a string payload, and leaves the rest null.
 */
package com.ralnevo.fenrevik.servicecompany.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction

internal class ServiceCompanyAction(
    val openDocScreen: DataAction<String>? = null,
    val openSiteScreen: DataAction<String>? = null,
    val openCallScreen: DataAction<String>? = null,
    val openMapScreen: DataAction<String>? = null,
    val openMailScreen: DataAction<String>? = null,
)
