/*
 * Event opening a titled selector of items with an optional preselected id and a request key.
 */
package com.fenrevik.additional_services.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ActionEvent
import com.ralnevo.fenrevik.coreui.presentation.widgets.selector.SimpleSelectorModel

class OpenSelectorEvent(
    val requestKey: String,
    val title: String,
    val items: List<SimpleSelectorModel>,
    val selectedId: String?,
) : ActionEvent()
