package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import com.ralnevo.fenrevik.coreui.utils.makeGone
import com.ralnevo.fenrevik.coreui.utils.makeVisible

/**
 * A null errorText hides the view; any other text shows it and repopulates it.
 */
fun ErrorMessageView.showOrHideError(
    errorText: String?,
    actionButtonText: String? = null,
    repeatClickAction: () -> Unit
) {
    if (errorText == null) makeGone() else {
        makeVisible()
        populate(errorText, actionButtonText, repeatClickAction)
    }
}
