/*
 * Flattens payment groups into view rows for the details list. The output is one header item, then
 * for each group a name row, one row per payment and an "Итого" row carrying the group sum. Groups
 * come out in reverse of the input order. An empty input yields only the header.
 */
package com.ralnevo.fenrevik.payment.presentation.mapper

import android.content.res.Resources
import com.ralnevo.fenrevik.basedeals.flat.model.PaymentGroupModel
import com.ralnevo.fenrevik.basedeals.flat.model.PaymentModel
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.HeaderWithActionItem
import com.ralnevo.fenrevik.coreui.utils.toRub
import com.ralnevo.fenrevik.payment.R
import com.ralnevo.fenrevik.payment.presentation.view.PaymentDetailsItem
import javax.inject.Inject

class PaymentGroupMapper @Inject constructor(
    private val resources: Resources
) {

    /**
     * The takeIf guard is needed because reduceRight throws on an empty list, and orEmpty then
     * adds nothing after the header. reduceRight starts from the last group and appends each
     * earlier one after it, so mapped groups [A, B, C] give C, B, A.
     */
    fun map(source: List<PaymentGroupModel>): List<ViewType> {
        // groups are joined starting from the last one
        return listOf(
            HeaderWithActionItem(
                title = resources.getString(R.string.pay_for_flat_details_button)
            )
        ) + source.takeIf { it.isNotEmpty() }
            ?.map { mapPaymentGroup(it) }
            ?.reduceRight { group, acc -> acc + group }
            .orEmpty()
    }

    /**
     * The name row carries only a title. The total row passes groupSum unchanged, while the
     * payment rows between them are formatted through mapPaymentModel.
     */
    private fun mapPaymentGroup(source: PaymentGroupModel): List<ViewType> =
        mutableListOf<ViewType>().apply {
            add(
                PaymentDetailsItem(
                    title = source.groupName
                )
            )
            addAll(
                source.paymentItems.map {
                    mapPaymentModel(it)
                }
            )
            add(
                PaymentDetailsItem(
                    title = "Итого",
                    sum = source.groupSum
                )
            )
        }

    /**
     * Each of summ, summToPay and correction is formatted with toRub into its own column of the
     * details row.
     */
    fun mapPaymentModel(source: PaymentModel): PaymentDetailsItem =
        PaymentDetailsItem(
            title = source.name,
            sum = source.summ.toRub(),
            sumToPay = source.summToPay.toRub(),
            correction = source.correction.toRub()
        )
}
