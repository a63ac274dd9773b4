/*
 * Builds the pay-for-flat screen model from a flat payment response. It produces a total sum, a
 * due-date caption made from the response's month, five labelled amount rows, a receipt download
 * item and detail rows. The detail rows come from PaymentGroupMapper. Text comes from the injected
 * Resources. The receipt callback is only captured inside the download item's click action, so it
 * runs when that item is clicked and not during mapping.
 */
package com.ralnevo.fenrevik.payment.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.basedeals.flat.response.FlatPaymentResponse
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.DocDownloadItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SubtitleTitleHorizontalItem
import com.ralnevo.fenrevik.coreui.utils.DateFormat.d_MMMM
import com.ralnevo.fenrevik.coreui.utils.DateFormat.yyyy__MM__dd
import com.ralnevo.fenrevik.coreui.utils.parseTo
import com.ralnevo.fenrevik.coreui.utils.toDate
import com.ralnevo.fenrevik.coreui.utils.toRub
import com.ralnevo.fenrevik.payment.R
import com.ralnevo.fenrevik.payment.presentation.model.PayForFlatScreenObject
import javax.inject.Inject

class PayForFlatMapper @Inject constructor(
    private val resources: Resources,
    private val paymentGroupMapper: PaymentGroupMapper
) {

    /**
     * The month is parsed with yyyy__MM__dd and re-rendered with d_MMMM before it goes into the
     * date string resource. A null amount shows as empty text, not as zero. The first, third and
     * fifth amount rows get the grey background. The groups are reversed here because
     * PaymentGroupMapper emits them from last to first, so the net order is the response's own:
     * [A, B, C] becomes [C, B, A] here and A, B, C after that mapper.
     */
    fun map(source: FlatPaymentResponse, onReceiptClicked: (String) -> Unit): PayForFlatScreenObject =
        PayForFlatScreenObject(
            sumForPay = source.totalSum.toString(),
            dateForPayInfo = resources.getString(
                R.string.pay_for_flat_need_pay_for_date,
                source.month.toDate(yyyy__MM__dd).parseTo(d_MMMM)
            ),
            generals =
            listOf(
                SubtitleTitleHorizontalItem(
                    source.sumToPay?.toRub().orEmpty(),
                    resources.getString(R.string.payments_history_debt),
                    bgColorId = R.color.grey_30_DFE0E4
                ),
                SubtitleTitleHorizontalItem(
                    source.summ?.toRub().orEmpty(),
                    resources.getString(R.string.payments_history_accrued)
                ),
                SubtitleTitleHorizontalItem(
                    source.penalties?.toRub().orEmpty(),
                    resources.getString(R.string.payments_history_penalties),
                    titleColorId = R.color.amaranth,
                    bgColorId = R.color.grey_30_DFE0E4
                ),
                SubtitleTitleHorizontalItem(
                    source.correction?.toRub().orEmpty(),
                    resources.getString(R.string.payments_history_recalculation)
                ),
                SubtitleTitleHorizontalItem(
                    source.sumPayed?.toRub().orEmpty(),
                    resources.getString(R.string.payments_history_current_month),
                    bgColorId = R.color.grey_30_DFE0E4
                )
            ),
            receiptDownloadButtonObject = DocDownloadItem(
                title = resources.getString(R.string.payment_receipts),
                description = "В формате PDF",
                clickAction = {
                    onReceiptClicked(source.receiptUrl)
                },
                bgColorId = R.color.green_72BE44
            ),
            details = paymentGroupMapper.map(source.paymentGroups.reversed())
        )

}
