/*
 * Builds the payment history screen model by turning each monthly receipt response into a page,
 * which pairs a month label with a list of view items. map calls mapToPage once per receipt and
 * falls back to createEmptyPage when there are no receipts. Row labels come from Android string
 * resources through the two getString helpers. The payment rows at the end of each page are built
 * by PaymentGroupMapper. Callbacks passed to map are stored in item click actions and run only
 * when tapped.
 */
package com.ralnevo.fenrevik.payment.presentation.mapper

import android.content.res.Resources
import androidx.annotation.StringRes
import com.ralnevo.fenrevik.basedeals.flat.response.FlatReceiptsResponse
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.container.ViewTypeListViewObject
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DocDownloadItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.EmptyHistoryPageViewObject
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.HeaderWithActionItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SubtitleTitleHorizontalItem
import com.ralnevo.fenrevik.coreui.utils.DateFormat
import com.ralnevo.fenrevik.coreui.utils.getMonthName
import com.ralnevo.fenrevik.coreui.utils.getPayedMonthName
import com.ralnevo.fenrevik.coreui.utils.parseTo
import com.ralnevo.fenrevik.coreui.utils.toDate
import com.ralnevo.fenrevik.coreui.utils.toRub
import com.ralnevo.fenrevik.payment.R
import com.ralnevo.fenrevik.payment.presentation.model.PaymentsHistoryScreenObject
import com.ralnevo.fenrevik.payment.presentation.view.PaymentSumViewObject
import java.util.Date
import javax.inject.Inject

class PaymentsHistoryMapper @Inject constructor(
    private val resources: Resources,
    private val paymentGroupMapper: PaymentGroupMapper
) {

    /**
     * Pages come out in the reverse of the source order: receipts for months A, B, C give pages C,
     * B, A. With no receipts, the one page is the current month's placeholder with its pay action.
     */
    fun map(
        source: List<FlatReceiptsResponse>,
        canAddValue: Boolean,
        onReceiptClicked: (String) -> Unit,
        onPayForFlatClickedAction: () -> Unit
    ): PaymentsHistoryScreenObject {
        // asReversed gives a reversed view of the mapped list and toMutableList copies it. ifEmpty
        // substitutes the placeholder only when that copy has no elements, so an empty source
        // never yields zero pages.
        return PaymentsHistoryScreenObject(
            pages = source.map { mapToPage(it, onReceiptClicked) }
                .asReversed()
                .toMutableList()
                .ifEmpty { listOf(createEmptyPage(Date().getMonthName(), onPayForFlatClickedAction)) }
        )
    }

    private fun mapToPage(
        source: FlatReceiptsResponse,
        onReceiptClicked: (String) -> Unit,
    ): Pair<String, ViewTypeListViewObject> {
        // The receipt month is parsed once with the yyyy__MM__dd pattern and reused twice. Both
        // the payment-date subtitle and the page label pass the same MM-formatted value to
        // getPayedMonthName, so the two always match.
        val date = source.month.toDate(DateFormat.yyyy__MM__dd)
        // The items keep a fixed order: accrued sum, spacer, debt, paid amount, penalties,
        // recalculation, spacer, receipt download, spacer, header, then one item per payment
        // group. A null amount shows as an empty string instead of removing its row, so every page
        // has the same layout.
        return listOf<ViewType>(
            PaymentSumViewObject(
                getString(R.string.payments_history_accrued),
                source.summ?.toRub() ?: ""
            ),
            SpaceItem(8),
            SubtitleTitleHorizontalItem(
                title = source.sumToPay?.toRub() ?: "",
                subtitle = getString(R.string.payments_history_debt)
            ),
            SubtitleTitleHorizontalItem(
                title = source.sumPaid?.toRub() ?: "",
                subtitle = getString(
                    R.string.payments_history_payment_date,
                    getPayedMonthName(date.parseTo(DateFormat.MM))
                ),
                bgColorId = R.color.grey_30_DFE0E4
            ),
            SubtitleTitleHorizontalItem(
                title = source.penalties?.toRub() ?: "",
                subtitle = getString(R.string.payments_history_penalties),
                titleColorId = R.color.amaranth
            ),
            SubtitleTitleHorizontalItem(
                title = source.correction?.toRub() ?: "",
                subtitle = getString(R.string.payments_history_recalculation),
                bgColorId = R.color.grey_30_DFE0E4
            ),
            SpaceItem(4),
            DocDownloadItem(
                title = getString(R.string.payment_receipts),
                description = "В формате PDF",
                clickAction = { onReceiptClicked(source.receiptUrl) },
                bgColorId = R.color.green_72BE44
            ),
            SpaceItem(4),
            HeaderWithActionItem(getString(R.string.pay_for_flat_details_button)),
        ).plus(source.paymentItems.map { paymentGroupMapper.mapPaymentModel(it) })
            .let { date.parseTo(DateFormat.MM).run(::getPayedMonthName) to ViewTypeListViewObject(it) }
    }

    private fun createEmptyPage(
        month: String,
        onPayForFlatClickedAction: () -> Unit
    ): Pair<String, ViewTypeListViewObject> {
        // Keeps only the text before the first space, so a label "X Y" becomes "X". A label with
        // no space is kept whole.
        val justMonthName = month.split(" ").firstOrNull() ?: ""
        return justMonthName to ViewTypeListViewObject(
            listOf(
                EmptyHistoryPageViewObject(
                    message = getString(R.string.payments_history_empty),
                    button = getString(R.string.payments_history_empty_button, justMonthName),
                    buttonClickAction = onPayForFlatClickedAction
                )
            )
        )
    }

    private fun getString(@StringRes stringId: Int): String = resources.getString(stringId)

    /**
     * Spreads the arguments into Resources.getString, which fills the format placeholders in
     * order; used for the payment-date subtitle and the empty-page button text.
     */
    private fun getString(
        @StringRes format: Int,
        vararg args: String
    ): String {
        return resources.getString(format, *args)
    }
}
