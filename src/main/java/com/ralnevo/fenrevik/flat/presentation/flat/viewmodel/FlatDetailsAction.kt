/*
 * Carries every one-shot command the flat details screen can receive, from navigation targets with
 * their arguments to confirmation and error dialogs.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel

import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.event.OpenPaymentEvent
import kotlin.Pair

/**
 * FlatDetailsViewModel fills one field per instance and leaves the rest null. Each Pair payload
 * holds either the flat id with a flag, or the id as text with a result request key.
 */
class FlatDetailsAction(
        val showDeleteFlatConfirmationDialog: DataAction<String>? = null,
        val showDeleteViewerConfirmationDialog: DataAction<Int>? = null,
        val openSingleNewsScreen: DataAction<String>? = null,
        val openAdditionalServicesScreen: DataAction<Long>? = null,
        val openNewsScreen: DataAction<Long>? = null,
        val openAddCountersValueScreen: DataAction<Long>? = null,
        val openPayForFlatScreen: DataAction<Long>? = null,
        val openFlatInvoicesScreen: DataAction<String>? = null,
        val openPaymentsHistoryScreen: DataAction<Pair<Long, Boolean>>? = null,
        val openCountersHistoryScreen: DataAction<Pair<Long, Boolean>>? = null,
        val closeScreen: SimpleAction? = null,
        val openSuccessScreen: SimpleAction? = null,
        val openPayment: OpenPaymentEvent? = null,
        val showErrorDialog: DataAction<String>? = null,
        val openAddViewerScreen: DataAction<Pair<String, String>>? = null
)
