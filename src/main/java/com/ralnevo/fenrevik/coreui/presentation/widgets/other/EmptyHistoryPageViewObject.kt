/*
 * Carries the message, button label and required click action for a page drawn from the
 * empty_history_page_view layout.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class EmptyHistoryPageViewObject(
    val message: String,
    val button: String,
    val buttonClickAction: () -> Unit
) : ViewType(R.layout.empty_history_page_view)
