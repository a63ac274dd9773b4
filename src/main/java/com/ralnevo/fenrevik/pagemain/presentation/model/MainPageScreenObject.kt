/*
 * Splits the main page's view items into a header list and a body list.
 */
package com.ralnevo.fenrevik.pagemain.presentation.model

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

class MainPageScreenObject(
    val headerItems: List<ViewType>,
    val items: List<ViewType>
)
