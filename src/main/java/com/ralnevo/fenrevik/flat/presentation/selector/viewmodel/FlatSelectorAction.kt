/*
 * Action whose closeWithResult wraps the chosen flat id and is null by default.
 */
package com.ralnevo.fenrevik.flat.presentation.selector.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction

class FlatSelectorAction(
    val closeWithResult: DataAction<Long>? = null
)
