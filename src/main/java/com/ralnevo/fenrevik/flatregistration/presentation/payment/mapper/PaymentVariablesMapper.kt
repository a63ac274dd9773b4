/*
 * Turns a content response into the payment options screen model. Each payment variable item
 * becomes one card button, in the same order, and tapping a button passes that item's url to the
 * caller's callback.
 */
package com.ralnevo.fenrevik.flatregistration.presentation.payment.mapper

import com.ralnevo.fenrevik.basedeals.content.response.ContentResponse
import com.ralnevo.fenrevik.basedeals.deal.model.PaymentVariableItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.ActionCardButtonItem
import com.ralnevo.fenrevik.flatregistration.presentation.payment.model.PaymentVariablesScreenObject
import javax.inject.Inject

class PaymentVariablesMapper @Inject constructor() {

    fun map(
        source: ContentResponse,
        onSiteClickAction: (String) -> Unit
    ): PaymentVariablesScreenObject =
        PaymentVariablesScreenObject(
            buttons = mapToVariableItem(
                source.getPaymentVariablesModel().items,
                onSiteClickAction
            )
        )

    private fun mapToVariableItem(
        list: List<PaymentVariableItem>,
        onSiteClickAction: (String) -> Unit
    ): List<ActionCardButtonItem> {
        return list.map {
            ActionCardButtonItem(
                0,
                text = it.name,
                description = it.description,
                clickAction = { onSiteClickAction(it.url) },
                leftIconUrl = it.icon)
        }
    }

}
