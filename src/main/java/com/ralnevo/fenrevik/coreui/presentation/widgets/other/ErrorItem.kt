/*
 * Wraps an ErrorModel for a row drawn from error_item_view, with an optional retry action.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import com.ralnevo.fenrevik.core.exception.ErrorModel
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class ErrorItem(val errorModel: ErrorModel): ViewType(R.layout.error_item_view) {
    /**
     * retryAction sits outside the primary constructor, so equals, hashCode and copy ignore it,
     * and a copied item has no retry action.
     */
    var retryAction: (() -> Unit)? = null

    constructor(errorModel: ErrorModel, retryAction: () -> Unit) : this(errorModel) {
        this.retryAction = retryAction
    }
}
