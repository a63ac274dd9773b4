/*
 * Holds the one-off events that the deal details screen's view model sends to its view. These
 * include navigating to other screens, showing a message or dialog, starting name editing and
 * showing a popup menu. Every field defaults to null, so one instance can carry just the events it
 * sets. The receiver must null-check each field before acting on it.
 */
package com.ralnevo.fenrevik.deals.presentation.viewmodel

import com.ralnevo.fenrevik.basedeals.deal.response.DealInfoDocModel
import com.ralnevo.fenrevik.core.model.ServiceCompanyDTO
import com.ralnevo.fenrevik.coreui.presentation.fragment.PhotoViewerObject
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction

class DealDetailsAction(
    val openDocScreen: DataAction<DealInfoDocModel>? = null,
    val openDocsScreen: DataAction<List<DealInfoDocModel>>? = null,
    val openImageScreen: DataAction<PhotoViewerObject>? = null,
    val openSchedulingScreen: DataAction<Pair<Long, Boolean>>? = null,
    val openServiceCompanyScreen: DataAction<ServiceCompanyDTO>? = null,
    val openPaymentScheduleScreen: DataAction<Pair<Long, Boolean>>? = null,
    val openFlatRegistrationScreen: SimpleAction? = null,
    val openInspectionDocsScreen: OpenInspectionAction? = null,
    val showMessage: DataAction<String>? = null,
    val showDeleteConfirmDialog: SimpleAction? = null,
    val activateNameEditing: DataAction<String>? = null,
    val showPopupMenu: DataAction<Boolean>? = null
)
