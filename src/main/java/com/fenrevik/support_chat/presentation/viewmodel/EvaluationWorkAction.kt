/*
 * Events that the evaluation view model emits: close after success, or an error text to show. Any
 * event that is not sent is null.
 */
package com.fenrevik.support_chat.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction

class EvaluationWorkAction(
    val close: SimpleAction? = null,
    val showError: DataAction<String>? = null
) {
}
