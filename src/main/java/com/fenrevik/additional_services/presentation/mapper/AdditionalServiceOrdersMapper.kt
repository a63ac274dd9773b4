/*
 * Lists service orders as rows, each titled with its id and subtitled with the service name and
 * the status on two lines, with spacing around them.
 */
package com.fenrevik.additional_services.presentation.mapper

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.SpaceItem
import com.ralnevo.fenrevik.coreui.presentation.widgets.other.TitleSubtitleWithOptionsItem
import com.fenrevik.baseadditinalservices.data.model.AdditionalServiceOrderModel
import javax.inject.Inject

class AdditionalServiceOrdersMapper @Inject constructor() {
    /**
     * An empty list gives no rows at all, not even the leading gap; otherwise a 12-unit gap comes
     * first and a 16-unit gap follows every order.
     */
    fun map(orders: List<AdditionalServiceOrderModel>): List<ViewType> = if (orders.isEmpty()) emptyList()
    else mutableListOf<ViewType>().apply {
        add(SpaceItem(12))
        orders.forEach { model ->
            add(makeOrderItem(model))
            add(SpaceItem(16))
        }
    }

    private fun makeOrderItem(order: AdditionalServiceOrderModel) = TitleSubtitleWithOptionsItem(
        id = order.id.toString(),
        title = "order ${order.id}",
        subtitle = "${order.service.serviceName}\n${order.statusName}",
    )
}
