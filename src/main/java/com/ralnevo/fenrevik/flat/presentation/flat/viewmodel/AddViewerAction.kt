/*
 * Carries optional one-shot events for an add-viewer screen, a toast message and a close with an
 * OK result, and both default to null.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction

class AddViewerAction(
    val showToast: DataAction<String>? = null,
    val closeWithOkResult: SimpleAction? = null
)
