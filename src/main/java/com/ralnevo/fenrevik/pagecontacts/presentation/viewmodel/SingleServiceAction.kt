/*
 * Carries one-shot navigation requests from the service details screen; the view model fills a
 * single field per action.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction

class SingleServiceAction(
    val openDialer:  DataAction<String>? = null,
    val openEmail: DataAction<String>? = null,
    val openSite: DataAction<String>? = null,
    val openNavigator: DataAction<String>? = null
)
