/*
 * Action event carrying a deal id and three flags for opening an inspection.
 */
package com.ralnevo.fenrevik.deals.presentation.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ActionEvent

class OpenInspectionAction(
    val dealId: Long,
    val isShare: Boolean,
    val isChecklistFirst: Boolean,
    val hasChecklist: Boolean
) : ActionEvent()
