/*
 * Holds optional screen commands, each defaulting to null, so an instance can set only the dialog,
 * close or intent command being sent.
 */
package com.ralnevo.fenrevik.deals.presentation.viewmodel

import android.content.Intent
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction

class InspectionScheduleAction(
    val showConfirmDialog: DataAction<String>? = null,
    val showFailureDialog: SimpleAction? = null,
    val closeScreenAction: SimpleAction? = null,
    val openIntent: DataAction<Intent>? = null
)
