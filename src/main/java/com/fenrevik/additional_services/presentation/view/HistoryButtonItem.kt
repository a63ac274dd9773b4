/*
 * Row model with a fixed id that carries only a click action for the history button.
 */
package com.fenrevik.additional_services.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.additional_services.R

class HistoryButtonItem(
    val clickAction: () -> Unit
) : ViewType(R.layout.history_button_item_view, "history")
