/*
 * Model for one inspection row bound to the inspection_status_view layout; its type tells
 * InspectionStatusView whether to show the scheduling button, the information card or nothing.
 */
package com.ralnevo.fenrevik.deals.presentation.view

import androidx.annotation.DrawableRes
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.deals.R

/**
 * A null onDeleteClickAction hides the row's menu button; when it is set, scheduleId must be set
 * too.
 */
data class InspectionStatusItem(
    val type: InspectionViewType,
    val status: String? = null,
    val scheduleId: Long? = null,
    val date: String? = null,
    val description: String? = null,
    val descriptionValue: String? = null,
    @DrawableRes val icon: Int = 0,
    val onSchedulingClickAction: (() -> Unit)? = null,
    val onRestoreClickAction: ((inspectionId: Long) -> Unit)? = null,
    val onDeleteClickAction: ((inspectionId: Long) -> Unit)? = null,
    val onDocsDetailsClickAction: (() -> Unit)? = null,
) : ViewType(R.layout.inspection_status_view)
