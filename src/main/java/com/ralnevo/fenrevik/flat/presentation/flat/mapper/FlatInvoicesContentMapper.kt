/*
 * Turns a list of invoices plus a loading flag and an optional error into a FlatInvoicesState for
 * the invoice list screen. When there are no rows yet, loading and errors are reported as
 * screen-level state. When rows already exist, they become items appended after the rows instead.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.mapper

import com.ralnevo.fenrevik.basedeals.flat.response.FlatInvoiceModel
import com.ralnevo.fenrevik.core.exception.ErrorModel
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ErrorItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ProgressItem
import com.ralnevo.fenrevik.flat.presentation.flat.viewmodel.FlatInvoicesState
import javax.inject.Inject

class FlatInvoicesContentMapper @Inject constructor(
    private val flatInvoicesMapper: FlatInvoicesMapper,
) {

    fun map(
        invoices: List<FlatInvoiceModel>,
        isProgress: Boolean = false,
        error: ErrorModel? = null,
        invoiceClickAction: (FlatInvoiceModel) -> Unit,
        retryAction: () -> Unit
    ): FlatInvoicesState {
        val items = mutableListOf<ViewType>()

        // Rows are added first so that any progress or error item lands at the end of the list.
        items.addAll(flatInvoicesMapper.map(invoices, invoiceClickAction))

        val resultIsProgress: Boolean
        var resultError: ErrorModel? = error

        // The state's progress flag is true only when loading with no rows. Loading with, say, ten
        // rows gives ten rows plus a trailing ProgressItem and a false flag.
        when {
            isProgress && invoices.isEmpty() -> {
                resultIsProgress = true
            }
            isProgress && invoices.isNotEmpty() -> {
                items.add(ProgressItem())
                resultIsProgress = false
            }
            isProgress -> {
                resultIsProgress = false
            }
            else -> {
                resultIsProgress = false
            }
        }

        // With rows present, the error becomes an inline ErrorItem with the retry action and is
        // cleared from the state. With no rows, the error is passed on as the state's message.
        if (resultError != null && invoices.isNotEmpty()) {
            items.add(
                ErrorItem(
                    errorModel = resultError,
                    retryAction = retryAction
                )
            )
            resultError = null
        }


        return FlatInvoicesState(items, resultIsProgress, resultError?.message)
    }

}
