/*
 * Holds the one-shot actions the object screen can emit: closing with the filled share model, or
 * navigating to the place step.
 */
package com.fenrevik.support_chat.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.fenrevik.support_chat.presentation.model.NewIssueShareModel

class NewIssueObjectAction(
    val closeWithResult: DataAction<NewIssueShareModel>? = null,
    val navigateToPlace: SimpleAction? = null
)
