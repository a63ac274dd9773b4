/*
 * Builds the deal's row of useful action buttons. It first picks which entries apply to the deal.
 * It then turns each entry into a copy of a bordered button, with its own title and a click that
 * reports the entry's type back to the caller. The public entry point only turns the in-progress
 * flag into the service-company rule and passes everything to the private overload.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper

import com.ralnevo.fenrevik.basedeals.deal.response.DealDetailsResponse
import com.ralnevo.fenrevik.coreui.presentation.widgets.button.ActionButtonItem
import com.ralnevo.fenrevik.deals.presentation.view.DealUsefulItem
import com.ralnevo.fenrevik.deals.presentation.view.DealUsefulType

import javax.inject.Inject

class DealDetailsUsefulMapper @Inject constructor() {

    fun map(
        source: DealDetailsResponse,
        isProgressStatus: Boolean,
        onUsefulClickAction: (DealUsefulType) -> Unit
    ): DealUsefulItem {
        // A deal in progress never gets the service-company button.
        return map(
            source,
            ActionButtonItem.borderActionButton(),
            !isProgressStatus,
            onUsefulClickAction
        )
    }

    private fun map(
        source: DealDetailsResponse,
        buttonPattern: ActionButtonItem,
        needServiceCompany: Boolean,
        onUsefulClickAction: (DealUsefulType) -> Unit
    ): DealUsefulItem {
        val list = mutableListOf<DealUsefulType>()

        // Having either payment history or payments is enough to show the schedule entry.
        if (source.deal.paymentsHistory != null || source.deal.payments != null) {
            list.add(DealUsefulType.PAYMENTS_SCHEDULE)
        }

        // Registration is always added, so the result never has zero buttons.
        list.add(DealUsefulType.FLAT_REGISTRATION)

        if (source.dealObject.serviceCompany != null && needServiceCompany) {
            list.add(DealUsefulType.SERVICE_COMPANY)
        }
        // Button ids are positions in the list. For example, with no payment data and a service
        // company on a deal that is not in progress, registration gets id 0 and service company
        // gets id 1.
        return DealUsefulItem(
            list.mapIndexed { index, item ->
                buttonPattern.copy(
                    id = index,
                    text = mapTitle(item, source.deal.isZnk()),
                    clickAction = {
                        onUsefulClickAction.invoke(item)
                    })
            }
        )
    }

    private fun mapTitle(
        type: DealUsefulType,
        isZnk: Boolean
    ): String {
        return when (type) {
            // The schedule title depends on isZnk.
            DealUsefulType.PAYMENTS_SCHEDULE ->
                if (isZnk) "Оплата и график рассрочки" else "График платежей по рассрочке"
            DealUsefulType.FLAT_REGISTRATION -> "Как оформить в собственность"
            DealUsefulType.SERVICE_COMPANY -> "Контакты сервисной компании"
            DealUsefulType.ATTENTION_SERVICES -> "Дополнительные услуги"
        }
    }
}
