/*
 * State holding the rows the selector shows, as ViewType items.
 */
package com.ralnevo.fenrevik.flat.presentation.selector.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class FlatSelectorState(
    val items: List<ViewType>
)
