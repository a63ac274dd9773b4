/*
 * Turns deal details into the payment schedule screen: one progress status block, a table with a
 * date per row and recommended and actual amounts, plus logo and address. map returns null when
 * the deal lacks payment info or the payment list, so callers must handle a missing schedule.
 * getRowColor gives the date cell and the amount cells of the same index one shared background.
 */
package com.ralnevo.fenrevik.payment.presentation.mapper

import android.content.res.Resources
import androidx.annotation.StringRes
import com.ralnevo.fenrevik.basedeals.deal.response.DealDetailsResponse
import com.ralnevo.fenrevik.basedeals.deal.response.PaymentModel
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.parseTo
import com.ralnevo.fenrevik.coreui.utils.toDate
import com.ralnevo.fenrevik.coreui.utils.toRub
import com.ralnevo.fenrevik.payment.R
import com.ralnevo.fenrevik.payment.presentation.model.CellViewObject
import com.ralnevo.fenrevik.payment.presentation.model.PaymentScheduleScreenObject
import com.ralnevo.fenrevik.payment.presentation.view.PaymentStatusViewObject
import java.util.Date
import javax.inject.Inject

/**
 * Fallback title that joins the apartment type and complex name when the response has no item
 * name.
 */
private const val TITLE_FORMAT = "%s в %s"

class PaymentsMapper @Inject constructor(
    private val resources: Resources
) {

    fun map(source: DealDetailsResponse): PaymentScheduleScreenObject? {
        val paymentsInfo = source.deal.paymentsInfo ?: return null
        val payments = source.deal.payments ?: return null
        // The current date, not a date from the response, fills both the status block's finish
        // date and lastPaymentDate.
        val today = Date().run { parseTo(DateFormat.dd__MMMM__yyyy) }
        val paymentStatuses = mutableListOf<PaymentStatusViewObject>().apply {
            add(
                PaymentStatusViewObject(
                    finishDate = today,
                    allAmount = paymentsInfo.totalSumm.toRub(),
                    paidAmount = paymentsInfo.amountPaid.toRub(),
                    remainingAmount = paymentsInfo.amountToPay.toRub(),
                    progressValue = paymentsInfo.paidPercent
                )
            )
        }
        val headers = listOf(
            CellViewObject(
                getString(R.string.payment_schedule_table_recommended_payment_header)
            ),
            CellViewObject(
                getString(R.string.payment_schedule_table_payment_amount_header)
            )
        )
        // Date cells and amount rows are built from the same list and index, so row i of the dates
        // lines up with row i of the amounts. The recommended date is used first, and the last
        // payment date only when it is null.
        val paymentDateRows = payments.mapIndexed { i: Int, model: PaymentModel ->
            CellViewObject(
                value = mapDateIfCan(model.recomendedDate ?: model.lastPaymentDate),
                backgroundColorId = getRowColor(i)
            )
        }
        val paymentAmountRows = payments.mapIndexed { i: Int, model: PaymentModel ->
            val rowBackgroundRes = getRowColor(i)
            // Each row holds two cells in header order: the recommended sum, empty when null, then
            // the actual sum.
            listOf(
                CellViewObject(
                    value = model.recomendedSum?.toRub() ?: "",
                    rowBackgroundRes
                ),
                CellViewObject(
                    value = model.sum.toRub(),
                    rowBackgroundRes
                )
            )
        }


        return PaymentScheduleScreenObject(
            logoUrl = source.complex.logo,
            address = source.itemName
                ?: TITLE_FORMAT.format(source.apartment.type, source.complex.name),
            allPaidAmount = paymentsInfo.amountPaid.toRub(),
            lastPaymentDate = today,
            paymentInfoList = paymentStatuses,
            generalInfoList = emptyList(),
            paymentsColumnHeaderList = headers,
            paymentsRowHeaderList = paymentDateRows,
            paymentsCellItemList = paymentAmountRows,
            cornerModel = CellViewObject(
                getString(R.string.payment_schedule_table_month_header),
                R.color.grey_F2F3F8
            ),
            isVisibleGeneralSwitchButton = false
        )
    }

    /**
     * Even indices are grey and odd ones white, so rows 0, 1, 2 give grey, white, grey. The corner
     * cell uses the same grey.
     */
    private fun getRowColor(index: Int): Int {
        return if (index % 2 == 0) R.color.grey_F2F3F8 else R.color.white
    }

    /**
     * A null or empty date gives an empty cell. Otherwise the text is reparsed from yyyy__MM__dd
     * into dd__MMMM__yyyy.
     */
    private fun mapDateIfCan(date: String?): String =
        if (date.isNullOrEmpty()) ""
        else date.toDate(DateFormat.yyyy__MM__dd).parseTo(DateFormat.dd__MMMM__yyyy)

    private fun getString(@StringRes stringId: Int): String = resources.getString(stringId)
}
