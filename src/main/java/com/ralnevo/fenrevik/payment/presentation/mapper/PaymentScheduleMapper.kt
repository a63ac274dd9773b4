/*
 * Builds the payment schedule screen from deal details, or returns null when the deal lacks share
 * info or payment history. It fills three parts: payment info, general info and a payment table.
 * Payment info holds an optional pay button, an optional progress status and an optional important
 * note. General info is a single information list of labelled values. In the table, each history
 * entry gives a date row header and three value cells, with row tints alternating grey and white.
 */
package com.ralnevo.fenrevik.payment.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.basedeals.deal.response.DealDetailsResponse
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.container.InformationListViewObject
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.ImportantItemViewObject
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SubtitleTitleHorizontalItem
import com.ralnevo.fenrevik.coreui.utils.DateFormat.d_MMMM
import com.ralnevo.fenrevik.coreui.utils.DateFormat.dd__MMMM__yyyy
import com.ralnevo.fenrevik.coreui.utils.DateFormat.yyyy__MM__dd
import com.ralnevo.fenrevik.coreui.utils.parseTo
import com.ralnevo.fenrevik.coreui.utils.toDate
import com.ralnevo.fenrevik.coreui.utils.toRub
import com.ralnevo.fenrevik.coreui.utils.toSquare
import com.ralnevo.fenrevik.payment.R
import com.ralnevo.fenrevik.payment.presentation.model.CellViewObject
import com.ralnevo.fenrevik.payment.presentation.model.PaymentScheduleScreenObject
import com.ralnevo.fenrevik.payment.presentation.view.PayButtonItem
import com.ralnevo.fenrevik.payment.presentation.view.PaymentStatusViewObject
import java.util.Date
import javax.inject.Inject

/**
 * The first placeholder receives the apartment type and the second receives the complex name.
 */
private const val TITLE_FORMAT = "%s в %s"

