/*
 * Turns invoice models into display rows. map walks the invoices in order, and for each one
 * createItem builds an InvoiceItem whose status text comes from getStatus, followed by an 8-unit
 * spacer. The invoice's status decides which of three status fields is filled and whether the row
 * gets a click handler.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.mapper

import com.ralnevo.fenrevik.basedeals.flat.response.FlatInvoiceModel
import com.ralnevo.fenrevik.basedeals.flat.response.Status
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.parseTo
import com.ralnevo.fenrevik.coreui.utils.toDate
import com.ralnevo.fenrevik.coreui.utils.toRubWithOptionCents
import com.ralnevo.fenrevik.flat.presentation.flat.view.InvoiceItem

import javax.inject.Inject

class FlatInvoicesMapper @Inject constructor() {

    fun map(invoices: List<FlatInvoiceModel>, clickAction: (FlatInvoiceModel) -> Unit): List<ViewType> {
        return mutableListOf<ViewType>().apply {
            // The spacer follows every invoice, including the last, so N invoices give 2N rows and
            // an empty input gives an empty list.
            invoices.forEach { invoice ->
                this += createItem(invoice, clickAction)
                this += SpaceItem(8)
            }
        }
    }

    private fun createItem(invoiceModel: FlatInvoiceModel, clickAction: (FlatInvoiceModel) -> Unit): ViewType {
        return InvoiceItem(
            id = invoiceModel.id,
            date = invoiceModel.timestamp.toDate(DateFormat.yyyy__MM__dd_hh_mm_ss).parseTo(DateFormat.dd__MMMM__yyyy_HH_mm),
            title = invoiceModel.name,
            payStatus = if (invoiceModel.status == Status.REGISTERED) getStatus(invoiceModel.status, invoiceModel.amount) else null,
            payedStatus = if (listOf(
                    Status.FORMED,
                    Status.SUCCESS
                ).contains(invoiceModel.status)
            ) getStatus(invoiceModel.status) else null,
            anotherStatus = if (listOf(Status.FAIL, Status.PAY).contains(invoiceModel.status)) getStatus(invoiceModel.status) else null
        ).apply {
            // Only unpaid (registered) invoices are clickable
            this.clickAction = if (invoiceModel.status == Status.REGISTERED) {
                { clickAction.invoke(invoiceModel) }
            } else {
                null
            }
        }
    }

    /**
     * amount only appears in the REGISTERED label, which is the one case where createItem passes
     * it. FORMED and SUCCESS produce the same label.
     */
    private fun getStatus(status: Status, amount: Double? = null) = when (status) {
        Status.REGISTERED -> "Оплатить ${amount?.toRubWithOptionCents()}"
        Status.FORMED -> "Оплачен"
        Status.FAIL -> "Отменен"
        Status.PAY -> "В процессе оплаты"
        Status.SUCCESS -> "Оплачен"
    }
}