class PaymentScheduleMapper @Inject constructor(
    private val resources: Resources
) {

    fun map(
        source: DealDetailsResponse,
        payClickAction: (Double) -> Unit
    ): PaymentScheduleScreenObject? {
        // Both values are required: without either, the whole screen is skipped by returning null.
        val shareInfo = source.deal.shareInfo ?: return null
        val paymentsHistory = source.deal.paymentsHistory ?: return null
        val shareViewObjects = mutableListOf<ViewType>()
        val amountPaid: Double? = shareInfo.amountPaid
        val totalSum = shareInfo.totalSum
        // A missing amount to pay shows as 0.0. The redeemed percent is truncated, so 42.9 becomes
        // a progress value of 42.
        val amountToPay = shareInfo.amountToPay ?: 0.0
        val redeemedPercent = shareInfo.redeemedPercent?.toInt() ?: 0
        // This is the current device date, not a value from the response. It is used both as the
        // status finish date and as lastPaymentDate.
        val formattedDate = Date().parseTo(dd__MMMM__yyyy)

        val deal = source.deal
        val nextPaymentDate = deal.nextPaymentDate
        val nextPaymentSum = deal.nextPaymentSum
        // The pay button needs both the next date and the next sum. A 16-unit space always follows
        // it.
        if (nextPaymentSum != null && nextPaymentDate != null) {
            val nextPay = createPayButton(nextPaymentDate, nextPaymentSum, payClickAction)
            shareViewObjects += nextPay
            shareViewObjects += SpaceItem(16)
        }
        // The status is shown only when paid and total sums exist and isShare is anything other
        // than 1. Its remaining amount falls back to the 0.0 default above.
        if (amountPaid != null && totalSum != null && deal.isShare != 1)
            shareViewObjects += PaymentStatusViewObject(
                finishDate = formattedDate,
                allAmount = totalSum.toRub(),
                paidAmount = amountPaid.toRub(),
                remainingAmount = amountToPay.toRub(),
                progressValue = redeemedPercent
            )
        val details = source.deal.paymentDetails
        if (details != null)
            shareViewObjects += ImportantItemViewObject(
                getString(R.string.important_payment_header),
                details,
                getString(R.string.payment_schedule_important_description_header)
            )
        val detailsViewObjects = mutableListOf<ViewType>()
        // listOfNotNull drops the area, application number and contract number items when their
        // source is null. Flat number, floor and rooms count are always included, in this fixed
        // order.
        val generalInfoList = listOfNotNull<SubtitleTitleHorizontalItem>(
            shareInfo.totalArea?.let {
                SubtitleTitleHorizontalItem(
                    it.toSquare(),
                    getString(R.string.payment_schedule_general_square_header)
                )
            },
            shareInfo.redeemedArea?.let {
                SubtitleTitleHorizontalItem(
                    it.toSquare(),
                    getString(R.string.payment_schedule_general_bought_square_header)
                )
            },
            shareInfo.leftArea?.let {
                SubtitleTitleHorizontalItem(
                    it.toSquare(),
                    getString(R.string.payment_schedule_general_last_square_header)
                )
            },
            SubtitleTitleHorizontalItem(
                source.apartment.number.toString(),
                getString(R.string.payment_schedule_general_flat_number_header)
            ),
            SubtitleTitleHorizontalItem(
                source.apartment.floor.toString(),
                getString(R.string.payment_schedule_general_floor_header)
            ),
            SubtitleTitleHorizontalItem(
                source.apartment.roomsCount.toString(),
                getString(R.string.payment_schedule_general_room_count_header)
            ),
            source.deal.applicationNumber?.let {
                SubtitleTitleHorizontalItem(
                    it,
                    getString(R.string.payment_schedule_general_statement_number_header)
                )
            },
            source.deal.number?.let {
                SubtitleTitleHorizontalItem(
                    it,
                    getString(R.string.payment_schedule_general_contract_code_header)
                )
            }
        )

        // The whole general info list goes into the screen as one wrapped item.
        detailsViewObjects += InformationListViewObject(
            generalInfoList
        )
        val tableHeader = listOf(
            CellViewObject(getString(R.string.payment_schedule_table_price_header)),
            CellViewObject(getString(R.string.payment_schedule_table_recommended_payment_header)),
            CellViewObject(getString(R.string.payment_schedule_table_payment_amount_header))
        )
        // Row headers are the history entries' days, reformatted to dd__MMMM__yyyy, or "" when a
        // day is null or empty. Each row header takes the tint of its index.
        val tableBodyRows = paymentsHistory.mapIndexed { index, payment ->
            mapDateIfCan(payment.day) to index
        }.map { (date, rowIndex) ->
            CellViewObject(date, getRowColor(rowIndex))
        }
        // Cells come from the same history list as the row headers, so both have one entry per
        // payment and matching tints. Missing price, recommended or paid values show as empty
        // text.
        val tableBodyCells = paymentsHistory.mapIndexed { index, model ->
            val tint = getRowColor(index)
            listOf(
                CellViewObject(model.currentMetrPrice?.toRub().orEmpty(), tint),
                CellViewObject(model.recommendedPayment?.toRub().orEmpty(), tint),
                CellViewObject(model.amountPaid?.toRub().orEmpty(), tint)
            )
        }

        // The corner cell heads the month column and uses the same grey as the even rows.
        return PaymentScheduleScreenObject(
            logoUrl = source.complex.logo,
            address = TITLE_FORMAT.format(source.apartment.type, source.complex.name),
            allPaidAmount = amountPaid?.toRub().orEmpty(),
            lastPaymentDate = formattedDate,
            paymentInfoList = shareViewObjects,
            generalInfoList = detailsViewObjects,
            paymentsColumnHeaderList = tableHeader,
            paymentsRowHeaderList = tableBodyRows,
            paymentsCellItemList = tableBodyCells,
            cornerModel = CellViewObject(
                getString(R.string.payment_schedule_table_month_header),
                R.color.grey_F2F3F8
            ),
            isVisibleGeneralSwitchButton = true
        )
    }

    private fun createPayButton(
        nextPaymentDate: String,
        nextPaymentSum: Double,
        payClickAction: (Double) -> Unit
    ): ViewType {
        // A date of 2024-03-05 under these formats becomes the day and month text shown after "до
        // ".
        val date = nextPaymentDate.toDate(yyyy__MM__dd).parseTo(d_MMMM)
        return PayButtonItem(
            dateText = "до $date",
            paymentSum = nextPaymentSum,
            clickAction = payClickAction
        )
    }

    /**
     * Indexes 0, 2, 4 are grey and 1, 3, 5 are white, starting with grey on the first table row.
     */
    private fun getRowColor(index: Int) =
        if (index % 2 == 0) R.color.grey_F2F3F8 else R.color.white

    private fun mapDateIfCan(date: String?): String {
        // Null or empty days return "" without calling toDate.
        return if (date.isNullOrEmpty()) ""
        else date.toDate(yyyy__MM__dd).parseTo(dd__MMMM__yyyy)
    }

    /**
     * Shorthand for the injected Resources, used for all the labels in this class.
     */
    private fun getString(id: Int) = resources.getString(id)
}
